/*
 * Converts one day item between JSON and ApiTripItemResponse.Day.DayItem using Moshi's streaming
 * reader and writer. fromJson walks the object once. It matches each key against options by
 * position and passes the value to a per-type adapter fetched from the Moshi instance in the
 * constructor. The transport object goes to whatever adapter Moshi resolves for Transport. Only
 * place_id is required; the other four fields end up null when absent or null. toJson writes all
 * five keys in a fixed order.
 */
package com.brilabex.travel.sdk.trips.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
class ApiTripItemResponse_Day_DayItemJsonAdapter(moshi: Moshi) : JsonAdapter<ApiTripItemResponse.Day.DayItem>() {

    /**
     * The order of these names fixes the indices that selectName returns, so the branches in
     * fromJson must be renumbered if a name is added, removed or moved.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("place_id", "start_time", "duration", "note",
        "transport_from_previous")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "place_id")

    /**
     * One adapter serves both start_time and duration, since both are nullable Int; javaObjectType
     * asks for the boxed Integer type so that JSON null maps to Kotlin null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "start_time")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "note")

    private val nullableTransportAdapter: JsonAdapter<ApiTripItemResponse.Day.DayItem.Transport?>
            = moshi.adapter(ApiTripItemResponse.Day.DayItem.Transport::class.java, emptySet(),
        "transport_from_previous")

    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("ApiTripItemResponse.Day.DayItem").append(')')
        }

    override fun fromJson(reader: JsonReader): ApiTripItemResponse.Day.DayItem {
        var place_id: String? = null
        var start_time: Int? = null
        var duration: Int? = null
        var note: String? = null
        var transport_from_previous: ApiTripItemResponse.Day.DayItem.Transport? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the input overwrites the earlier value, so the last occurrence
            // wins.
            when (reader.selectName(options)) {
                0 -> place_id = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'place_id' was null at ${reader.path}")
                1 -> start_time = nullableIntAdapter.fromJson(reader)
                2 -> duration = nullableIntAdapter.fromJson(reader)
                3 -> note = nullableStringAdapter.fromJson(reader)
                4 -> transport_from_previous = nullableTransportAdapter.fromJson(reader)
                -1 -> { // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Given {"place_id":"p1","extra":true}, the unknown key is skipped and the result has
        // place_id p1 with every other field null. Given {}, the missing place_id raises
        // JsonDataException here, after the whole object has been consumed.
        return ApiTripItemResponse.Day.DayItem(
                place_id = place_id ?: throw JsonDataException("Required property 'place_id' missing at ${reader.path}"),
                start_time = start_time,
                duration = duration,
                note = note,
                transport_from_previous = transport_from_previous
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiTripItemResponse.Day.DayItem?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("place_id")
        stringAdapter.toJson(writer, value.place_id)
        writer.name("start_time")
        nullableIntAdapter.toJson(writer, value.start_time)
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value.duration)
        writer.name("note")
        nullableStringAdapter.toJson(writer, value.note)
        writer.name("transport_from_previous")
        nullableTransportAdapter.toJson(writer, value.transport_from_previous)
        writer.endObject()
    }
}
