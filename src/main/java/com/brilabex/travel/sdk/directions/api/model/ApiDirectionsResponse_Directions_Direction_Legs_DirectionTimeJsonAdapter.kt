/*
 * Converts a leg time object with two optional string fields between JSON and DirectionTime.
 * Reading keeps whichever of the two names appear and skips every other name. It never throws for
 * an absent or null field; each such field simply stays null. Writing always emits both names in
 * the option table's order.
 */
package com.brilabex.travel.sdk.directions.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiDirectionsResponse_Directions_Direction_Legs_DirectionTimeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiDirectionsResponse.Directions.Direction.Legs.DirectionTime>() {
    /**
     * Index 0 is datetime_local and index 1 is datetime, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("datetime_local",
        "datetime")

    /**
     * A single nullable string delegate serves both fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "datetime_local")

    override fun toString(): String =
        "GeneratedJsonAdapter(ApiDirectionsResponse.Directions.Direction.Legs.DirectionTime)"

    override fun fromJson(
        reader: JsonReader
    ): ApiDirectionsResponse.Directions.Direction.Legs.DirectionTime {
        var datetimeLocal: String? = null
        var datetime: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null and a missing name give the same result, because the null is stored
                // as read.
                0 -> datetimeLocal = nullableStringAdapter.fromJson(reader)
                1 -> datetime = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Nothing is required, so an empty object {} yields a DirectionTime with both fields null.
        reader.endObject()
        return ApiDirectionsResponse.Directions.Direction.Legs.DirectionTime(
                datetime_local = datetimeLocal,
                datetime = datetime)
    }

    override fun toJson(writer: JsonWriter,
                        value: ApiDirectionsResponse.Directions.Direction.Legs.DirectionTime?) {
        // Writing a null DirectionTime needs a nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("datetime_local")
        // Null values are still passed to the delegate, so both names are written for every value.
        nullableStringAdapter.toJson(writer, value.datetime_local)
        writer.name("datetime")
        nullableStringAdapter.toJson(writer, value.datetime)
        writer.endObject()
    }
}
