/*
 * Reads and writes ApiUpdateReviewVoteRequest as a JSON object with one integer field, "value",
 * using Moshi's Int adapter for the number itself. Parsing walks all keys, skips any other key,
 * and builds the request after the closing brace. Writing emits just that field. An absent or null
 * "value" fails with JsonDataException rather than defaulting to zero.
 */
package com.brilabex.travel.sdk.places.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiUpdateReviewVoteRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiUpdateReviewVoteRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("value")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "value")

    override fun toString(): String {
        return "GeneratedJsonAdapter(ApiUpdateReviewVoteRequest)"
    }

    override fun fromJson(reader: JsonReader): ApiUpdateReviewVoteRequest {
        // Boxed Int, so a missing key can be told apart from a vote of 0.
        var value: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> value = intAdapter.fromJson(reader) ?: throw JsonDataException(
                    "Non-null value 'value_' was " +
                            "null at ${reader.path}"
                )
                -1 -> {
                    // Other keys and their values are consumed and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiUpdateReviewVoteRequest(
            value = value ?: throw JsonDataException(
                "Required property 'value_'" +
                        " missing at ${reader.path}"
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiUpdateReviewVoteRequest?) {
        // Null requests are rejected here; nullSafe() wraps this adapter to write JSON null
        // instead.
        if (value == null) {
            throw NullPointerException("value was null! Wrap " +
                    "in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        intAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
