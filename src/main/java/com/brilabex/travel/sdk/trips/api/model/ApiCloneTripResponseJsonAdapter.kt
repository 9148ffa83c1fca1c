/*
 * Serializes ApiCloneTripResponse as a JSON object holding one string member "trip_id", and parses
 * it back with a string adapter taken from Moshi. Parsing accepts extra members in any order, but
 * fails when trip_id is null or absent.
 */
package com.brilabex.travel.sdk.trips.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ApiCloneTripResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiCloneTripResponse>() {
  /**
   * Options pre-encodes the known name, so selectName returns 0 for "trip_id" and -1 for any other
   * name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("trip_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "trip_id")

  /**
   * The 47 is only the builder's starting capacity. The text built is
   * "GeneratedJsonAdapter(ApiCloneTripResponse)", which is 21 + 20 + 1 = 42 characters.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ApiCloneTripResponse").append(')') }

  public override fun fromJson(reader: JsonReader): ApiCloneTripResponse {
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
    return ApiCloneTripResponse(
        trip_id = tripId ?: throw JsonDataException("Required property 'trip_id' missing at ${reader.path}")
    )
  }

  public override fun toJson(writer: JsonWriter, value: ApiCloneTripResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("trip_id")
    stringAdapter.toJson(writer, value.trip_id)
    writer.endObject()
  }
}
