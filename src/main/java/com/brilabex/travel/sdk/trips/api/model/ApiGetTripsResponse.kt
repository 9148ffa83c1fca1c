/*
 * Decodes an answer holding a list of full trips under the key trips.
 */
package com.brilabex.travel.sdk.trips.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiGetTripsResponse(
        val trips: List<ApiTripItemResponse>
)
