/*
 * Reads and writes one ChangeEntry as a JSON object with keys "type", "id", "change" and
 * "version". "type" and "change" must be present and non-null, while "id" and "version" may be
 * null or absent and then stay null. Unknown keys are skipped, and toJson writes the four keys
 * back in the same order.
 */
package com.brilabex.travel.sdk.synchronization.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ApiChangesResponse_ChangeEntryJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiChangesResponse.ChangeEntry>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "change",
      "version")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * Same String type as stringAdapter; only the Kotlin nullability differs, so a JSON null for
   * "id" is kept as null instead of being rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * javaObjectType asks for the boxed Integer so a missing or null "version" can be held as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "version")

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ApiChangesResponse.ChangeEntry").append(')') }

  public override fun fromJson(reader: JsonReader): ApiChangesResponse.ChangeEntry {
    var type: String? = null
    var id: String? = null
    var change: String? = null
    var version: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Indices follow the order of options: "type" 0, "id" 1, "change" 2, "version" 3, and -1 for
      // any other name; reordering options without these branches would store values in the wrong
      // fields.
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'type' was null at ${reader.path}")
        1 -> id = nullableStringAdapter.fromJson(reader)
        2 -> change = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'change' was null at ${reader.path}")
        3 -> version = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiChangesResponse.ChangeEntry(
        type = type ?: throw JsonDataException("Required property 'type' missing at ${reader.path}"),
        id = id,
        change = change ?: throw JsonDataException("Required property 'change' missing at ${reader.path}"),
        version = version
    )
  }

  public override fun toJson(writer: JsonWriter, value: ApiChangesResponse.ChangeEntry?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("change")
    stringAdapter.toJson(writer, value.change)
    writer.name("version")
    nullableIntAdapter.toJson(writer, value.version)
    writer.endObject()
  }
}
