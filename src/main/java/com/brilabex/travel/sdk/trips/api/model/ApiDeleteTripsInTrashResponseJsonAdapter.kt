/*
 * Decodes and encodes ApiDeleteTripsInTrashResponse, a JSON object whose "deleted_trip_ids" member
 * is an array of strings. The list adapter is built once from Moshi with a parameterized
 * List<String> type, and every read or write of the member goes through it.
 */
package com.brilabex.travel.sdk.trips.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ApiDeleteTripsInTrashResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiDeleteTripsInTrashResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("deleted_trip_ids")

  /**
   * Types.newParameterizedType is used because List::class.java alone carries no element type, so
   * it could not tell Moshi to read each element as a String.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "deleted_trip_ids")

  public override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("ApiDeleteTripsInTrashResponse").append(')') }

  public override fun fromJson(reader: JsonReader): ApiDeleteTripsInTrashResponse {
    var deletedTripIds: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array is accepted and gives an empty list. Only a JSON null or an absent key
        // makes reading fail.
        0 -> deletedTripIds = listOfStringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'deleted_trip_ids' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiDeleteTripsInTrashResponse(
        deleted_trip_ids = deletedTripIds ?: throw JsonDataException(
            "Required property 'deleted_trip_ids' missing at ${reader.path}")
    )
  }

  /**
   * toJson writes value.deleted_trip_ids unchanged, so an empty list is written as [].
   */
  public override fun toJson(writer: JsonWriter, value: ApiDeleteTripsInTrashResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deleted_trip_ids")
    listOfStringAdapter.toJson(writer, value.deleted_trip_ids)
    writer.endObject()
  }
}
