/*
 * Reads and writes the transport leg attached to a day item in a single pass. Keys are matched by
 * position in options, and each value goes to an adapter fetched from Moshi once in the
 * constructor. Required values are checked only after endObject. mode, avoid and waypoints are
 * required and must be non-null, while start_time, duration, note and route_id may be missing or
 * null. Each waypoint in the list is decoded by the adapter Moshi resolves for Waypoint.
 */
package com.brilabex.travel.sdk.trips.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("DEPRECATION")
class ApiTripItemResponse_Day_DayItem_TransportJsonAdapter(moshi: Moshi) : JsonAdapter<ApiTripItemResponse.Day.DayItem.Transport>() {

    private val options: JsonReader.Options = JsonReader.Options.of("mode", "avoid", "start_time",
        "duration", "note", "route_id", "waypoints")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "mode")

    /**
     * Built from a parameterized List<String> type, so Moshi supplies a collection adapter that
     * reads a JSON array element by element.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "avoid")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "start_time")

    /**
     * Shared by note and route_id, which are both optional strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "note")

    private val listOfWaypointAdapter: JsonAdapter<List<ApiTripItemResponse.Day.DayItem.Transport.Waypoint>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ApiTripItemResponse.Day.DayItem.Transport.Waypoint::class.java), emptySet(), "waypoints")

    override fun toString(): String = buildString(57) { append("GeneratedJsonAdapter(").append("ApiTripItemResponse.Day.DayItem.Transport").append(')') }

    override fun fromJson(reader: JsonReader): ApiTripItemResponse.Day.DayItem.Transport {
        var mode: String? = null
        var avoid: List<String>? = null
        var start_time: Int? = null
        var duration: Int? = null
        var note: String? = null
        var route_id: String? = null
        var waypoints: List<ApiTripItemResponse.Day.DayItem.Transport.Waypoint>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> mode = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'mode' was null at ${reader.path}")
                // An empty array is accepted and yields an empty list. Only a JSON null or an
                // absent key is rejected: the null case here, the absent case when the object is
                // built.
                1 -> avoid = listOfStringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'avoid' was null at ${reader.path}")
                2 -> start_time = nullableIntAdapter.fromJson(reader)
                3 -> duration = nullableIntAdapter.fromJson(reader)
                4 -> note = nullableStringAdapter.fromJson(reader)
                5 -> route_id = nullableStringAdapter.fromJson(reader)
                6 -> waypoints = listOfWaypointAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'waypoints' was null at ${reader.path}")
                -1 -> { // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"mode":"walk","avoid":[],"waypoints":[]} builds a Transport with mode walk,
        // two empty lists and four nulls. Dropping waypoints from that input throws "Required
        // property 'waypoints' missing".
        return ApiTripItemResponse.Day.DayItem.Transport(
                mode = mode ?: throw JsonDataException("Required property 'mode' missing at ${reader.path}"),
                avoid = avoid ?: throw JsonDataException("Required property 'avoid' missing at ${reader.path}"),
                start_time = start_time,
                duration = duration,
                note = note,
                route_id = route_id,
                waypoints = waypoints ?: throw JsonDataException("Required property 'waypoints' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiTripItemResponse.Day.DayItem.Transport?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, and the optional ones are written even
        // when null, so whether they appear as null in the output depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("mode")
        stringAdapter.toJson(writer, value.mode)
        writer.name("avoid")
        listOfStringAdapter.toJson(writer, value.avoid)
        writer.name("start_time")
        nullableIntAdapter.toJson(writer, value.start_time)
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value.duration)
        writer.name("note")
        nullableStringAdapter.toJson(writer, value.note)
        writer.name("route_id")
        nullableStringAdapter.toJson(writer, value.route_id)
        writer.name("waypoints")
        listOfWaypointAdapter.toJson(writer, value.waypoints)
        writer.endObject()
    }
}
