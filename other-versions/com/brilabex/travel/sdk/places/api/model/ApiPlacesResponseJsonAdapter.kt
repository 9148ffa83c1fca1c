/*
 * Reads and writes ApiPlacesResponse as a JSON object whose "places" array is parsed element by
 * element through Moshi's ApiPlaceItemResponse adapter. fromJson walks all keys, keeps only
 * "places", and checks for it only after endObject, so the key may appear anywhere in the object.
 * toJson writes the same single-key shape back. A null or absent "places" fails with
 * JsonDataException instead of yielding an empty list.
 */
package com.brilabex.travel.sdk.places.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiPlacesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ApiPlacesResponse>() {

    /**
     * Index 0 means "places"; any other name maps to -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("places")

    private val listOfApiPlaceItemResponseAdapter: JsonAdapter<List<ApiPlaceItemResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ApiPlaceItemResponse::class.java
            ), emptySet(), "places"
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter(ApiPlacesResponse)"
    }

    override fun fromJson(reader: JsonReader): ApiPlacesResponse {
        // Null here means the key has not been read yet, not an empty list.
        var places: List<ApiPlaceItemResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> places = listOfApiPlaceItemResponseAdapter.fromJson(reader)
                    ?: throw JsonDataException(
                        "Non-null value 'places' was " +
                                "null at ${reader.path}"
                    )
                -1 -> {
                    // Extra fields are consumed and discarded rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiPlacesResponse(
            places = places ?: throw JsonDataException(
                "Required property 'places'" +
                        " missing at ${reader.path}"
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiPlacesResponse?) {
        // Null input is refused; nullSafe() wraps this adapter to write JSON null instead.
        if (value == null) {
            throw NullPointerException("value was null! Wrap " +
                    "in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("places")
        listOfApiPlaceItemResponseAdapter.toJson(writer, value.places)
        writer.endObject()
    }
}
