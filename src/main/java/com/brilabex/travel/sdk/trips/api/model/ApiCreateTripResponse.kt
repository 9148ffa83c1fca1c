/*
 * Decodes an answer that wraps one full trip under the key trip.
 */
package com.brilabex.travel.sdk.trips.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiCreateTripResponse(
        val trip: ApiTripItemResponse
)
