/*
 * Maps ApiCreateTripResponse to a JSON object with one member "trip", whose nested object is read
 * and written by the ApiTripItemResponse adapter that Moshi supplies. fromJson walks the object
 * once and keeps the last "trip" value it sees, and builds the result only after endObject. toJson
 * writes the same single member.
 */
package com.brilabex.travel.sdk.trips.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ApiCreateTripResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiCreateTripResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("trip")

  private val apiTripItemResponseAdapter: JsonAdapter<ApiTripItemResponse> =
      moshi.adapter(ApiTripItemResponse::class.java, emptySet(), "trip")

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ApiCreateTripResponse").append(')') }

  public override fun fromJson(reader: JsonReader): ApiCreateTripResponse {
    var trip: ApiTripItemResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for "trip" throws at once, reporting the reader's current path, before the
        // object is finished.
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
    // A missing "trip" is only detected here, after the whole object has been consumed.
    return ApiCreateTripResponse(
        trip = trip ?: throw JsonDataException("Required property 'trip' missing at ${reader.path}")
    )
  }

  public override fun toJson(writer: JsonWriter, value: ApiCreateTripResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("trip")
    apiTripItemResponseAdapter.toJson(writer, value.trip)
    writer.endObject()
  }
}
