/*
 * Maps the conflict details object to JSON and back. last_updated_at is a required non-null
 * string, while last_user_name may be missing or null. Reading accepts keys in any order and skips
 * unknown ones. Writing emits last_user_name, then last_updated_at.
 */
package com.brilabex.travel.sdk.trips.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ApiUpdateTripResponse_ConflictInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiUpdateTripResponse.ConflictInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("last_user_name",
      "last_updated_at")

  /**
   * Both adapters are for String and differ only in declared nullability. The nullable one lets a
   * JSON null through, while the other's result is checked in fromJson.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "last_user_name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "last_updated_at")

  override fun toString(): String = "GeneratedJsonAdapter(ApiUpdateTripResponse.ConflictInfo)"

  override fun fromJson(reader: JsonReader): ApiUpdateTripResponse.ConflictInfo {
    var last_user_name: String? = null
    var last_updated_at: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> last_user_name = nullableStringAdapter.fromJson(reader)
        // A null timestamp fails here with the current path. A missing timestamp fails only after
        // the object has been closed.
        1 -> last_updated_at = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'last_updated_at' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"last_updated_at":"t"} gives last_user_name=null, while {"last_user_name":"a"}
    // alone throws because the timestamp never appeared.
    return ApiUpdateTripResponse.ConflictInfo(
        last_user_name = last_user_name,
        last_updated_at = last_updated_at ?: throw
            JsonDataException("Required property 'last_updated_at' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiUpdateTripResponse.ConflictInfo?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("last_user_name")
    nullableStringAdapter.toJson(writer, value.last_user_name)
    writer.name("last_updated_at")
    stringAdapter.toJson(writer, value.last_updated_at)
    writer.endObject()
  }
}
