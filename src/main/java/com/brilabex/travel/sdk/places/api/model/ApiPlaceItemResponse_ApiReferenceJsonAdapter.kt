/*
 * Maps JSON objects to and from ApiPlaceItemResponse.ApiReference through Moshi, with eleven
 * fields. Six fields are required and non-null: id, title, type, url, priority and flags. The
 * other five accept null or absence. fromJson gathers each value into a nullable local while
 * walking the object, then runs the required checks in the constructor call. toJson emits every
 * key in one fixed order whatever order the input used.
 */
package com.brilabex.travel.sdk.places.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiPlaceItemResponse_ApiReferenceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiPlaceItemResponse.ApiReference>() {
    /**
     * The branch numbers 0–10 in fromJson are positions in this list, so any insertion or reorder
     * must be matched there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "type",
            "language_id", "url", "supplier", "priority", "currency", "price", "flags",
            "offline_file")

    /**
     * intAdapter serves both id and priority.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "id")

    /**
     * stringAdapter serves title, type and url, each of which rejects null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "language_id")

    /**
     * javaObjectType requests the boxed Float, so a JSON null can come back as null instead of
     * being refused by the primitive float adapter. A value such as 19.99 is kept as the nearest
     * float.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
            emptySet(), "price")

    /**
     * The parameterized List<String> type selects Moshi's collection adapter. A null for the whole
     * list is refused at the flags branch.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
                    "flags")

    override fun toString(): String = "GeneratedJsonAdapter(ApiPlaceItemResponse.ApiReference)"

    override fun fromJson(reader: JsonReader): ApiPlaceItemResponse.ApiReference {
        // Each local stays null until its key is read. A repeated key overwrites the earlier
        // value.
        var id: Int? = null
        var title: String? = null
        var type: String? = null
        var language_id: String? = null
        var url: String? = null
        var supplier: String? = null
        var priority: Int? = null
        var currency: String? = null
        var price: Float? = null
        var flags: List<String>? = null
        var offline_file: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // "id": null fails immediately, while a missing id fails only after endObject.
                0 -> id = intAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'id' was null at ${reader.path}")
                1 -> title = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'title' was null at ${reader.path}")
                2 -> type = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'type' was null at ${reader.path}")
                3 -> language_id = nullableStringAdapter.fromJson(reader)
                4 -> url = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'url' was null at ${reader.path}")
                5 -> supplier = nullableStringAdapter.fromJson(reader)
                6 -> priority = intAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'priority' was null at ${reader.path}")
                7 -> currency = nullableStringAdapter.fromJson(reader)
                // An absent price and "price": null both leave price null.
                8 -> price = nullableFloatAdapter.fromJson(reader)
                9 -> flags = listOfStringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'flags' was null at ${reader.path}")
                10 -> offline_file = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped with their values, so extra server fields do not
                    // break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The Elvis checks run in argument order. If both id and url are missing, the error names
        // id, because id is checked first.
        return ApiPlaceItemResponse.ApiReference(
                id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
                title = title ?: throw JsonDataException("Required property 'title' missing at ${reader.path}"),
                type = type ?: throw JsonDataException("Required property 'type' missing at ${reader.path}"),
                language_id = language_id,
                url = url ?: throw JsonDataException("Required property 'url' missing at ${reader.path}"),
                supplier = supplier,
                priority = priority ?: throw JsonDataException(
                        "Required property 'priority' missing at ${reader.path}"),
                currency = currency,
                price = price,
                flags = flags ?: throw JsonDataException("Required property 'flags' missing at ${reader.path}"),
                offline_file = offline_file
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiPlaceItemResponse.ApiReference?) {
        // Null input is refused. nullSafe is the way to allow it.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output key order is fixed here. The options list governs only reading.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("language_id")
        nullableStringAdapter.toJson(writer, value.language_id)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("supplier")
        nullableStringAdapter.toJson(writer, value.supplier)
        writer.name("priority")
        intAdapter.toJson(writer, value.priority)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value.currency)
        writer.name("price")
        // A null price is emitted or dropped according to the writer's serializeNulls setting, as
        // with the other nullable fields.
        nullableFloatAdapter.toJson(writer, value.price)
        writer.name("flags")
        listOfStringAdapter.toJson(writer, value.flags)
        writer.name("offline_file")
        nullableStringAdapter.toJson(writer, value.offline_file)
        writer.endObject()
    }
}
