/*
 * Maps a transport waypoint, an optional place_id plus a required location object, to and from
 * JSON. The location value is handed to the adapter Moshi resolves for Location, so coordinate
 * checks happen there. This adapter only enforces that location is present and not null.
 */
package com.brilabex.travel.sdk.trips.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
class ApiTripItemResponse_Day_DayItem_Transport_WaypointJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiTripItemResponse.Day.DayItem.Transport.Waypoint>() {

    private val options: JsonReader.Options = JsonReader.Options.of("place_id", "location")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "place_id")

    private val locationAdapter:
            JsonAdapter<ApiTripItemResponse.Day.DayItem.Transport.Waypoint.Location> =
        moshi.adapter(ApiTripItemResponse.Day.DayItem.Transport.Waypoint.Location::class.java,
            emptySet(), "location")

    override fun toString(): String = buildString(65) {
        append("GeneratedJsonAdapter(").append("ApiTripItemResponse.Day.DayItem.Transport.Waypoint")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ApiTripItemResponse.Day.DayItem.Transport.Waypoint {
        var place_id: String? = null
        var location: ApiTripItemResponse.Day.DayItem.Transport.Waypoint.Location? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null or absent place_id is allowed, so an input such as
                // {"location":{"lat":1.0,"lng":2.0}} still produces a waypoint with place_id null.
                0 -> place_id = nullableStringAdapter.fromJson(reader)
                1 -> location = locationAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'location' was null at ${reader.path}")
                -1 -> { // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiTripItemResponse.Day.DayItem.Transport.Waypoint(
                place_id = place_id,
                location = location ?: throw JsonDataException("Required property 'location' missing at ${reader.path}")
        )
    }

    /**
     * A null waypoint is refused rather than written as JSON null; callers that need null must
     * wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ApiTripItemResponse.Day.DayItem.Transport.Waypoint?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("place_id")
        nullableStringAdapter.toJson(writer, value.place_id)
        writer.name("location")
        locationAdapter.toJson(writer, value.location)
        writer.endObject()
    }
}
