/*
 * Reads and writes ApiDirectionRequest.Location as a JSON object holding two numbers, lat and lng,
 * and both are required. Other keys are skipped, and toJson always writes lat before lng.
 */
package com.brilabex.travel.sdk.directions.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ApiDirectionRequest_LocationJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiDirectionRequest.Location>() {
  private val options: JsonReader.Options = JsonReader.Options.of("lat", "lng")

  /**
   * A single adapter for the primitive double serves both lat and lng.
   */
  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "lat")

  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("ApiDirectionRequest.Location").append(')') }

  public override fun fromJson(reader: JsonReader): ApiDirectionRequest.Location {
    var lat: Double? = null
    var lng: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> lat = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'lat' was null at ${reader.path}")
        1 -> lng = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'lng' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"lat":48.1,"lng":11.5,"alt":500} skips alt and yields Location(48.1, 11.5), while
    // {"lat":48.1} throws Required property 'lng' missing, which is checked only after endObject.
    return ApiDirectionRequest.Location(
        lat = lat ?: throw JsonDataException("Required property 'lat' missing at ${reader.path}"),
        lng = lng ?: throw JsonDataException("Required property 'lng' missing at ${reader.path}")
    )
  }

  /**
   * Null input throws here; wrap the adapter with nullSafe() to write JSON null instead.
   */
  public override fun toJson(writer: JsonWriter, value: ApiDirectionRequest.Location?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lat")
    doubleAdapter.toJson(writer, value.lat)
    writer.name("lng")
    doubleAdapter.toJson(writer, value.lng)
    writer.endObject()
  }
}
