/*
 * Reads and writes UserRegistrationRequest as a JSON object of four strings, "username",
 * "password", "email" and "name", and the boolean "email_is_verified". fromJson fills one nullable
 * local per key in whatever order the keys arrive, skips unknown keys, and builds the request only
 * after the object is closed and every field is present; toJson writes all five keys in
 * declaration order. The four string fields share one stringAdapter.
 */
package com.brilabex.travel.sdk.session.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
class UserRegistrationRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UserRegistrationRequest>() {
    /**
     * selectName returns each name's position here, 0 for "username" through 4 for
     * "email_is_verified", and those numbers are the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("username", "password", "email",
            "name", "email_is_verified")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "username")
    /**
     * Made for the primitive boolean type, matching the non-null Boolean that email_is_verified
     * holds.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            kotlin.collections.emptySet(), "email_is_verified")
    override fun fromJson(reader: JsonReader): UserRegistrationRequest {
        var _username: String? = null
        var _password: String? = null
        var _email: String? = null
        var _name: String? = null
        var _email_is_verified: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A known key with a JSON null throws at once, while a repeated key keeps its last
            // value.
            when (reader.selectName(options)) {
                0 -> _username = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'username' was null at ${reader.path}")
                1 -> _password = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'password' was null at ${reader.path}")
                2 -> _email = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'email' was null at ${reader.path}")
                3 -> _name = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'name' was null at ${reader.path}")
                4 -> _email_is_verified = booleanAdapter.fromJson(reader) ?: throw
                        JsonDataException("Non-null value 'email_is_verified' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName and skipValue together drop both key and value, so an extra key
                    // such as "locale" neither fails the read nor shifts the keys after it.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in constructor argument order, so input lacking both "password" and "name"
        // reports only "password".
        return UserRegistrationRequest(
                username = _username ?: throw JsonDataException("Required property 'username' missing at ${reader.path}"),
                password = _password ?: throw JsonDataException("Required property 'password' missing at ${reader.path}"),
                email = _email ?: throw JsonDataException("Required property 'email' missing at ${reader.path}"),
                name = _name ?: throw JsonDataException("Required property 'name' missing at ${reader.path}"),
                email_is_verified = _email_is_verified ?: throw
                        JsonDataException("Required property 'email_is_verified' missing at ${reader.path}")
        )
    }
    override fun toJson(writer: JsonWriter, value: UserRegistrationRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in this fixed order whatever order fromJson read them in, so a round
        // trip may reorder keys.
        writer.beginObject()
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("password")
        stringAdapter.toJson(writer, value.password)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("email_is_verified")
        booleanAdapter.toJson(writer, value.email_is_verified)
        writer.endObject()
    }
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("UserRegistrationRequest").append(')')
    }
}
