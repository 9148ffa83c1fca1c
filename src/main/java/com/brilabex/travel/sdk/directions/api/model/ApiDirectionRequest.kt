/*
 * Request body for directions: origin, destination, avoid and waypoints are required, while
 * depart_at, arrive_at and modes may be null.
 */
package com.brilabex.travel.sdk.directions.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiDirectionRequest(
        val depart_at: String?,
        val arrive_at: String?,
        val modes: List<String>?,
        val origin: Location,
        val destination: Location,
        val avoid: List<String>,
        val waypoints: List<Waypoint>
) {
    @JsonClass(generateAdapter = true)
    class Location(
            val lat: Double,
            val lng: Double
    )

    @JsonClass(generateAdapter = true)
    class Waypoint(
            val location: Location
    )

    /**
     * Lets the tests call ApiDirectionRequest.jsonAdapter(moshi), which is a companion extension.
     */
    companion object
}
