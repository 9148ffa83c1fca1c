/*
 * Converts a leg stop between a JSON object and an
 * ApiDirectionsResponse.Directions.Direction.Legs.LegStop value using Moshi. fromJson matches each
 * key against a fixed options list and hands its value to one of three adapters, which are fetched
 * from Moshi once at construction. It builds the stop only after the object closes. toJson writes
 * the same six keys in a fixed order through the same adapters. A single time adapter serves all
 * four time keys in both directions.
 */
package com.brilabex.travel.sdk.directions.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiDirectionsResponse_Directions_Direction_Legs_LegStopJsonAdapter(moshi: Moshi) :
        JsonAdapter<ApiDirectionsResponse.Directions.Direction.Legs.LegStop>() {
    /**
     * Key positions here are what the when branches in fromJson match on: index 0 is "name" and
     * index 5 is "planned_departure_at", so reordering this list remaps the fields.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of(
                "name", "location", "arrival_at", "departure_at", "planned_arrival_at",
                "planned_departure_at")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val locationAdapter: JsonAdapter<ApiDirectionsResponse.Directions.Direction.Location> =
            moshi.adapter(ApiDirectionsResponse.Directions.Direction.Location::class.java,
            emptySet(), "location")

    /**
     * The "arrival_at" name is only the first key this adapter serves; the same instance reads and
     * writes all four time fields.
     */
    private val directionTimeAdapter:
            JsonAdapter<ApiDirectionsResponse.Directions.Direction.Legs.DirectionTime> =
            moshi.adapter(ApiDirectionsResponse.Directions.Direction.Legs.DirectionTime::class.java,
            emptySet(), "arrival_at")

    override fun toString(): String =
            "GeneratedJsonAdapter(ApiDirectionsResponse.Directions.Direction.Legs.LegStop)"

    override fun fromJson(reader: JsonReader): ApiDirectionsResponse.Directions.Direction.Legs.LegStop {
        // Each local stays null until its key is read, so a null after the loop means the key
        // never appeared.
        var name: String? = null
        var location: ApiDirectionsResponse.Directions.Direction.Location? = null
        var arrivalAt: ApiDirectionsResponse.Directions.Direction.Legs.DirectionTime? = null
        var departureAt: ApiDirectionsResponse.Directions.Direction.Legs.DirectionTime? = null
        var plannedArrivalAt: ApiDirectionsResponse.Directions.Direction.Legs.DirectionTime? = null
        var plannedDepartureAt: ApiDirectionsResponse.Directions.Direction.Legs.DirectionTime? =
                null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for any other key; in
            // {"name":"A","platform":"2"} the "platform" entry takes the -1 branch.
            when (reader.selectName(options)) {
                // Only name may be null: an explicit JSON null and a missing key both leave it
                // null without error.
                0 ->
                    name = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null fails here with "was null", while a missing key fails
                // after the loop with "missing".
                1 ->
                    location = locationAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'location' was null at " +
                            reader.path)
                // A repeated key simply overwrites the earlier value, so the last occurrence wins.
                2 ->
                    arrivalAt = directionTimeAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'arrival_at' was null at " +
                            reader.path)
                3 ->
                    departureAt = directionTimeAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'departure_at' was null at " +
                            reader.path)
                4 ->
                    plannedArrivalAt = directionTimeAdapter.fromJson(reader) ?:
                        throw JsonDataException(
                        "Non-null value 'planned_arrival_at' was null at " + reader.path)
                5 ->
                    plannedDepartureAt = directionTimeAdapter.fromJson(reader) ?:
                        throw JsonDataException(
                        "Non-null value 'planned_departure_at' was null at " + reader.path)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Required fields are checked only once the whole object is consumed, so the reader is
        // positioned after it when these errors are thrown.
        reader.endObject()
        // Arguments are evaluated top to bottom, so the first absent field is reported; for a stop
        // with only name and location, the error names 'arrival_at'.
        return ApiDirectionsResponse.Directions.Direction.Legs.LegStop(
                name = name,
                location = location ?: throw JsonDataException("Required property 'location' missing at ${reader.path}"),
                arrival_at = arrivalAt ?: throw JsonDataException("Required property 'arrival_at' missing at ${reader.path}"),
                departure_at = departureAt ?: throw JsonDataException("Required property 'departure_at' missing at ${reader.path}"),
                planned_arrival_at = plannedArrivalAt ?: throw JsonDataException("Required property 'planned_arrival_at' missing at ${reader.path}"),
                planned_departure_at = plannedDepartureAt ?: throw JsonDataException("Required property 'planned_departure_at' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter,
            value: ApiDirectionsResponse.Directions.Direction.Legs.LegStop?) {
        // This adapter never writes null itself; callers with a nullable stop must wrap it with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // value.name may be null and is passed as is to the nullable string adapter.
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("location")
        locationAdapter.toJson(writer, value.location)
        writer.name("arrival_at")
        directionTimeAdapter.toJson(writer, value.arrival_at)
        writer.name("departure_at")
        directionTimeAdapter.toJson(writer, value.departure_at)
        writer.name("planned_arrival_at")
        directionTimeAdapter.toJson(writer, value.planned_arrival_at)
        writer.name("planned_departure_at")
        directionTimeAdapter.toJson(writer, value.planned_departure_at)
        writer.endObject()
    }
}
