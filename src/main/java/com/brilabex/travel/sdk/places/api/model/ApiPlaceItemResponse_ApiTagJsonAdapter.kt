/*
 * Maps JSON objects to and from ApiPlaceItemResponse.ApiTag through Moshi. Both key and name are
 * required non-null strings, and one shared string adapter reads and writes both. fromJson fills
 * two nullable locals while scanning the object, then checks them in the constructor call. toJson
 * writes key and then name.
 */
package com.brilabex.travel.sdk.places.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiPlaceItemResponse_ApiTagJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiPlaceItemResponse.ApiTag>() {
    /**
     * Position 0 is key and position 1 is name, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "key")

    override fun toString(): String = "GeneratedJsonAdapter(ApiPlaceItemResponse.ApiTag)"

    override fun fromJson(reader: JsonReader): ApiPlaceItemResponse.ApiTag {
        // Null here after the loop means the field was absent. A duplicate key keeps its last
        // value.
        var key: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // "key": null fails here. A missing key fails after the loop.
                0 -> key = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'key' was null at ${reader.path}")
                1 -> name = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'name' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Any other key, such as an unexpected id, is skipped with its value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {"key":"wifi"} reads fine but then fails with "Required property 'name' missing".
        return ApiPlaceItemResponse.ApiTag(
                key = key ?: throw JsonDataException("Required property 'key' missing at ${reader.path}"),
                name = name ?: throw JsonDataException("Required property 'name' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiPlaceItemResponse.ApiTag?) {
        // A null tag cannot be written unless the adapter is wrapped with nullSafe.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
