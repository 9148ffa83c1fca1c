/*
 * Converts an ApiMainMediaResponse to and from a JSON object with a "usage" key and a "media" key
 * through Moshi. The "usage" value is read by whatever adapter Moshi supplies for
 * ApiMainMediaResponse.Usage, and "media" is read as a list of ApiMediumResponse. fromJson skips
 * unknown keys and throws JsonDataException when either key is null or missing. toJson writes both
 * keys in a fixed order.
 */
package com.brilabex.travel.sdk.places.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class ApiMainMediaResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ApiMainMediaResponse>() {
  /**
   * selectName maps "usage" to 0 and "media" to 1; the when branches depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("usage", "media")

  private val usageAdapter: JsonAdapter<ApiMainMediaResponse.Usage> =
      moshi.adapter(ApiMainMediaResponse.Usage::class.java, emptySet(), "usage")

  /**
   * The parameterized List type makes Moshi return a list adapter that reads each element with
   * ApiMediumResponse's adapter.
   */
  private val listOfApiMediumResponseAdapter: JsonAdapter<List<ApiMediumResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiMediumResponse::class.java),
      emptySet(), "media")

  override fun toString(): String = "GeneratedJsonAdapter(ApiMainMediaResponse)"

  override fun fromJson(reader: JsonReader): ApiMainMediaResponse {
    var usage: ApiMainMediaResponse.Usage? = null
    var media: List<ApiMediumResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // This rejects an explicit JSON null; a key that never appears is reported after the loop
        // instead.
        0 -> usage = usageAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'usage' was null at ${reader.path}")
        1 -> media = listOfApiMediumResponseAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'media' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unmatched name is not consumed by selectName, so it is skipped before its value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The result is built only after endObject; for example {"usage": …} with no "media" fails
    // with "Required property 'media' missing".
    return ApiMainMediaResponse(
        usage = usage ?: throw JsonDataException("Required property 'usage' missing at ${reader.path}"),
        media = media ?: throw JsonDataException("Required property 'media' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiMainMediaResponse?) {
    if (value == null) {
      // A null response is rejected instead of being written as JSON null.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("usage")
    usageAdapter.toJson(writer, value.usage)
    writer.name("media")
    listOfApiMediumResponseAdapter.toJson(writer, value.media)
    writer.endObject()
  }
}
