/*
 * Decodes a directions answer nested four levels deep: path holds groups of directions, each
 * direction holds legs and attributions, and each leg holds timed stops. The nested Location here
 * is its own type, separate from ApiDirectionRequest.Location and ApiLocationResponse, so values
 * are not interchangeable between them.
 */
package com.brilabex.travel.sdk.directions.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiDirectionsResponse(
        val path: List<Directions>
) {
    @JsonClass(generateAdapter = true)
    class Directions(
            val directions: List<Direction>
    ) {
        /**
         * Only route_id may be null; distance, duration and transfer_count are required Ints, and
         * both lists are required but may be empty.
         */
        @JsonClass(generateAdapter = true)
        class Direction(
                val route_id: String?,
                val distance: Int,
                val duration: Int,
                val mode: String,
                val source: String,
                val transfer_count: Int,
                val legs: List<Legs>,
                val attributions: List<Attribution>
        ) {
            /**
             * Only name is required. The same type serves both a direction's list of attributions
             * and a leg's single attribution.
             */
            @JsonClass(generateAdapter = true)
            class Attribution(
                    val name: String,
                    val url: String?,
                    val logo_url: String?,
                    val license: String?
            )

            @JsonClass(generateAdapter = true)
            class Location(
                    val lat: Double,
                    val lng: Double
            )

            /**
             * display_info is required, while attribution may be absent or null. polyline is kept
             * as a plain string and is not decoded.
             */
            @JsonClass(generateAdapter = true)
            class Legs(
                    val start_time: DirectionTime,
                    val end_time: DirectionTime,
                    val duration: Int,
                    val distance: Int,
                    val mode: String,
                    val polyline: String,
                    val origin: LegStop,
                    val destination: LegStop,
                    val intermediate_stops: List<LegStop>,
                    val display_info: DisplayInfo,
                    val attribution: Attribution?
            ) {
                @JsonClass(generateAdapter = true)
                class DirectionTime(
                        val datetime_local: String?,
                        val datetime: String?
                )

                /**
                 * All four times are required objects, even though both strings inside each of
                 * them may be null; only name may be absent.
                 */
                @JsonClass(generateAdapter = true)
                class LegStop(
                        val name: String?,
                        val location: Location,
                        val arrival_at: DirectionTime,
                        val departure_at: DirectionTime,
                        val planned_arrival_at: DirectionTime,
                        val planned_departure_at: DirectionTime
                )

                /**
                 * Nothing reads a field of the display info, so it holds none.
                 */
                @JsonClass(generateAdapter = true)
                class DisplayInfo

                companion object
            }

            companion object
        }
    }
}
