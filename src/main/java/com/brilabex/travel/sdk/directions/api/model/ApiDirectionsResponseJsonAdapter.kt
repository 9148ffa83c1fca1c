/*
 * Reads and writes ApiDirectionsResponse, whose only required key is path: a JSON array of
 * Directions objects, each parsed by the list adapter that Moshi builds from the Directions
 * adapter. Unknown top-level keys are skipped, so extra fields in a response do not break parsing.
 */
package com.brilabex.travel.sdk.directions.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ApiDirectionsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiDirectionsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("path")

  private val listOfDirectionsAdapter: JsonAdapter<List<ApiDirectionsResponse.Directions>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ApiDirectionsResponse.Directions::class.java), emptySet(), "path")

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ApiDirectionsResponse").append(')') }

  public override fun fromJson(reader: JsonReader): ApiDirectionsResponse {
    var path: List<ApiDirectionsResponse.Directions>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Example: {"path":[]} yields a response with an empty list, {"path":null} throws here,
        // and {} throws after endObject.
        0 -> path = listOfDirectionsAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'path' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // After selectName the unmatched name is still pending, so skipName must run before
          // skipValue.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiDirectionsResponse(
        path = path ?: throw JsonDataException("Required property 'path' missing at ${reader.path}")
    )
  }

  /**
   * Null throws; otherwise this writes {"path":[...]}, with each element going through the
   * Directions adapter.
   */
  public override fun toJson(writer: JsonWriter, value: ApiDirectionsResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("path")
    listOfDirectionsAdapter.toJson(writer, value.path)
    writer.endObject()
  }
}
