/*
 * Converts ApiCloneTripRequest to and from a JSON object with a single string member "trip_id",
 * mapped to the Kotlin property trip_id. Reading skips unknown members, and fails with
 * JsonDataException unless the member is present and non-null.
 */
package com.brilabex.travel.sdk.trips.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ApiCloneTripRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiCloneTripRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("trip_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "trip_id")

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ApiCloneTripRequest").append(')') }

  public override fun fromJson(reader: JsonReader): ApiCloneTripRequest {
    var tripId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> tripId = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'trip_id' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiCloneTripRequest(
        trip_id = tripId ?: throw JsonDataException("Required property 'trip_id' missing at ${reader.path}")
    )
  }

  public override fun toJson(writer: JsonWriter, value: ApiCloneTripRequest?) {
    // Null values are rejected here, so callers that need to write null must wrap this adapter
    // with nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("trip_id")
    stringAdapter.toJson(writer, value.trip_id)
    writer.endObject()
  }
}
