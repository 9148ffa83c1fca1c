/*
 * Reads and writes ApiBoundsResponse as a JSON object with the four double fields north, east,
 * south and west. fromJson collects each field into a nullable local as its key appears, in any
 * order, and builds the response only after the whole object is read, so all four fields must be
 * present. toJson always writes the four keys in the fixed order north, east, south, west.
 */
package com.brilabex.travel.sdk.places.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiBoundsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ApiBoundsResponse>() {
    /**
     * Indices 0 to 3 follow this list order and pick the matching branches in fromJson, so
     * reordering the names means reordering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("north", "east", "south", "west")

    /**
     * One adapter serves all four fields because they share the primitive double type.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "north")

    override fun toString(): String = "GeneratedJsonAdapter(ApiBoundsResponse)"

    override fun fromJson(reader: JsonReader): ApiBoundsResponse {
        var north: Double? = null
        var east: Double? = null
        var south: Double? = null
        var west: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys, like "label", are skipped together with their value, however
                    // deeply nested that value is.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value, so the last one read wins.
                    north = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
                            "Non-null value 'north' was null at " + reader.path)
                }
                1 -> {
                    east = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
                            "Non-null value 'east' was null at " + reader.path)
                }
                2 -> {
                    south = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
                            "Non-null value 'south' was null at " + reader.path)
                }
                3 -> {
                    west = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
                            "Non-null value 'west' was null at " + reader.path)
                }
            }
        }
        reader.endObject()
        // Each missing field throws on its own; with only north and east given, south is reported,
        // since the arguments are evaluated in order.
        return ApiBoundsResponse(
                north = north ?: throw JsonDataException("Required property 'north' missing at ${reader.path}"),
                east = east ?: throw JsonDataException("Required property 'east' missing at ${reader.path}"),
                south = south ?: throw JsonDataException("Required property 'south' missing at ${reader.path}"),
                west = west ?: throw JsonDataException("Required property 'west' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiBoundsResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("north")
        doubleAdapter.toJson(writer, value.north)
        writer.name("east")
        doubleAdapter.toJson(writer, value.east)
        writer.name("south")
        doubleAdapter.toJson(writer, value.south)
        writer.name("west")
        doubleAdapter.toJson(writer, value.west)
        writer.endObject()
    }
}
