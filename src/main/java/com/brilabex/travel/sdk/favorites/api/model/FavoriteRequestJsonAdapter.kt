/*
 * Converts FavoriteRequest objects to and from a JSON object holding a single place_id string.
 * fromJson scans the object's keys, keeps the last place_id seen and skips all others, then builds
 * the request once the object closes. toJson writes the one field back through the same string
 * adapter.
 */
package com.brilabex.travel.sdk.favorites.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FavoriteRequestJsonAdapter(moshi: Moshi) : JsonAdapter<FavoriteRequest>() {
    /**
     * Key index 0 here must stay in step with the 0 branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("place_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "place_id")

    override fun toString(): String = "GeneratedJsonAdapter(FavoriteRequest)"

    override fun fromJson(reader: JsonReader): FavoriteRequest {
        var placeId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name and its value are
                    // both skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    placeId = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                            "Non-null value 'place_id' was null at " + reader.path)
                }
            }
        }
        reader.endObject()
        // An object without place_id, such as {}, fails here after endObject instead of yielding a
        // request.
        return FavoriteRequest(
                placeId ?: throw JsonDataException("Required property 'place_id' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: FavoriteRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("place_id")
        stringAdapter.toJson(writer, value.place_id)
        writer.endObject()
    }
}
