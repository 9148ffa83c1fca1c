/*
 * Converts one media variant, a pair of required strings named id and url_template, between JSON
 * and MediaProperties. Reading skips unknown keys and requires both fields. Writing always emits
 * both.
 */
package com.brilabex.travel.sdk.trips.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.brilabex.travel.sdk.trips.api.model.ApiTripListItemResponse.Media.MediaProperties

class ApiTripListItemResponse_Media_MediaPropertiesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiTripListItemResponse.Media.MediaProperties>() {
  /**
   * fromJson branches on indices 0 and 1 from this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "url_template")

  /**
   * Used for both fields, since both are non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun toString(): String = "GeneratedJsonAdapter(ApiTripListItemResponse.Media.MediaProperties)"

  override fun fromJson(reader: JsonReader): MediaProperties {
    var id: String? = null
    var url_template: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Unlike the nullable fields elsewhere, a JSON null for id or url_template is an error,
        // not an absent value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
        1 -> url_template = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'url_template' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object such as {"id":"x"} reaches here with url_template still null and fails as missing.
    return ApiTripListItemResponse.Media.MediaProperties(
        id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
        url_template = url_template ?: throw JsonDataException("Required property 'url_template' missing at ${reader.path}")
    )
  }

  /**
   * Writes id then url_template. A null argument throws, so nullable use needs nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: ApiTripListItemResponse.Media.MediaProperties?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("url_template")
    stringAdapter.toJson(writer, value.url_template)
    writer.endObject()
  }
}
