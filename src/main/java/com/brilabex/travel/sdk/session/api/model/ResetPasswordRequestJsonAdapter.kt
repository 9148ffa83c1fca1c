/*
 * Reads and writes ResetPasswordRequest as a JSON object holding one "email" string. fromJson
 * matches each key against options, reads matched values through stringAdapter and skips the rest,
 * then builds the request once the object is closed; toJson writes the same key back.
 */
package com.brilabex.travel.sdk.session.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
class ResetPasswordRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ResetPasswordRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "email")
    override fun fromJson(reader: JsonReader): ResetPasswordRequest {
        var _email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here fails at once; a repeated "email" key keeps the last value
                // read.
                0 -> _email = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'email' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent "email" is caught only here, after the whole object has been read.
        return ResetPasswordRequest(
                email = _email ?: throw JsonDataException("Required property 'email' missing at ${reader.path}")
        )
    }
    override fun toJson(writer: JsonWriter, value: ResetPasswordRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.endObject()
    }
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("ResetPasswordRequest").append(')')
    }
}
