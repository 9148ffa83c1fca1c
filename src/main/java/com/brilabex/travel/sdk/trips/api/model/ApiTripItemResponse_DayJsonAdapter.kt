/*
 * Converts one day of a trip, an itinerary list plus an optional note, to and from
 * ApiTripItemResponse.Day with Moshi. Reading collects the keys in any order and then requires
 * itinerary. Writing always emits both keys in a fixed order.
 */
package com.brilabex.travel.sdk.trips.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ApiTripItemResponse_DayJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiTripItemResponse.Day>() {
  /**
   * selectName returns 0 for itinerary and 1 for note, and the when branches in fromJson rely on
   * that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("itinerary", "note")

  /**
   * Each DayItem in the list is read and written by whatever adapter Moshi resolves for that type.
   */
  private val listOfDayItemAdapter: JsonAdapter<List<ApiTripItemResponse.Day.DayItem>> =
      moshi.adapter<List<ApiTripItemResponse.Day.DayItem>>(Types.newParameterizedType(List::class.java,
      ApiTripItemResponse.Day.DayItem::class.java), emptySet(), "itinerary")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "note")

  public override fun toString(): String = buildString(52) { append("GeneratedJsonAdapter(").append("ApiTripItemResponse.Day").append(')') }

  /**
   * Unknown keys are skipped, and a repeated key keeps its last value.
   */
  public override fun fromJson(reader: JsonReader): ApiTripItemResponse.Day {
    var itinerary: List<ApiTripItemResponse.Day.DayItem>? = null
    var note: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for itinerary fails here immediately, since the list is non-null
        // in the model.
        0 -> itinerary =
            listOfDayItemAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'itinerary' was null at " + reader.path)

        1 -> note = nullableStringAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only when the itinerary key never appeared, because an explicit null already failed
    // inside the loop.
    if (itinerary == null) {
      throw JsonDataException("Required property 'itinerary' missing at " + reader.path)
    }
    return ApiTripItemResponse.Day(
        itinerary = itinerary,
        note = note
    )
  }

  /**
   * Always writes the itinerary name then the note name, with note passed to the nullable
   * delegate.
   */
  public override fun toJson(writer: JsonWriter, value_: ApiTripItemResponse.Day?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("itinerary")
    listOfDayItemAdapter.toJson(writer, value_.itinerary)
    writer.name("note")
    nullableStringAdapter.toJson(writer, value_.note)
    writer.endObject()
  }
}
