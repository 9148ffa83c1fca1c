/*
 * Converts the privileges object between JSON and its Kotlin type, treating edit, manage and
 * delete as required booleans. Reading walks the object once, matches each key against a fixed
 * option table and hands its value to one shared Boolean adapter. Writing emits the three names in
 * a fixed order. No state is kept between calls apart from the adapters built in the constructor.
 */
package com.brilabex.travel.sdk.trips.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ApiTripListItemResponse_PrivilegesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiTripListItemResponse.Privileges>() {
  /**
   * The index order here (0 edit, 1 manage, 2 delete) must match the branches in fromJson.
   * Reordering the names without changing the branches would put values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("edit", "manage", "delete")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "edit")

  override fun toString(): String = "GeneratedJsonAdapter(ApiTripListItemResponse.Privileges)"

  override fun fromJson(reader: JsonReader): ApiTripListItemResponse.Privileges {
    // Nullable locals tell "not seen yet" apart from false, so a missing key is caught after the
    // loop and never defaults to false.
    var edit: Boolean? = null
    var manage: Boolean? = null
    var delete: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here with the current path, before the loop ends. This error
        // is different from the missing-property error thrown at construction.
        0 -> edit = booleanAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'edit' was null at ${reader.path}")
        1 -> manage = booleanAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'manage' was null at ${reader.path}")
        2 -> delete = booleanAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'delete' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each branch overwrites its local, so a repeated key keeps its last value. For example,
    // "edit":true followed by "edit":false yields edit=false.
    return ApiTripListItemResponse.Privileges(
        edit = edit ?: throw JsonDataException("Required property 'edit' missing at ${reader.path}"),
        manage = manage ?: throw JsonDataException("Required property 'manage' missing at ${reader.path}"),
        delete = delete ?: throw JsonDataException("Required property 'delete' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiTripListItemResponse.Privileges?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("edit")
    booleanAdapter.toJson(writer, value.edit)
    writer.name("manage")
    booleanAdapter.toJson(writer, value.manage)
    writer.name("delete")
    booleanAdapter.toJson(writer, value.delete)
    writer.endObject()
  }
}
