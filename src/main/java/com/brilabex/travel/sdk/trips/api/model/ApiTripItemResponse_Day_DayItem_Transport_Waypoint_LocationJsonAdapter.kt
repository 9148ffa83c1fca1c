/*
 * Converts a latitude/longitude pair between JSON and the Location model, requiring both numbers.
 * Both keys share one Double adapter from Moshi. fromJson collects them in any order, ignores
 * other keys and builds the object only after the closing brace, while toJson always writes lat
 * before lng.
 */
package com.brilabex.travel.sdk.trips.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
class ApiTripItemResponse_Day_DayItem_Transport_Waypoint_LocationJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiTripItemResponse.Day.DayItem.Transport.Waypoint.Location>() {

    private val options: JsonReader.Options = JsonReader.Options.of("lat", "lng")

    /**
     * Double::class.java is Kotlin's primitive double class, so Moshi returns its adapter for
     * non-nullable doubles.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
        emptySet(), "lat")

    override fun toString(): String = buildString(74) {
        append("GeneratedJsonAdapter(").append("ApiTripItemResponse.Day.DayItem.Transport.Waypoint.Location")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ApiTripItemResponse.Day.DayItem.Transport.Waypoint.Location {
        var lat: Double? = null
        var lng: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> lat = doubleAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'lat' was null at ${reader.path}")
                1 -> lng = doubleAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'lng' was null at ${reader.path}")
                -1 -> { // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"lng":2.5,"lat":48.1,"alt":3} yields lat 48.1 and lng 2.5 with alt skipped.
        // {"lat":48.1} fails here with "Required property 'lng' missing" followed by the reader's
        // path.
        return ApiTripItemResponse.Day.DayItem.Transport.Waypoint.Location(
                lat = lat ?: throw JsonDataException("Required property 'lat' missing at ${reader.path}"),
                lng = lng ?: throw JsonDataException("Required property 'lng' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiTripItemResponse.Day.DayItem.Transport.Waypoint.Location?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lat")
        doubleAdapter.toJson(writer, value.lat)
        writer.name("lng")
        doubleAdapter.toJson(writer, value.lng)
        writer.endObject()
    }
}
