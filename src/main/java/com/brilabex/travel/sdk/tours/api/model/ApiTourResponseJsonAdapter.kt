/*
 * Reads and writes ApiTourResponse as a JSON object whose one known member is "tours", an array
 * handled by a list adapter taken from Moshi when the adapter is built. Decoding collects that
 * member and skips any other name, then checks after the object closes that the member was
 * present; encoding always writes the one member.
 */
package com.brilabex.travel.sdk.tours.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ApiTourResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiTourResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tours")

  /**
   * Moshi supplies the element adapter for ApiTourItemResponse, so whichever adapter Moshi holds
   * for that type decodes each list element.
   */
  private val listOfApiTourItemResponseAdapter: JsonAdapter<List<ApiTourItemResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ApiTourItemResponse::class.java), emptySet(), "tours")

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ApiTourResponse").append(')') }

  public override fun fromJson(reader: JsonReader): ApiTourResponse {
    var tours: List<ApiTourItemResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If "tours" appears twice, the later list overwrites the earlier one, so the last one
        // wins. An explicit JSON null fails here, which is a different error from a missing key.
        0 -> tours = listOfApiTourItemResponseAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'tours' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiTourResponse(
        tours = tours ?: throw JsonDataException("Required property 'tours' missing at ${reader.path}")
    )
  }

  public override fun toJson(writer: JsonWriter, value: ApiTourResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tours")
    listOfApiTourItemResponseAdapter.toJson(writer, value.tours)
    writer.endObject()
  }
}
