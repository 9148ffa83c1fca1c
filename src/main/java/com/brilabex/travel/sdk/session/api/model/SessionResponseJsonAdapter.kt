/*
 * Reads and writes SessionResponse as a JSON object with the string keys "access_token" and
 * "refresh_token" and the numeric key "expires_in". fromJson collects each key into a nullable
 * local in any order, skipping unknown keys, and only after endObject checks that all three were
 * seen; toJson writes all three in a fixed order. Both string fields share stringAdapter.
 */
package com.brilabex.travel.sdk.session.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
class SessionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SessionResponse>() {
    /**
     * The position of each name is the index selectName returns, so "access_token" is 0,
     * "expires_in" 1 and "refresh_token" 2; reordering this list means renumbering the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("access_token", "expires_in",
            "refresh_token")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "access_token")
    /**
     * Built for the primitive long type, matching the Long that expires_in holds.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            kotlin.collections.emptySet(), "expires_in")
    override fun fromJson(reader: JsonReader): SessionResponse {
        var _access_token: String? = null
        var _expires_in: Long? = null
        var _refresh_token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Key order does not matter:
            // {"expires_in":3600,"refresh_token":"r","access_token":"a"} selects 1, 2, then 0 and
            // fills the same locals.
            when (reader.selectName(options)) {
                0 -> _access_token = stringAdapter.fromJson(reader) ?: throw
                        JsonDataException("Non-null value 'access_token' was null at ${reader.path}")
                1 -> _expires_in = longAdapter.fromJson(reader) ?: throw
                        JsonDataException("Non-null value 'expires_in' was null at ${reader.path}")
                2 -> _refresh_token = stringAdapter.fromJson(reader) ?: throw
                        JsonDataException("Non-null value 'refresh_token' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, and the first missing one in argument
        // order is the one reported.
        return SessionResponse(
                access_token = _access_token ?: throw JsonDataException(
                        "Required property 'access_token' missing at ${reader.path}"),
                expires_in = _expires_in ?: throw JsonDataException(
                        "Required property 'expires_in' missing at ${reader.path}"),
                refresh_token = _refresh_token ?: throw JsonDataException(
                        "Required property 'refresh_token' missing at ${reader.path}")
        )
    }
    override fun toJson(writer: JsonWriter, value: SessionResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, value.access_token)
        writer.name("expires_in")
        longAdapter.toJson(writer, value.expires_in)
        writer.name("refresh_token")
        stringAdapter.toJson(writer, value.refresh_token)
        writer.endObject()
    }
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("SessionResponse").append(')')
    }
}
