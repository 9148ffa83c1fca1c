/*
 * Request body for a review: integer rating, place id, optional message.
 */
package com.brilabex.travel.sdk.places.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiCreateReviewRequest(
        val rating: Int,
        val place_id: String,
        val message: String?
)
