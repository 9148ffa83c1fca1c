/*
 * Converts between a JSON object and ApiDirectionsResponse.Directions.Direction using Moshi.
 * Reading passes each key through the options table to a branch that stores the value in a local
 * variable. Once the object is closed, the required fields are checked and the Direction is built.
 * Nested legs and attributions are handled by list adapters taken from the same Moshi instance, so
 * their element types need adapters registered there. Writing emits all eight keys in a fixed
 * order.
 */
package com.brilabex.travel.sdk.directions.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * ```
 * GeneratedJsonAdapter(ApiDirectionsResponse.Directions.Direction)
 * ```
 */
public class ApiDirectionsResponse_Directions_DirectionJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiDirectionsResponse.Directions.Direction>() {
  /**
   * selectName returns the position of the matched key in this list, and the when branches in
   * fromJson rely on that position, so reordering these names would send values to the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("route_id",
      "distance",
      "duration",
      "mode",
      "source",
      "transfer_count",
      "legs",
      "attributions")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "route_id")

  /**
   * One adapter serves distance, duration and transfer_count; the third argument only labels the
   * lookup.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "distance")

  /**
   * Shared by mode and source, both of which must be non-null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "mode")

  /**
   * Built from a parameterized List type so that Moshi supplies the element adapter for Legs.
   */
  private val listOfLegsAdapter: JsonAdapter<List<ApiDirectionsResponse.Directions.Direction.Legs>>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      ApiDirectionsResponse.Directions.Direction.Legs::class.java), emptySet(), "legs")

  private val listOfAttributionAdapter: JsonAdapter<List<ApiDirectionsResponse.Directions.Direction.Attribution>>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      ApiDirectionsResponse.Directions.Direction.Attribution::class.java), emptySet(), "attributions")

  public override fun toString(): String =
      "GeneratedJsonAdapter(ApiDirectionsResponse.Directions.Direction)"

  public override
      /**
       * Fields may arrive in any order, so values are gathered first and validated only after the
       * object ends; for example {"distance":5} fails with "Required property 'duration' missing".
       */
      fun fromJson(reader: JsonReader): ApiDirectionsResponse.Directions.Direction {
    // Each local stays null until its key is seen; if a key repeats, the later value overwrites
    // the earlier one.
    var route_id: String? = null
    var distance: Int? = null
    var duration: Int? = null
    var mode: String? = null
    var source: String? = null
    var transfer_count: Int? = null
    var legs: List<ApiDirectionsResponse.Directions.Direction.Legs>? = null
    var attributions: List<ApiDirectionsResponse.Directions.Direction.Attribution>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // route_id is the only optional field here: an absent key and an explicit JSON null both
        // leave it null.
        0 -> route_id = nullableStringAdapter.fromJson(reader)
        // An explicit null for a required field fails right away, and the message carries the
        // reader path of that field.
        1 -> distance = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'distance' was null at ${reader.path}")
        2 -> duration = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'duration' was null at ${reader.path}")
        3 -> mode = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'mode' was null at ${reader.path}")
        4 -> source = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'source' was null at ${reader.path}")
        5 -> transfer_count = intAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'transfer_count' was null at ${reader.path}")
        6 -> legs = listOfLegsAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'legs' was null at ${reader.path}")
        7 -> attributions = listOfAttributionAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'attributions' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed so that the reader sits on the next key;
          // unknown keys are dropped and do not fail the read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so when several fields are missing only the first one in
    // this order is reported.
    return ApiDirectionsResponse.Directions.Direction(
        route_id = route_id,
        distance = distance ?: throw JsonDataException(
            "Required property 'distance' missing at ${reader.path}"),
        duration = duration ?: throw JsonDataException(
            "Required property 'duration' missing at ${reader.path}"),
        mode = mode ?: throw JsonDataException("Required property 'mode' missing at ${reader.path}"),
        source = source ?: throw JsonDataException(
            "Required property 'source' missing at ${reader.path}"),
        transfer_count = transfer_count ?: throw JsonDataException(
            "Required property 'transfer_count' missing at ${reader.path}"),
        legs = legs ?: throw JsonDataException("Required property 'legs' missing at ${reader.path}"),
        attributions = attributions ?: throw JsonDataException(
            "Required property 'attributions' missing at ${reader.path}")
    )
  }

  public override
      /**
       * Every key is written, including route_id when it is null; whether that null pair appears
       * in the output depends on the writer's serializeNulls setting.
       */
      fun toJson(writer: JsonWriter, value: ApiDirectionsResponse.Directions.Direction?) {
    if (value == null) {
      // A null top-level value is rejected here; callers that need nulls use the nullSafe()
      // wrapper.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("route_id")
    nullableStringAdapter.toJson(writer, value.route_id)
    writer.name("distance")
    intAdapter.toJson(writer, value.distance)
    writer.name("duration")
    intAdapter.toJson(writer, value.duration)
    writer.name("mode")
    stringAdapter.toJson(writer, value.mode)
    writer.name("source")
    stringAdapter.toJson(writer, value.source)
    writer.name("transfer_count")
    intAdapter.toJson(writer, value.transfer_count)
    writer.name("legs")
    listOfLegsAdapter.toJson(writer, value.legs)
    writer.name("attributions")
    listOfAttributionAdapter.toJson(writer, value.attributions)
    writer.endObject()
  }
}
