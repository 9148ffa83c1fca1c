/*
 * Converts between a JSON object holding a "places" array and ApiPlacesListResponse, handing each
 * array element to Moshi's adapter for ApiPlaceListItemResponse. Reading scans every key, keeps
 * only "places", and builds the response once the object is closed. Writing emits an object with
 * that one key. A missing or null "places" raises JsonDataException, so a parsed response always
 * has its list.
 */
package com.brilabex.travel.sdk.places.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiPlacesListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ApiPlacesListResponse>() {

    /**
     * selectName returns 0 for "places" and -1 for any other key, which drives the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("places")

    private val listOfApiPlaceListItemResponseAdapter: JsonAdapter<List<ApiPlaceListItemResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ApiPlaceListItemResponse::class.java
            ), emptySet(), "places"
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter(ApiPlacesListResponse)"
    }

    override fun fromJson(reader: JsonReader): ApiPlacesListResponse {
        // Stays null until the key is seen, and a repeated key overwrites the earlier list.
        var places: List<ApiPlaceListItemResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> places = listOfApiPlaceListItemResponseAdapter.fromJson(reader)
                    ?: throw JsonDataException(
                        "Non-null value 'places' was " +
                                "null at ${reader.path}"
                    )
                -1 -> {
                    // Unknown keys are dropped together with their whole value, so
                    // {"places":[],"next":1} still parses.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiPlacesListResponse(
            places = places ?: throw JsonDataException(
                "Required property 'places'" +
                        " missing at ${reader.path}"
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiPlacesListResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap " +
                    "in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("places")
        listOfApiPlaceListItemResponseAdapter.toJson(writer, value.places)
        writer.endObject()
    }
}
