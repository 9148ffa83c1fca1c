/*
 * Reads and writes ErrorResponse as a JSON object whose single required property is the string
 * type. Other names are skipped, and an explicit null or a missing type raises JsonDataException
 * carrying the reader's path.
 */
package com.brilabex.travel.sdk.session.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ErrorResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ErrorResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "type")

  override fun toString(): String = "GeneratedJsonAdapter(ErrorResponse)"

  override fun fromJson(reader: JsonReader): ErrorResponse {
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The non-null adapter can still hand back null for a JSON null, so the elvis turns that
        // into an error naming the path.
        0 -> type = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'type' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // type is still null only when the name never appeared, as in {"code":5}, which fails here
    // after the whole object has been consumed.
    return ErrorResponse(
        type = type ?: throw JsonDataException("Required property 'type' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter, value: ErrorResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.endObject()
  }
}
