/*
 * Maps JSON objects to and from ApiPlaceItemResponse.ApiDescription through Moshi. The constructor
 * takes three value adapters from the given Moshi instance, and both directions reuse them.
 * fromJson collects each matched key into a nullable local and builds the object once the closing
 * brace is read. Only text and is_translated are required. toJson writes all five keys in a fixed
 * order.
 */
package com.brilabex.travel.sdk.places.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiPlaceItemResponse_ApiDescriptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiPlaceItemResponse.ApiDescription>() {
    /**
     * selectName returns a name's position in this list, and the 0–4 branches in fromJson rely on
     * that position, so reordering the list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "is_translated",
            "provider", "translation_provider", "link")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "text")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "is_translated")

    /**
     * This one nullable adapter reads and writes provider, translation_provider and link alike.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "provider")

    override fun toString(): String = "GeneratedJsonAdapter(ApiPlaceItemResponse.ApiDescription)"

    override fun fromJson(reader: JsonReader): ApiPlaceItemResponse.ApiDescription {
        // A local that is still null after the loop means its key never appeared. A key that
        // appears twice keeps its last value.
        var text: String? = null
        var is_translated: Boolean? = null
        var provider: String? = null
        var translation_provider: String? = null
        var link: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit "text": null fails here with the "Non-null value" message. A text
                // key that is absent fails only later, in the constructor call.
                0 -> text = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'text' was null at ${reader.path}")
                1 -> is_translated = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'is_translated' was null at ${reader.path}")
                // For the three optional fields, an absent key and an explicit null both end as
                // null.
                2 -> provider = nullableStringAdapter.fromJson(reader)
                3 -> translation_provider = nullableStringAdapter.fromJson(reader)
                4 -> link = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // A -1 from selectName means the key is not in options. Skipping both the name
                    // and its value leaves the reader on the next key, so unknown fields are
                    // ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only after the object is fully read. For example,
        // {"is_translated":true} passes the loop and then fails on text.
        return ApiPlaceItemResponse.ApiDescription(
                text = text ?: throw JsonDataException("Required property 'text' missing at ${reader.path}"),
                is_translated = is_translated ?: throw JsonDataException(
                        "Required property 'is_translated' missing at ${reader.path}"),
                provider = provider,
                translation_provider = translation_provider,
                link = link
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiPlaceItemResponse.ApiDescription?) {
        // A null value is rejected. Callers that need to write a null wrap this adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("is_translated")
        booleanAdapter.toJson(writer, value.is_translated)
        writer.name("provider")
        // Whether a null optional field appears as "provider":null or is dropped with its name
        // depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.provider)
        writer.name("translation_provider")
        nullableStringAdapter.toJson(writer, value.translation_provider)
        writer.name("link")
        nullableStringAdapter.toJson(writer, value.link)
        writer.endObject()
    }
}
