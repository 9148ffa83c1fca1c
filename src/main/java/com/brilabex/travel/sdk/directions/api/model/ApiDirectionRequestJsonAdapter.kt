/*
 * Converts ApiDirectionRequest to and from a JSON object with the keys depart_at, arrive_at,
 * modes, origin, destination, avoid and waypoints. Each value is handed to a Moshi adapter fetched
 * once in the constructor. fromJson fills one local per key while it walks the object, and builds
 * the request only after endObject, so the required-property checks see every key whatever order
 * the keys arrive in. Location and Waypoint values go through whichever adapters the Moshi
 * instance holds for those types. toJson writes the same seven keys in a fixed order.
 */
package com.brilabex.travel.sdk.directions.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ApiDirectionRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiDirectionRequest>() {
  /**
   * The index order here must match the when in fromJson: selectName returns 0 for depart_at
   * through 6 for waypoints, so adding or reordering a name means renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("depart_at", "arrive_at",
      "modes", "origin", "destination", "avoid", "waypoints")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "depart_at")

  /**
   * This is the same list type as listOfStringAdapter below. Nullability is enforced by the
   * caller, so modes accepts a JSON null while avoid rejects it.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "modes")

  private val locationAdapter: JsonAdapter<ApiDirectionRequest.Location> =
      moshi.adapter(ApiDirectionRequest.Location::class.java, emptySet(), "origin")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "avoid")

  private val listOfWaypointAdapter: JsonAdapter<List<ApiDirectionRequest.Waypoint>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ApiDirectionRequest.Waypoint::class.java), emptySet(), "waypoints")

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ApiDirectionRequest").append(')') }

  public override fun fromJson(reader: JsonReader): ApiDirectionRequest {
    var depart_at: String? = null
    var arrive_at: String? = null
    var modes: List<String>? = null
    var origin: ApiDirectionRequest.Location? = null
    var destination: ApiDirectionRequest.Location? = null
    var avoid: List<String>? = null
    var waypoints: List<ApiDirectionRequest.Waypoint>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key is repeated in the input it is read twice, and the later value wins.
      when (reader.selectName(options)) {
        0 -> depart_at = nullableStringAdapter.fromJson(reader)
        1 -> arrive_at = nullableStringAdapter.fromJson(reader)
        2 -> modes = nullableListOfStringAdapter.fromJson(reader)
        // An explicit null here fails at once with the path of that value, while an absent key is
        // reported only after the whole object has been read.
        3 -> origin = locationAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'origin' was null at ${reader.path}")
        4 -> destination = locationAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'destination' was null at ${reader.path}")
        5 -> avoid = listOfStringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'avoid' was null at ${reader.path}")
        6 -> waypoints = listOfWaypointAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'waypoints' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unconsumed, so the name is skipped before its
          // value; an unknown key such as "note" with an object value is dropped whole.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"origin":{...},"destination":{...},"avoid":[],"waypoints":[]} builds a request
    // with depart_at, arrive_at and modes null, while leaving out avoid throws Required property
    // 'avoid' missing.
    return ApiDirectionRequest(
        depart_at = depart_at,
        arrive_at = arrive_at,
        modes = modes,
        origin = origin ?: throw JsonDataException(
            "Required property 'origin' missing at ${reader.path}"),
        destination = destination ?: throw JsonDataException(
            "Required property 'destination' missing at ${reader.path}"),
        avoid = avoid ?: throw JsonDataException(
            "Required property 'avoid' missing at ${reader.path}"),
        waypoints = waypoints ?: throw JsonDataException(
            "Required property 'waypoints' missing at ${reader.path}")
    )
  }

  /**
   * A null request is rejected here instead of being written as JSON null; callers that need null
   * output must wrap the adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value: ApiDirectionRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("depart_at")
    nullableStringAdapter.toJson(writer, value.depart_at)
    writer.name("arrive_at")
    nullableStringAdapter.toJson(writer, value.arrive_at)
    writer.name("modes")
    nullableListOfStringAdapter.toJson(writer, value.modes)
    writer.name("origin")
    locationAdapter.toJson(writer, value.origin)
    writer.name("destination")
    locationAdapter.toJson(writer, value.destination)
    writer.name("avoid")
    listOfStringAdapter.toJson(writer, value.avoid)
    writer.name("waypoints")
    listOfWaypointAdapter.toJson(writer, value.waypoints)
    writer.endObject()
  }
}
