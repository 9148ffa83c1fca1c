/*
 * Converts the JSON object for a single trip to and from ApiTripItemResponse using Moshi's
 * streaming reader and writer. The constructor asks Moshi once for a delegate adapter per value
 * type. Both fromJson and toJson route every field through these delegates, so nested privileges,
 * media, days and destinations are handled by whatever adapters Moshi resolves for them. Reading
 * gathers fields into local nullable variables in any key order and validates the required ones
 * before building the object. Writing emits all properties in one fixed order.
 */
package com.brilabex.travel.sdk.trips.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ApiTripItemResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiTripItemResponse>() {
  /**
   * Names are matched by position: selectName returns the index into this list, so the 0 to 15
   * branches in fromJson depend on this exact order, and inserting or reordering a name means
   * renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "owner_id", "name",
      "version", "url", "user_is_subscribed", "updated_at", "is_deleted", "privacy_level",
      "privileges", "starts_on", "ends_on", "day_count", "media", "days", "destinations")

  /**
   * One delegate serves every non-null String field (id, owner_id, url, updated_at,
   * privacy_level); the last argument is a property name handed to Moshi, not a limit on which
   * fields reuse the adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  /**
   * Shared by name, starts_on and ends_on, the string fields allowed to be null or absent, so a
   * JSON null is stored as null instead of raising.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "name")

  /**
   * javaPrimitiveType requests Moshi's adapter for primitive int, which version and day_count both
   * use.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "version")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "user_is_subscribed")

  /**
   * Privileges and Media are nested types of ApiTripListItemResponse, so this model reuses the
   * list item's types and whatever adapters Moshi has for them.
   */
  private val privilegesAdapter: JsonAdapter<ApiTripListItemResponse.Privileges> =
      moshi.adapter<ApiTripListItemResponse.Privileges>(ApiTripListItemResponse.Privileges::class.java,
      emptySet(), "privileges")

  private val nullableMediaAdapter: JsonAdapter<ApiTripListItemResponse.Media?> =
      moshi.adapter<ApiTripListItemResponse.Media?>(ApiTripListItemResponse.Media::class.java,
      emptySet(), "media")

  /**
   * newParameterizedType builds List<Day> at runtime so Moshi returns a list adapter whose
   * elements go through its adapter for Day.
   */
  private val listOfDayAdapter: JsonAdapter<List<ApiTripItemResponse.Day>> =
      moshi.adapter<List<ApiTripItemResponse.Day>>(Types.newParameterizedType(List::class.java,
      ApiTripItemResponse.Day::class.java), emptySet(), "days")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "destinations")

  public override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(").append("ApiTripItemResponse").append(')') }

  /**
   * Every field starts as null so the code can tell a key that never appeared from one that did; a
   * repeated key overwrites the earlier value, so the last occurrence wins.
   */
  public override fun fromJson(reader: JsonReader): ApiTripItemResponse {
    var id: String? = null
    var owner_id: String? = null
    var name: String? = null
    var version: Int? = null
    var url: String? = null
    var user_is_subscribed: Boolean? = null
    var updated_at: String? = null
    var is_deleted: Boolean? = null
    var privacy_level: String? = null
    var privileges: ApiTripListItemResponse.Privileges? = null
    var starts_on: String? = null
    var ends_on: String? = null
    var day_count: Int? = null
    var media: ApiTripListItemResponse.Media? = null
    var days: List<ApiTripItemResponse.Day>? = null
    var destinations: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the matched key's index in options, or -1 for any key not listed there.
      when (reader.selectName(options)) {
        // A non-null field whose key is present with JSON null fails here at once, naming the path
        // of that value; keys that never appear are caught by the checks after endObject.
        0 -> id = stringAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'id' was null at " + reader.path)

        1 -> owner_id = stringAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'owner_id' was null at " + reader.path)

        // name, starts_on, ends_on and media take the value as read, so null or a missing key
        // leaves them null, and none of them is checked after the loop.
        2 -> name = nullableStringAdapter.fromJson(reader)

        3 -> version = intAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'version' was null at " + reader.path)

        4 -> url = stringAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'url' was null at " + reader.path)

        5 -> user_is_subscribed = booleanAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'user_is_subscribed' was null at " + reader.path)

        6 -> updated_at = stringAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'updated_at' was null at " + reader.path)

        7 -> is_deleted = booleanAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'is_deleted' was null at " + reader.path)

        8 -> privacy_level = stringAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'privacy_level' was null at " + reader.path)

        9 -> privileges = privilegesAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'privileges' was null at " + reader.path)

        10 -> starts_on = nullableStringAdapter.fromJson(reader)

        11 -> ends_on = nullableStringAdapter.fromJson(reader)

        12 -> day_count = intAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'day_count' was null at " + reader.path)

        13 -> media = nullableMediaAdapter.fromJson(reader)

        14 -> days = listOfDayAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'days' was null at " + reader.path)

        15 -> destinations = listOfStringAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'destinations' was null at " + reader.path)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName plus skipValue drop the key and its whole value, nested objects included, so
          // extra fields in the payload are ignored rather than failing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run only once the object is fully consumed, so reader.path then points at the
    // enclosing object, not a field. Their order decides which name is reported when several are
    // missing: an object lacking both url and days reports url.
    if (id == null) {
      throw JsonDataException("Required property 'id' missing at " + reader.path)
    }
    if (owner_id == null) {
      throw JsonDataException("Required property 'owner_id' missing at " + reader.path)
    }
    if (version == null) {
      throw JsonDataException("Required property 'version' missing at " + reader.path)
    }
    if (url == null) {
      throw JsonDataException("Required property 'url' missing at " + reader.path)
    }
    if (user_is_subscribed == null) {
      throw JsonDataException("Required property 'user_is_subscribed' missing at " + reader.path)
    }
    if (updated_at == null) {
      throw JsonDataException("Required property 'updated_at' missing at " + reader.path)
    }
    if (is_deleted == null) {
      throw JsonDataException("Required property 'is_deleted' missing at " + reader.path)
    }
    if (privacy_level == null) {
      throw JsonDataException("Required property 'privacy_level' missing at " + reader.path)
    }
    if (privileges == null) {
      throw JsonDataException("Required property 'privileges' missing at " + reader.path)
    }
    if (day_count == null) {
      throw JsonDataException("Required property 'day_count' missing at " + reader.path)
    }
    if (days == null) {
      throw JsonDataException("Required property 'days' missing at " + reader.path)
    }
    if (destinations == null) {
      throw JsonDataException("Required property 'destinations' missing at " + reader.path)
    }
    // The null checks above smart-cast the locals, which lets them be passed as non-null
    // constructor arguments.
    return ApiTripItemResponse(
        id = id,
        owner_id = owner_id,
        name = name,
        version = version,
        url = url,
        user_is_subscribed = user_is_subscribed,
        updated_at = updated_at,
        is_deleted = is_deleted,
        privacy_level = privacy_level,
        privileges = privileges,
        starts_on = starts_on,
        ends_on = ends_on,
        day_count = day_count,
        media = media,
        days = days,
        destinations = destinations
    )
  }

  /**
   * Writes all sixteen keys in the same fixed order for every value, sending nullable properties
   * through the nullable delegates, so the output can be read back by fromJson above.
   */
  public override fun toJson(writer: JsonWriter, value_: ApiTripItemResponse?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("owner_id")
    stringAdapter.toJson(writer, value_.owner_id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("version")
    intAdapter.toJson(writer, value_.version)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("user_is_subscribed")
    booleanAdapter.toJson(writer, value_.user_is_subscribed)
    writer.name("updated_at")
    stringAdapter.toJson(writer, value_.updated_at)
    writer.name("is_deleted")
    booleanAdapter.toJson(writer, value_.is_deleted)
    writer.name("privacy_level")
    stringAdapter.toJson(writer, value_.privacy_level)
    writer.name("privileges")
    privilegesAdapter.toJson(writer, value_.privileges)
    writer.name("starts_on")
    nullableStringAdapter.toJson(writer, value_.starts_on)
    writer.name("ends_on")
    nullableStringAdapter.toJson(writer, value_.ends_on)
    writer.name("day_count")
    intAdapter.toJson(writer, value_.day_count)
    writer.name("media")
    nullableMediaAdapter.toJson(writer, value_.media)
    writer.name("days")
    listOfDayAdapter.toJson(writer, value_.days)
    writer.name("destinations")
    listOfStringAdapter.toJson(writer, value_.destinations)
    writer.endObject()
  }
}
