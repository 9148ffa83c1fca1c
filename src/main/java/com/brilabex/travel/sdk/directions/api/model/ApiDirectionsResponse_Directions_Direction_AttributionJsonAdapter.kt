/*
 * Converts between a JSON object and ApiDirectionsResponse.Directions.Direction.Attribution using
 * Moshi. Only name is required. url, logo_url and license may be absent or null, and both cases
 * end up as null. Unknown keys are skipped, and writing emits all four keys in a fixed order.
 */
package com.brilabex.travel.sdk.directions.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```
 * GeneratedJsonAdapter(ApiDirectionsResponse.Directions.Direction.Attribution)
 * ```
 */
public class ApiDirectionsResponse_Directions_Direction_AttributionJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiDirectionsResponse.Directions.Direction.Attribution>() {
  /**
   * The key order must match the branch indices in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "url", "logo_url",
      "license")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * One nullable adapter is shared by url, logo_url and license.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")

  public override fun toString(): String =
      "GeneratedJsonAdapter(ApiDirectionsResponse.Directions.Direction.Attribution)"

  public override
      /**
       * name is checked twice: an explicit null fails while reading, and a missing key fails once
       * the object is closed.
       */
      fun fromJson(reader: JsonReader): ApiDirectionsResponse.Directions.Direction.Attribution {
    var name: String? = null
    var url: String? = null
    var logo_url: String? = null
    var license: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'name' was null at ${reader.path}")
        // No null check here, so an absent or null url gives a null property.
        1 -> url = nullableStringAdapter.fromJson(reader)
        2 -> logo_url = nullableStringAdapter.fromJson(reader)
        3 -> license = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader aligned for the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiDirectionsResponse.Directions.Direction.Attribution(
        name = name ?: throw JsonDataException("Required property 'name' missing at ${reader.path}"),
        url = url,
        logo_url = logo_url,
        license = license
    )
  }

  public override
      /**
       * Null attribution values must go through nullSafe(); a non-null value always produces all
       * four keys.
       */
      fun toJson(writer: JsonWriter, value: ApiDirectionsResponse.Directions.Direction.Attribution?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.name("logo_url")
    nullableStringAdapter.toJson(writer, value.logo_url)
    writer.name("license")
    nullableStringAdapter.toJson(writer, value.license)
    writer.endObject()
  }
}
