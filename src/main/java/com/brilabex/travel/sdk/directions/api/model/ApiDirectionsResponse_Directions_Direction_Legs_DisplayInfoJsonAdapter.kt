/*
 * Reads any JSON object into an empty DisplayInfo and writes it back as {}, so whatever arrives
 * under display_info is dropped.
 */
package com.brilabex.travel.sdk.directions.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiDirectionsResponse_Directions_Direction_Legs_DisplayInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiDirectionsResponse.Directions.Direction.Legs.DisplayInfo>() {
    override fun toString(): String =
        "GeneratedJsonAdapter(ApiDirectionsResponse.Directions.Direction.Legs.DisplayInfo)"

    /**
     * For example, {"color":"#f00","lines":[{"id":1}]} is consumed whole and yields an empty
     * DisplayInfo; a value that is not an object, such as an array, throws at beginObject.
     */
    override fun fromJson(
        reader: JsonReader
    ): ApiDirectionsResponse.Directions.Direction.Legs.DisplayInfo {
        reader.beginObject()
        while (reader.hasNext()) {
            // No key is read, so every name is skipped together with its value.
            reader.skipName()
            reader.skipValue()
        }
        reader.endObject()
        return ApiDirectionsResponse.Directions.Direction.Legs.DisplayInfo()
    }

    override fun toJson(writer: JsonWriter,
                        value: ApiDirectionsResponse.Directions.Direction.Legs.DisplayInfo?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output is always {}, since the class holds no fields.
        writer.beginObject()
        writer.endObject()
    }
}
