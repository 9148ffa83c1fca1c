/*
 * Converts the Usage part of a main media response between JSON and its Kotlin object with Moshi.
 * fromJson walks the object key by key, matches each name against options, routes the value to a
 * string adapter, and builds Usage once the object closes. toJson writes the four keys back in a
 * fixed order. square, landscape and portrait must be present and non-null, while video_preview
 * may be absent or null.
 */
package com.brilabex.travel.sdk.places.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiMainMediaResponse_UsageJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiMainMediaResponse.Usage>() {

  /**
   * The index order here is what the when branches in fromJson match on, so reordering these names
   * would send values to the wrong properties.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("square", "landscape", "portrait", "video_preview")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "square")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "video_preview")

  override fun toString(): String = "GeneratedJsonAdapter(ApiMainMediaResponse.Usage)"

  override fun fromJson(reader: JsonReader): ApiMainMediaResponse.Usage {
    var square: String? = null
    var landscape: String? = null
    var portrait: String? = null
    var video_preview: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for square makes the adapter return null and fails here, while a missing
        // square key fails later when Usage is built. A repeated key overwrites the earlier value.
        0 -> square = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'square' was null at ${reader.path}")
        1 -> landscape = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'landscape' was null at ${reader.path}")
        2 -> portrait = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'portrait' was null at ${reader.path}")
        3 -> video_preview = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiMainMediaResponse.Usage(
        square = square ?: throw JsonDataException("Required property 'square' missing at ${reader.path}"),
        landscape = landscape ?: throw JsonDataException("Required property 'landscape' missing at ${reader.path}"),
        portrait = portrait ?: throw JsonDataException("Required property 'portrait' missing at ${reader.path}"),
        video_preview = video_preview
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiMainMediaResponse.Usage?) {
    if (value == null) {
      // Null input is rejected, so callers that need to write null wrap this adapter with
      // nullSafe().
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("square")
    stringAdapter.toJson(writer, value.square)
    writer.name("landscape")
    stringAdapter.toJson(writer, value.landscape)
    writer.name("portrait")
    stringAdapter.toJson(writer, value.portrait)
    writer.name("video_preview")
    // When video_preview is null, the writer's serializeNulls setting decides whether the key
    // appears in the output.
    nullableStringAdapter.toJson(writer, value.video_preview)
    writer.endObject()
  }
}
