/*
 * Maps ApiDirectionRequest.Waypoint to a JSON object with one required key, location. Its value is
 * delegated to the Location adapter that the Moshi instance provides, and other keys are skipped.
 */
package com.brilabex.travel.sdk.directions.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ApiDirectionRequest_WaypointJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiDirectionRequest.Waypoint>() {
  private val options: JsonReader.Options = JsonReader.Options.of("location")

  private val locationAdapter: JsonAdapter<ApiDirectionRequest.Location> =
      moshi.adapter(ApiDirectionRequest.Location::class.java, emptySet(), "location")

  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("ApiDirectionRequest.Waypoint").append(')') }

  public override fun fromJson(reader: JsonReader): ApiDirectionRequest.Waypoint {
    var location: ApiDirectionRequest.Location? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for location fails here and reports its path, such as
        // $.waypoints[0].location when the waypoint is read inside a request.
        0 -> location = locationAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'location' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} reaches this point with location still null and throws Required property
    // 'location' missing.
    return ApiDirectionRequest.Waypoint(
        location = location ?: throw JsonDataException(
            "Required property 'location' missing at ${reader.path}")
    )
  }

  /**
   * Writes {"location":{...}}; a null waypoint throws instead of producing JSON null.
   */
  public override fun toJson(writer: JsonWriter, value: ApiDirectionRequest.Waypoint?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("location")
    locationAdapter.toJson(writer, value.location)
    writer.endObject()
  }
}
