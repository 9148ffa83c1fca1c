/*
 * Reads and writes a single media item of a places response as JSON with Moshi. fromJson scans the
 * object's keys and hands each value to a per-type adapter obtained from moshi in the constructor.
 * It keeps the results in local variables until endObject, then checks the required properties
 * while building ApiMediumResponse. Nested original, attribution and location objects are parsed
 * by their own adapters, so their rules apply inside this one. toJson writes all eight keys in
 * options order whether or not their values are null.
 */
package com.brilabex.travel.sdk.places.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.brilabex.travel.sdk.common.api.model.ApiLocationResponse

class ApiMediumResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ApiMediumResponse>() {

  /**
   * Positions 0 to 7 are the selectName results that the when in fromJson dispatches on, so this
   * list and those branches must stay in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "url_template",
      "url", "original", "suitability", "attribution", "location")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableApiOriginalAdapter: JsonAdapter<ApiMediumResponse.ApiOriginal?> =
      moshi.adapter(ApiMediumResponse.ApiOriginal::class.java, emptySet(), "original")

  /**
   * Types.newParameterizedType builds the List<String> type, so moshi returns a list-of-strings
   * adapter rather than one for a raw List.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "suitability")

  private val apiAttributionAdapter: JsonAdapter<ApiMediumResponse.ApiAttribution> = moshi.adapter(
      ApiMediumResponse.ApiAttribution::class.java, emptySet(), "attribution")

  private val nullableApiLocationResponseAdapter: JsonAdapter<ApiLocationResponse?> =
      moshi.adapter(ApiLocationResponse::class.java, emptySet(), "location")

  override fun toString(): String = "GeneratedJsonAdapter(ApiMediumResponse)"

  override fun fromJson(reader: JsonReader): ApiMediumResponse {
    var id: String? = null
    var type: String? = null
    var url_template: String? = null
    var url: String? = null
    var original: ApiMediumResponse.ApiOriginal? = null
    var suitability: List<String>? = null
    var attribution: ApiMediumResponse.ApiAttribution? = null
    var location: ApiLocationResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order, and each branch only stores the value. A key seen twice
      // keeps its last value.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'id' was null at ${reader.path}")
        1 -> type = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'type' was null at ${reader.path}")
        2 -> url_template = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'url_template' was null at ${reader.path}")
        3 -> url = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'url' was null at ${reader.path}")
        4 -> original = nullableApiOriginalAdapter.fromJson(reader)
        // suitability must be a JSON array. An empty array is accepted and yields an empty list,
        // but null throws here.
        5 -> suitability = listOfStringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'suitability' was null at ${reader.path}")
        // attribution must be present and non-null, though an empty object {} passes because every
        // ApiAttribution field is optional.
        6 -> attribution = apiAttributionAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'attribution' was null at ${reader.path}")
        7 -> location = nullableApiLocationResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName then skipValue discards both the unlisted key and its whole value, including
          // nested objects or arrays, so extra fields do not cause an error.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The required checks run only after the whole object is consumed, so the first missing
    // property in argument order is the one reported. original and location pass through as null
    // when absent.
    return ApiMediumResponse(
        id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
        type = type ?: throw JsonDataException("Required property 'type' missing at ${reader.path}"),
        url_template = url_template ?: throw JsonDataException(
            "Required property 'url_template' missing at ${reader.path}"),
        url = url ?: throw JsonDataException("Required property 'url' missing at ${reader.path}"),
        original = original,
        suitability = suitability ?: throw JsonDataException(
            "Required property 'suitability' missing at ${reader.path}"),
        attribution = attribution ?: throw JsonDataException(
            "Required property 'attribution' missing at ${reader.path}"),
        location = location
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiMediumResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("url_template")
    stringAdapter.toJson(writer, value.url_template)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("original")
    nullableApiOriginalAdapter.toJson(writer, value.original)
    writer.name("suitability")
    listOfStringAdapter.toJson(writer, value.suitability)
    writer.name("attribution")
    apiAttributionAdapter.toJson(writer, value.attribution)
    writer.name("location")
    nullableApiLocationResponseAdapter.toJson(writer, value.location)
    writer.endObject()
  }
}
