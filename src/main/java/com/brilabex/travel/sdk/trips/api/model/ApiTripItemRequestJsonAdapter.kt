/*
 * Converts between ApiTripItemRequest and a JSON object with eight snake_case keys. Each key gets
 * its own adapter, and all of them come from the Moshi instance at construction. fromJson collects
 * values into local nullable variables while it streams through the object and skips unknown keys.
 * Once the object is closed, it builds the request, and every field except name and starts_on must
 * then be present and non-null. toJson always writes all eight keys in the same order the options
 * list uses.
 */
package com.brilabex.travel.sdk.trips.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("MemberVisibilityCanBePrivate") 
public class ApiTripItemRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiTripItemRequest>() {
  /**
   * The order of this list sets the indices that fromJson matches on, from 0 for "name" to 7 for
   * "days", so inserting or reordering names means renumbering the when branches too.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("name", "base_version", "updated_at", "privacy_level", "starts_on",
      "is_deleted", "destinations", "days")

  /**
   * Only name and starts_on use this nullable adapter, so an explicit JSON null for them is kept
   * as null instead of raising an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "base_version")

  /**
   * This adapter is shared by updated_at and privacy_level, which both must be non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "updated_at")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "is_deleted")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "destinations")

  /**
   * The element type is ApiTripItemResponse.Day, so request and response share the same day
   * structure.
   */
  private val listOfDayAdapter: JsonAdapter<List<ApiTripItemResponse.Day>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ApiTripItemResponse.Day::class.java), emptySet(), "days")

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ApiTripItemRequest").append(')') }

  /**
   * The locals start as null so that absence can be detected after the loop. For example, an
   * object holding only "name" leaves base_version null, and the constructor call below then
   * throws the "Required property 'base_version' missing" error.
   */
  public override fun fromJson(reader: JsonReader): ApiTripItemRequest {
    var name: String? = null
    var base_version: Int? = null
    var updated_at: String? = null
    var privacy_level: String? = null
    var starts_on: String? = null
    var is_deleted: Boolean? = null
    var destinations: List<String>? = null
    var days: List<ApiTripItemResponse.Day>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here is stored as-is, and leaving the key out also yields null, so the two
        // cases end up the same.
        0 -> name = nullableStringAdapter.fromJson(reader)
        // A null check runs here, so an explicit JSON null fails right away with the "Non-null
        // value" message, not the later "missing" one.
        1 -> base_version = intAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'base_version' was null at ${reader.path}")
        2 -> updated_at = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'updated_at' was null at ${reader.path}")
        3 -> privacy_level = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'privacy_level' was null at ${reader.path}")
        4 -> starts_on = nullableStringAdapter.fromJson(reader)
        5 -> is_deleted = booleanAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'is_deleted' was null at ${reader.path}")
        6 -> destinations = listOfStringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'destinations' was null at ${reader.path}")
        7 -> days = listOfDayAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'days' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent required keys are reported one at a time, in argument order, so only the first
    // missing key appears in the exception.
    return ApiTripItemRequest(
        name = name,
        base_version = base_version ?: throw
            JsonDataException("Required property 'base_version' missing at ${reader.path}"),
        updated_at = updated_at ?: throw
            JsonDataException("Required property 'updated_at' missing at ${reader.path}"),
        privacy_level = privacy_level ?: throw
            JsonDataException("Required property 'privacy_level' missing at ${reader.path}"),
        starts_on = starts_on,
        is_deleted = is_deleted ?: throw
            JsonDataException("Required property 'is_deleted' missing at ${reader.path}"),
        destinations = destinations ?: throw
            JsonDataException("Required property 'destinations' missing at ${reader.path}"),
        days = days ?: throw JsonDataException("Required property 'days' missing at ${reader.path}")
    )
  }

  /**
   * Nullable fields are passed straight to nullableStringAdapter, which writes whatever it
   * produces for null after the key.
   */
  public override fun toJson(writer: JsonWriter, value: ApiTripItemRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("base_version")
    intAdapter.toJson(writer, value.base_version)
    writer.name("updated_at")
    stringAdapter.toJson(writer, value.updated_at)
    writer.name("privacy_level")
    stringAdapter.toJson(writer, value.privacy_level)
    writer.name("starts_on")
    nullableStringAdapter.toJson(writer, value.starts_on)
    writer.name("is_deleted")
    booleanAdapter.toJson(writer, value.is_deleted)
    writer.name("destinations")
    listOfStringAdapter.toJson(writer, value.destinations)
    writer.name("days")
    // Days are written through the same adapter that reads them, so the element shape matches in
    // both directions.
    listOfDayAdapter.toJson(writer, value.days)
    writer.endObject()
  }
}
