/*
 * Reads and writes the trip list wrapper, whose only field is the "trips" array. Each element is
 * handled by the adapter the Moshi instance supplies for the list item type. fromJson requires the
 * key to be present and non-null, and toJson writes it on every call.
 */
package com.brilabex.travel.sdk.trips.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class ApiTripsListResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiTripsListResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("trips")

  /**
   * This adapter is built once from a parameterized List type. Converting each element is
   * therefore left to the adapter registered for the item type, not to this class.
   */
  private val listOfApiTripListItemResponseAdapter:
      JsonAdapter<List<ApiTripListItemResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      ApiTripListItemResponse::class.java), emptySet(), "trips")

  override fun toString(): String = "GeneratedJsonAdapter(ApiTripsListResponse)"

  override fun fromJson(reader: JsonReader): ApiTripsListResponse {
    var trips: List<ApiTripListItemResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array is accepted and gives an empty list. Only a JSON null here, or a missing
        // key after the loop, is rejected.
        0 -> trips = listOfApiTripListItemResponseAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'trips' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiTripsListResponse(
        trips = trips ?: throw JsonDataException("Required property 'trips' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiTripsListResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("trips")
    listOfApiTripListItemResponseAdapter.toJson(writer, value.trips)
    writer.endObject()
  }
}
