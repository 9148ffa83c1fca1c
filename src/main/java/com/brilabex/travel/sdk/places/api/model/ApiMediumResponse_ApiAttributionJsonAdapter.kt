/*
 * Maps the attribution block of a media item to and from JSON with Moshi. All seven of its
 * properties are optional strings, so fromJson only collects values by key and raises no error of
 * its own for missing or null entries. toJson writes all seven keys in a fixed order. One nullable
 * string adapter serves every field.
 */
package com.brilabex.travel.sdk.places.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiMediumResponse_ApiAttributionJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiMediumResponse.ApiAttribution>() {

  private val options: JsonReader.Options = JsonReader.Options.of("author", "author_url",
      "license", "license_url", "other", "title", "title_url")

  /**
   * This adapter is shared by all seven fields, although it is requested under the author name.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "author")

  override fun toString(): String = "GeneratedJsonAdapter(ApiMediumResponse.ApiAttribution)"

  override fun fromJson(reader: JsonReader): ApiMediumResponse.ApiAttribution {
    var author: String? = null
    var author_url: String? = null
    var license: String? = null
    var license_url: String? = null
    var other: String? = null
    var title: String? = null
    var title_url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's position in options, or -1 for names not listed. Matching is
      // exact, so a key that differs only in case counts as unknown.
      when (reader.selectName(options)) {
        0 -> author = nullableStringAdapter.fromJson(reader)
        1 -> author_url = nullableStringAdapter.fromJson(reader)
        2 -> license = nullableStringAdapter.fromJson(reader)
        3 -> license_url = nullableStringAdapter.fromJson(reader)
        4 -> other = nullableStringAdapter.fromJson(reader)
        5 -> title = nullableStringAdapter.fromJson(reader)
        6 -> title_url = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty {} or an object holding only unknown keys produces an ApiAttribution with every
    // field null.
    return ApiMediumResponse.ApiAttribution(
        author = author,
        author_url = author_url,
        license = license,
        license_url = license_url,
        other = other,
        title = title,
        title_url = title_url
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiMediumResponse.ApiAttribution?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null fields still get their name written here. With serializeNulls off, the writer drops the
    // name together with the null value.
    writer.name("author")
    nullableStringAdapter.toJson(writer, value.author)
    writer.name("author_url")
    nullableStringAdapter.toJson(writer, value.author_url)
    writer.name("license")
    nullableStringAdapter.toJson(writer, value.license)
    writer.name("license_url")
    nullableStringAdapter.toJson(writer, value.license_url)
    writer.name("other")
    nullableStringAdapter.toJson(writer, value.other)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("title_url")
    nullableStringAdapter.toJson(writer, value.title_url)
    writer.endObject()
  }
}
