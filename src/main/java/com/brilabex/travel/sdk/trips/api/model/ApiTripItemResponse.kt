/*
 * Decodes a full trip: the head keys of ApiTripListItemResponse, using its Privileges and Media
 * types, followed by days and destinations. Each day holds an itinerary of place entries, and each
 * entry may carry the transport from the previous entry, with its own waypoints. A missing
 * privileges key throws, while media may be absent or null.
 */
package com.brilabex.travel.sdk.trips.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiTripItemResponse(
        val id: String,
        val owner_id: String,
        val name: String?,
        val version: Int,
        val url: String,
        val user_is_subscribed: Boolean,
        val updated_at: String,
        val is_deleted: Boolean,
        val privacy_level: String,
        val privileges: ApiTripListItemResponse.Privileges,
        val starts_on: String?,
        val ends_on: String?,
        val day_count: Int,
        val media: ApiTripListItemResponse.Media?,
        val days: List<Day>,
        val destinations: List<String>
) {
    /**
     * note may be null; itinerary is required but may be empty.
     */
    @JsonClass(generateAdapter = true)
    class Day(
            val itinerary: List<DayItem>,
            val note: String?
    ) {
        /**
         * Only place_id is required; start_time, duration, note and transport_from_previous may
         * all be null.
         */
        @JsonClass(generateAdapter = true)
        class DayItem(
                val place_id: String,
                val start_time: Int?,
                val duration: Int?,
                val note: String?,
                val transport_from_previous: Transport?
        ) {
            /**
             * mode, avoid and waypoints are required; start_time, duration, note and route_id may
             * be null.
             */
            @JsonClass(generateAdapter = true)
            class Transport(
                    val mode: String,
                    val avoid: List<String>,
                    val start_time: Int?,
                    val duration: Int?,
                    val note: String?,
                    val route_id: String?,
                    val waypoints: List<Waypoint>
            ) {
                /**
                 * place_id may be null, but location is required.
                 */
                @JsonClass(generateAdapter = true)
                class Waypoint(
                        val place_id: String?,
                        val location: Location
                ) {
                    @JsonClass(generateAdapter = true)
                    class Location(
                            val lat: Double,
                            val lng: Double
                    )
                }

                companion object
            }
        }
    }
}
