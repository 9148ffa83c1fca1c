/*
 * Decodes a place's reviews answer: an overall Float rating plus the review list that
 * PlacesReviewsService.getReviews maps into a ReviewList.
 */
package com.brilabex.travel.sdk.places.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiGetReviewsResponse(
        val rating: Float,
        val reviews: List<ApiReviewResponse>
) {
    /**
     * message, rating and updated_at may be null; every other key, including current_user_vote, is
     * required.
     */
    @JsonClass(generateAdapter = true)
    class ApiReviewResponse(
            val id: Int,
            val user_id: String,
            val user_name: String,
            val place_id: String,
            val message: String?,
            val rating: Int?,
            val votes_up: Int,
            val votes_down: Int,
            val votes_score: Int,
            val current_user_vote: Int,
            val created_at: String,
            val updated_at: String?
    )
}
