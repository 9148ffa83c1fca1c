/*
 * Reads and writes ApiGetTripResponse as a JSON object with one member "trip", handing the nested
 * object to Moshi's ApiTripItemResponse adapter. The flow matches the other single-member
 * adapters: collect into a nullable local, skip unknown names, and require the value after
 * endObject.
 */
package com.brilabex.travel.sdk.trips.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ApiGetTripResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiGetTripResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("trip")

  private val apiTripItemResponseAdapter: JsonAdapter<ApiTripItemResponse> =
      moshi.adapter(ApiTripItemResponse::class.java, emptySet(), "trip")

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ApiGetTripResponse").append(')') }

  public override fun fromJson(reader: JsonReader): ApiGetTripResponse {
    // The local stays null until a "trip" key is read, which is how the final check tells a
    // missing member from a present one.
    var trip: ApiTripItemResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> trip = apiTripItemResponseAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'trip' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiGetTripResponse(
        trip = trip ?: throw JsonDataException("Required property 'trip' missing at ${reader.path}")
    )
  }

  public override fun toJson(writer: JsonWriter, value: ApiGetTripResponse?) {
    // Passing null throws NullPointerException instead of writing JSON null. Wrapping the adapter
    // with nullSafe() allows null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("trip")
    apiTripItemResponseAdapter.toJson(writer, value.trip)
    writer.endObject()
  }
}
