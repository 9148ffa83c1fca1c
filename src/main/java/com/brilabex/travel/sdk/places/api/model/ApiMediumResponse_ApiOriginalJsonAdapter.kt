/*
 * Converts the original-size details of a media item (size, width and height) between JSON and
 * ApiOriginal with Moshi. Each is an optional Int read through one boxed Int adapter, so absent or
 * null values become null instead of failing.
 */
package com.brilabex.travel.sdk.places.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiMediumResponse_ApiOriginalJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiMediumResponse.ApiOriginal>() {

  private val options: JsonReader.Options = JsonReader.Options.of("size", "width", "height")

  /**
   * javaObjectType requests the java.lang.Integer adapter, which can carry null, rather than the
   * primitive int one.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "size")

  override fun toString(): String = "GeneratedJsonAdapter(ApiMediumResponse.ApiOriginal)"

  override fun fromJson(reader: JsonReader): ApiMediumResponse.ApiOriginal {
    var size: Int? = null
    var width: Int? = null
    var height: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A value that is not a whole number within Int range, such as 2.5, makes the reader throw
        // rather than becoming null.
        0 -> size = nullableIntAdapter.fromJson(reader)
        1 -> width = nullableIntAdapter.fromJson(reader)
        2 -> height = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiMediumResponse.ApiOriginal(
        size = size,
        width = width,
        height = height
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiMediumResponse.ApiOriginal?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("size")
    nullableIntAdapter.toJson(writer, value.size)
    writer.name("width")
    nullableIntAdapter.toJson(writer, value.width)
    writer.name("height")
    nullableIntAdapter.toJson(writer, value.height)
    writer.endObject()
  }
}
