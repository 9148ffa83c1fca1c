/*
 * Converts an update-trip result to and from JSON: a required trip object plus two optional
 * conflict fields. fromJson collects the fields in any order and skips unknown keys. Only "trip"
 * must be present and non-null; the other two stay null when absent or null. toJson writes each of
 * the three names followed by its value.
 */
package com.brilabex.travel.sdk.trips.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ApiUpdateTripResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiUpdateTripResponse>() {
  /**
   * Positions 0 to 2 map to trip, conflict_resolution and conflict_info in the when branches
   * below, so this order and those branches must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("trip", "conflict_resolution",
      "conflict_info")

  private val apiTripItemResponseAdapter: JsonAdapter<ApiTripItemResponse> =
      moshi.adapter(ApiTripItemResponse::class.java, emptySet(), "trip")

  /**
   * The nullable type lets this adapter return null for a JSON null. The assignment in fromJson
   * therefore needs no check.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "conflict_resolution")

  private val nullableConflictInfoAdapter: JsonAdapter<ApiUpdateTripResponse.ConflictInfo?> =
      moshi.adapter(ApiUpdateTripResponse.ConflictInfo::class.java, emptySet(), "conflict_info")

  override fun toString(): String = "GeneratedJsonAdapter(ApiUpdateTripResponse)"

  override fun fromJson(reader: JsonReader): ApiUpdateTripResponse {
    var trip: ApiTripItemResponse? = null
    var conflict_resolution: String? = null
    var conflict_info: ApiUpdateTripResponse.ConflictInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> trip = apiTripItemResponseAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'trip' was null at ${reader.path}")
        // There is no null check here, so a JSON null and a missing key both leave this field
        // null.
        1 -> conflict_resolution = nullableStringAdapter.fromJson(reader)
        2 -> conflict_info = nullableConflictInfoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"trip":{...},"conflict_info":null} gives null for both conflict fields. A body
    // with only "conflict_resolution":"x" throws the missing 'trip' error.
    return ApiUpdateTripResponse(
        trip = trip ?: throw JsonDataException("Required property 'trip' missing at ${reader.path}"),
        conflict_resolution = conflict_resolution,
        conflict_info = conflict_info
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiUpdateTripResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("trip")
    apiTripItemResponseAdapter.toJson(writer, value.trip)
    writer.name("conflict_resolution")
    nullableStringAdapter.toJson(writer, value.conflict_resolution)
    writer.name("conflict_info")
    nullableConflictInfoAdapter.toJson(writer, value.conflict_info)
    writer.endObject()
  }
}
