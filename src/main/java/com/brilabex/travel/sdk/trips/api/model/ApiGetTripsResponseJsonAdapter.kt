/*
 * Converts between ApiGetTripsResponse and a JSON object whose only expected key is "trips", using
 * Moshi's streaming reader and writer. The trips array is handled by a list adapter taken from the
 * Moshi instance at construction. fromJson skips unknown keys and fails unless "trips" is present
 * and non-null. toJson rejects a null value.
 */
package com.brilabex.travel.sdk.trips.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("MemberVisibilityCanBePrivate") 
public class ApiGetTripsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiGetTripsResponse>() {
  /**
   * selectName returns 0 for "trips", the only entry, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("trips")

  private val listOfApiTripItemResponseAdapter: JsonAdapter<List<ApiTripItemResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ApiTripItemResponse::class.java), emptySet(), "trips")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ApiGetTripsResponse").append(')') }

  public override fun fromJson(reader: JsonReader): ApiGetTripsResponse {
    var trips: List<ApiTripItemResponse>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated "trips" key overwrites the earlier list, so the last one wins.
        0 -> trips = listOfApiTripItemResponseAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'trips' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A null here can only mean the key never appeared, because an explicit JSON null already
    // threw inside the loop.
    return ApiGetTripsResponse(
        trips = trips ?: throw JsonDataException("Required property 'trips' missing at ${reader.path}")
    )
  }

  public override fun toJson(writer: JsonWriter, value: ApiGetTripsResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("trips")
    listOfApiTripItemResponseAdapter.toJson(writer, value.trips)
    writer.endObject()
  }
}
