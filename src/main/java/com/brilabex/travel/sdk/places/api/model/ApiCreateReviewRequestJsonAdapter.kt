/*
 * Converts ApiCreateReviewRequest to and from JSON with the keys rating, place_id and message.
 * fromJson accepts the keys in any order, requires rating and place_id to be present and non-null,
 * and lets message be absent or null. toJson writes the three keys in a fixed order through
 * adapters matched to each property's type and nullability.
 */
package com.brilabex.travel.sdk.places.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiCreateReviewRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ApiCreateReviewRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("rating", "place_id", "message")

    /**
     * Reading goes through the reader's integer parsing, so a rating such as 4.5, or one beyond
     * the Int range, is rejected with JsonDataException.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "rating")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "place_id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "message")

    override fun toString(): String = "GeneratedJsonAdapter(ApiCreateReviewRequest)"

    override fun fromJson(reader: JsonReader): ApiCreateReviewRequest {
        var rating: Int? = null
        var placeId: String? = null
        var message: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    rating = intAdapter.fromJson(reader) ?: throw JsonDataException(
                            "Non-null value 'rating' was null at " + reader.path)
                }
                1 -> {
                    placeId = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                            "Non-null value 'place_id' was null at " + reader.path)
                }
                // A JSON null and an absent message both end up as null, so the built request
                // cannot tell them apart.
                2 -> message = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Only rating and place_id are checked here; for {"place_id":"p1"} the rating check
        // throws.
        return ApiCreateReviewRequest(
                rating ?: throw JsonDataException("Required property 'rating' missing at ${reader.path}"),
                placeId ?: throw JsonDataException("Required property 'place_id' missing at ${reader.path}"),
                message
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiCreateReviewRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rating")
        intAdapter.toJson(writer, value.rating)
        writer.name("place_id")
        stringAdapter.toJson(writer, value.place_id)
        writer.name("message")
        // With the writer's serializeNulls left off, a null message leaves the message key out of
        // the output.
        nullableStringAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
