/*
 * Reads and writes ApiLocationResponse as a JSON object with lat and lng. Moshi finds this class
 * by its name because the model is marked @JsonClass(generateAdapter = true). fromJson accepts the
 * keys in any order, skips all others, and checks that both were present only after the object
 * closes. toJson always writes lat first, then lng.
 */
package com.brilabex.travel.sdk.common.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiLocationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ApiLocationResponse>() {
    /**
     * selectName returns 0 or 1 from this list, so the order must stay "lat", "lng" to match the
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lat", "lng")

    /**
     * One Double adapter serves both keys.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "lat")

    override fun toString(): String = "GeneratedJsonAdapter(ApiLocationResponse)"

    override fun fromJson(reader: JsonReader): ApiLocationResponse {
        // Null here means the key has not been seen yet. A repeated key overwrites the earlier
        // value, so {"lat":1,"lat":2,...} keeps 2.
        var lat: Double? = null
        var lng: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    lat = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
                            "Non-null value 'lat' was null at ${reader.path}")
                1 ->
                    lng = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
                            "Non-null value 'lng' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue drops a nested object or array whole, for example
                    // "extra":{"a":[1]}.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that was never seen throws here. For example, {"lat":1.5} fails with "Required
        // property 'lng' missing at $", because after endObject the path is back at the root.
        return ApiLocationResponse(
                lat = lat ?: throw JsonDataException("Required property 'lat' missing at ${reader.path}"),
                lng = lng ?: throw JsonDataException("Required property 'lng' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiLocationResponse?) {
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
