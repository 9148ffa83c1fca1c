/*
 * Converts ApiDirectionsResponse.Directions, an element of the response's path array, to and from
 * an object with one required key, directions. That key holds a JSON array of Direction entries,
 * parsed by whatever adapter Moshi has for that type. Any other key in the element is skipped.
 */
package com.brilabex.travel.sdk.directions.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ApiDirectionsResponse_DirectionsJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiDirectionsResponse.Directions>() {
  private val options: JsonReader.Options = JsonReader.Options.of("directions")

  /**
   * Looked up once at construction, so the Moshi instance must already be able to supply an
   * adapter for Direction when this adapter is created.
   */
  private val listOfDirectionAdapter: JsonAdapter<List<ApiDirectionsResponse.Directions.Direction>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ApiDirectionsResponse.Directions.Direction::class.java), emptySet(), "directions")

  public override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("ApiDirectionsResponse.Directions").append(')') }

  public override fun fromJson(reader: JsonReader): ApiDirectionsResponse.Directions {
    var directions: List<ApiDirectionsResponse.Directions.Direction>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present key with a null value fails here, and the error path names the element, such
        // as $.path[2].directions.
        0 -> directions = listOfDirectionAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'directions' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This point is reached only after the whole object has been consumed, so a missing directions
    // key is reported with the element's path.
    return ApiDirectionsResponse.Directions(
        directions = directions ?: throw JsonDataException(
            "Required property 'directions' missing at ${reader.path}")
    )
  }

  /**
   * Null input throws here rather than being written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, value: ApiDirectionsResponse.Directions?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("directions")
    listOfDirectionAdapter.toJson(writer, value.directions)
    writer.endObject()
  }
}
