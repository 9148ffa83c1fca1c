/*
 * Reads and writes ApiChangesResponse as a JSON object with one key, "changes". The array itself
 * is handed to a list adapter that Moshi supplies for ChangeEntry elements. fromJson collects the
 * value while scanning keys and builds the response only after the object is closed.
 */
package com.brilabex.travel.sdk.synchronization.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ApiChangesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiChangesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("changes")

  /**
   * Built once per adapter and reused for every read and write of the list.
   */
  private val listOfChangeEntryAdapter: JsonAdapter<List<ApiChangesResponse.ChangeEntry>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ApiChangesResponse.ChangeEntry::class.java), emptySet(), "changes")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ApiChangesResponse").append(')') }

  public override fun fromJson(reader: JsonReader): ApiChangesResponse {
    var changes: List<ApiChangesResponse.ChangeEntry>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the index in options (0 for "changes") or -1 for any other key; a
      // repeated "changes" key overwrites the earlier list.
      when (reader.selectName(options)) {
        0 -> changes = listOfChangeEntryAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'changes' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent "changes" key fails here, after endObject, while an explicit null has already
    // failed inside the loop.
    return ApiChangesResponse(
        changes = changes ?: throw JsonDataException("Required property 'changes' missing at ${reader.path}")
    )
  }

  public override fun toJson(writer: JsonWriter, value: ApiChangesResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("changes")
    listOfChangeEntryAdapter.toJson(writer, value.changes)
    writer.endObject()
  }
}
