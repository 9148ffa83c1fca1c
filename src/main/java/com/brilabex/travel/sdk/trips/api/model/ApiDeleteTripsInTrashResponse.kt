/*
 * Decodes an answer carrying a required list of deleted_trip_ids strings.
 */
package com.brilabex.travel.sdk.trips.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiDeleteTripsInTrashResponse(
        val deleted_trip_ids: List<String>
)
