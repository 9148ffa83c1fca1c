/*
 * Reads and writes UserRegistrationResponse as a JSON object whose only required key is "id", a
 * string. fromJson skips every other key and fails if "id" is null or absent; toJson writes just
 * that key.
 */
package com.brilabex.travel.sdk.session.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
class UserRegistrationResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<UserRegistrationResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")
    /**
     * Moshi's string reading also returns a JSON number in its string form, so {"id":42} gives id
     * "42".
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "id")
    override fun fromJson(reader: JsonReader): UserRegistrationResponse {
        var _id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> _id = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'id' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object such as {"status":"ok"} reaches this point with _id still null and fails here
        // rather than inside the loop.
        return UserRegistrationResponse(
                id = _id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}")
        )
    }
    override fun toJson(writer: JsonWriter, value: UserRegistrationResponse?) {
        // A null value throws instead of writing JSON null; wrapping this adapter with nullSafe()
        // handles that case.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }
    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("UserRegistrationResponse").append(')')
    }
}
