/*
 * Converts one leg of a directions response between JSON and the Legs model. The constructor asks
 * the Moshi instance for one delegate adapter per nested type, and reading and writing pass each
 * field through its delegate. Reading matches each name against a fixed option table and stores
 * the value in a local nullable slot, skipping unknown names. The Legs is built only after the
 * object closes, and the read throws JsonDataException if any field other than attribution is
 * absent or explicitly null. Writing emits all eleven names in the table's order, including
 * attribution even when its value is null.
 */
package com.brilabex.travel.sdk.directions.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiDirectionsResponse_Directions_Direction_LegsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiDirectionsResponse.Directions.Direction.Legs>() {
    /**
     * The positions 0 to 10 in this list are the branch numbers in fromJson's when, so reordering
     * or inserting a name here changes which local receives each value; selectName returns -1 for
     * any name not listed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("start_time",
        "end_time", "duration", "distance", "mode", "polyline", "origin", "destination",
        "intermediate_stops", "display_info", "attribution")

    /**
     * One delegate serves both start_time and end_time; the trailing string is only the property
     * name handed to Moshi's lookup.
     */
    private val directionTimeAdapter: JsonAdapter<ApiDirectionsResponse.Directions.Direction.Legs.DirectionTime> =
        moshi.adapter(ApiDirectionsResponse.Directions.Direction.Legs.DirectionTime::class.java, emptySet(),
            "start_time")

    /**
     * Shared by duration and distance; both are required, so a JSON null for either throws instead
     * of defaulting to zero.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "duration")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "mode")

    /**
     * origin and destination share this single delegate.
     */
    private val legStopAdapter:
            JsonAdapter<ApiDirectionsResponse.Directions.Direction.Legs.LegStop> =
        moshi.adapter(ApiDirectionsResponse.Directions.Direction.Legs.LegStop::class.java, emptySet(), "origin")

    /**
     * Types.newParameterizedType builds the List<LegStop> type so Moshi resolves a list adapter
     * whose elements go through the LegStop adapter.
     */
    private val listOfLegStopAdapter:
            JsonAdapter<List<ApiDirectionsResponse.Directions.Direction.Legs.LegStop>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ApiDirectionsResponse.Directions.Direction.Legs.LegStop::class.java), emptySet(),
            "intermediate_stops")

    private val displayInfoAdapter:
            JsonAdapter<ApiDirectionsResponse.Directions.Direction.Legs.DisplayInfo> =
        moshi.adapter(ApiDirectionsResponse.Directions.Direction.Legs.DisplayInfo::class.java,
            emptySet(), "display_info")

    /**
     * The only delegate whose null result is kept; attribution is the sole optional property of a
     * leg.
     */
    private val nullableAttributionAdapter:
            JsonAdapter<ApiDirectionsResponse.Directions.Direction.Attribution?> =
        moshi.adapter(ApiDirectionsResponse.Directions.Direction.Attribution::class.java, emptySet(),
            "attribution")

    override fun toString(): String =
        "GeneratedJsonAdapter(ApiDirectionsResponse.Directions.Direction.Legs)"

    override fun fromJson(
        reader: JsonReader
    ): ApiDirectionsResponse.Directions.Direction.Legs {
        // Null in these slots means the name has not been seen yet; if a name repeats in the
        // input, the later value overwrites the earlier one.
        var startTime: ApiDirectionsResponse.Directions.Direction.Legs.DirectionTime? = null
        var endTime: ApiDirectionsResponse.Directions.Direction.Legs.DirectionTime? = null
        var duration: Int? = null
        var distance: Int? = null
        var mode: String? = null
        var polyline: String? = null
        var origin: ApiDirectionsResponse.Directions.Direction.Legs.LegStop? = null
        var destination: ApiDirectionsResponse.Directions.Direction.Legs.LegStop? = null
        var intermediateStops:
                List<ApiDirectionsResponse.Directions.Direction.Legs.LegStop>? = null
        var displayInfo: ApiDirectionsResponse.Directions.Direction.Legs.DisplayInfo? = null
        var attribution: ApiDirectionsResponse.Directions.Direction.Attribution? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here, during the loop; a name that never appears is
                // caught later, when the constructor arguments are checked.
                0 -> startTime = directionTimeAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'start_time' was null at ${reader.path}")
                1 -> endTime = directionTimeAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'end_time' was null at ${reader.path}")
                2 -> duration = intAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'duration' was null at ${reader.path}")
                3 -> distance = intAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'distance' was null at ${reader.path}")
                4 -> mode = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'mode' was null at ${reader.path}")
                5 -> polyline = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'polyline' was null at ${reader.path}")
                6 -> origin = legStopAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'origin' was null at ${reader.path}")
                7 -> destination = legStopAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'destination' was null at ${reader.path}")
                8 -> intermediateStops = listOfLegStopAdapter.fromJson(reader) ?:
                    throw JsonDataException("Non-null value 'intermediate_stops' was null at ${reader.path}")
                9 -> displayInfo = displayInfoAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'display_info' was null at ${reader.path}")
                // Without a null check here, an explicit null and a missing name both leave
                // attribution as null.
                10 -> attribution = nullableAttributionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed, or the next hasNext and
                    // selectName calls would fall out of step with the stream.
                    reader.skipValue()
                }
            }
        }
        // The object is closed before any required-field check, so a missing-field error reports
        // the reader's path after the whole object has been consumed.
        reader.endObject()
        // The checks run in argument order, so the first missing field wins. For example, an
        // object with every name except polyline and display_info passes the loop and then throws
        // "Required property 'polyline' missing".
        return ApiDirectionsResponse.Directions.Direction.Legs(
                start_time = startTime ?: throw JsonDataException("Required property 'start_time' missing at ${reader.path}"),
                end_time = endTime ?: throw JsonDataException("Required property 'end_time' missing at ${reader.path}"),
                duration = duration ?: throw JsonDataException("Required property 'duration' missing at ${reader.path}"),
                distance = distance ?: throw JsonDataException("Required property 'distance' missing at ${reader.path}"),
                mode = mode ?: throw JsonDataException("Required property 'mode' missing at ${reader.path}"),
                polyline = polyline ?: throw JsonDataException("Required property 'polyline' missing at ${reader.path}"),
                origin = origin ?: throw JsonDataException("Required property 'origin' missing at ${reader.path}"),
                destination = destination ?: throw JsonDataException(
                        "Required property 'destination' missing at ${reader.path}"),
                intermediate_stops = intermediateStops ?: throw
                    JsonDataException("Required property 'intermediate_stops' missing at ${reader.path}"),
                display_info = displayInfo ?: throw
                    JsonDataException("Required property 'display_info' missing at ${reader.path}"),
                attribution = attribution)
    }

    override fun toJson(
        writer: JsonWriter,
        value: ApiDirectionsResponse.Directions.Direction.Legs?
    ) {
        // A null Legs cannot be written directly; callers must wrap this adapter with nullSafe()
        // for that.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in the same order as the option table, although fromJson accepts them
        // in any order.
        writer.beginObject()
        writer.name("start_time")
        directionTimeAdapter.toJson(writer, value.start_time)
        writer.name("end_time")
        directionTimeAdapter.toJson(writer, value.end_time)
        writer.name("duration")
        intAdapter.toJson(writer, value.duration)
        writer.name("distance")
        intAdapter.toJson(writer, value.distance)
        writer.name("mode")
        stringAdapter.toJson(writer, value.mode)
        writer.name("polyline")
        stringAdapter.toJson(writer, value.polyline)
        writer.name("origin")
        legStopAdapter.toJson(writer, value.origin)
        writer.name("destination")
        legStopAdapter.toJson(writer, value.destination)
        writer.name("intermediate_stops")
        listOfLegStopAdapter.toJson(writer, value.intermediate_stops)
        writer.name("display_info")
        displayInfoAdapter.toJson(writer, value.display_info)
        writer.name("attribution")
        // attribution is passed to its delegate even when null, unlike the required fields, which
        // are never null here.
        nullableAttributionAdapter.toJson(writer, value.attribution)
        writer.endObject()
    }
}
