/*
 * Converts a trip list item between its JSON object form and ApiTripListItemResponse, in both
 * directions. Each field's value is handed to a smaller adapter obtained from the Moshi instance
 * at construction; the nested privileges and media objects go to their own adapters. Reading
 * collects fields in any order into local variables, then builds the object only after the whole
 * JSON object has been consumed. Writing emits every property under its fixed JSON name.
 */
package com.brilabex.travel.sdk.trips.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.brilabex.travel.sdk.trips.api.model.ApiTripListItemResponse.Media
import com.brilabex.travel.sdk.trips.api.model.ApiTripListItemResponse.Privileges

class ApiTripListItemResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiTripListItemResponse>() {
  /**
   * Index-based lookup table: selectName returns a name's position in this list, so the numbered
   * branches in fromJson must match this order exactly. A new field must be added here and given
   * the matching index there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "owner_id",
      "name",
      "version",
      "url",
      "user_is_subscribed",
      "updated_at",
      "is_deleted",
      "privacy_level",
      "privileges",
      "starts_on",
      "ends_on",
      "day_count",
      "media")

  /**
   * One non-null string adapter serves id, owner_id, url, updated_at and privacy_level.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Shared by version and day_count.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "version")

  /**
   * Shared by user_is_subscribed and is_deleted.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "user_is_subscribed")

  private val privilegesAdapter: JsonAdapter<Privileges> = moshi.adapter(Privileges::class.java,
      emptySet(), "privileges")

  /**
   * Nullable because media may be absent or null in the JSON.
   */
  private val nullableMediaAdapter: JsonAdapter<Media?> = moshi.adapter(Media::class.java,
      emptySet(), "media")

  override fun toString(): String = "GeneratedJsonAdapter(ApiTripListItemResponse)"

  /**
   * Every local starts as null to mean "not seen yet". The required-field checks after the loop
   * rely on this.
   */
  override fun fromJson(reader: JsonReader): ApiTripListItemResponse {
    var id: String? = null
    var owner_id: String? = null
    var name: String? = null
    var version: Int? = null
    var url: String? = null
    var user_is_subscribed: Boolean? = null
    var updated_at: String? = null
    var is_deleted: Boolean? = null
    var privacy_level: String? = null
    var privileges: Privileges? = null
    var starts_on: String? = null
    var ends_on: String? = null
    var day_count: Int? = null
    var media: Media? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a name appears twice, the later value overwrites the earlier one. For example,
      // "version":1 followed by "version":2 yields 2.
      when (reader.selectName(options)) {
        // For a non-null field, an explicit JSON null fails at once with the field's path. A field
        // that is simply absent is reported later, as missing.
        0 -> id = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
        1 -> owner_id = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'owner_id' was null at ${reader.path}")
        // Nullable fields (name, starts_on, ends_on, media) take a JSON null or an absent key
        // alike, and both leave null.
        2 -> name = nullableStringAdapter.fromJson(reader)
        3 -> version = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'version' was null at ${reader.path}")
        4 -> url = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'url' was null at ${reader.path}")
        5 -> user_is_subscribed = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'user_is_subscribed' was null at ${reader.path}")
        6 -> updated_at = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'updated_at' was null at ${reader.path}")
        7 -> is_deleted = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'is_deleted' was null at ${reader.path}")
        8 -> privacy_level = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'privacy_level' was null at ${reader.path}")
        9 -> privileges = privilegesAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'privileges' was null at ${reader.path}")
        10 -> starts_on = nullableStringAdapter.fromJson(reader)
        11 -> ends_on = nullableStringAdapter.fromJson(reader)
        12 -> day_count = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'day_count' was null at ${reader.path}")
        13 -> media = nullableMediaAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects and arrays included. For example,
          // "extra":{"a":[1,2]} is dropped and the reader stops at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // reader.path is read after endObject here, so it names the object's position rather than a
    // field. A payload lacking "day_count" fails here even if all other required fields were read.
    return ApiTripListItemResponse(
        id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
        owner_id = owner_id ?: throw JsonDataException("Required property 'owner_id' missing at ${reader.path}"),
        name = name,
        version = version ?: throw JsonDataException("Required property 'version' missing at ${reader.path}"),
        url = url ?: throw JsonDataException("Required property 'url' missing at ${reader.path}"),
        user_is_subscribed = user_is_subscribed ?: throw JsonDataException("Required property 'user_is_subscribed' missing at ${reader.path}"),
        updated_at = updated_at ?: throw JsonDataException("Required property 'updated_at' missing at ${reader.path}"),
        is_deleted = is_deleted ?: throw JsonDataException("Required property 'is_deleted' missing at ${reader.path}"),
        privacy_level = privacy_level ?: throw JsonDataException("Required property 'privacy_level' missing at ${reader.path}"),
        privileges = privileges ?: throw JsonDataException("Required property 'privileges' missing at ${reader.path}"),
        starts_on = starts_on,
        ends_on = ends_on,
        day_count = day_count ?: throw JsonDataException("Required property 'day_count' missing at ${reader.path}"),
        media = media
    )
  }

  /**
   * Writes all fourteen properties in the same order as the names in options, reusing the adapters
   * chosen for reading.
   */
  override fun toJson(writer: JsonWriter, value: ApiTripListItemResponse?) {
    if (value == null) {
      // A null top-level value is rejected, so callers that need null must wrap this adapter with
      // nullSafe().
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("owner_id")
    stringAdapter.toJson(writer, value.owner_id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("version")
    intAdapter.toJson(writer, value.version)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("user_is_subscribed")
    booleanAdapter.toJson(writer, value.user_is_subscribed)
    writer.name("updated_at")
    stringAdapter.toJson(writer, value.updated_at)
    writer.name("is_deleted")
    booleanAdapter.toJson(writer, value.is_deleted)
    writer.name("privacy_level")
    stringAdapter.toJson(writer, value.privacy_level)
    writer.name("privileges")
    privilegesAdapter.toJson(writer, value.privileges)
    writer.name("starts_on")
    nullableStringAdapter.toJson(writer, value.starts_on)
    writer.name("ends_on")
    nullableStringAdapter.toJson(writer, value.ends_on)
    writer.name("day_count")
    intAdapter.toJson(writer, value.day_count)
    writer.name("media")
    nullableMediaAdapter.toJson(writer, value.media)
    writer.endObject()
  }
}
