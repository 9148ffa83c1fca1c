/*
 * Turns review operations into TravelApiClient calls. Each method builds a fresh Retrofit Call and
 * passes it to execute, which either returns the decoded body or throws. Only getReviews uses the
 * body, converting the API model into the public ReviewList and Review types; the three writes
 * discard theirs.
 */
package com.brilabex.travel.sdk.places.service

import com.brilabex.travel.sdk.common.api.TravelApiClient
import com.brilabex.travel.sdk.places.api.model.ApiCreateReviewRequest
import com.brilabex.travel.sdk.places.api.model.ApiUpdateReviewVoteRequest
import com.brilabex.travel.sdk.places.model.Review
import com.brilabex.travel.sdk.places.model.ReviewList
import retrofit2.Call
import retrofit2.HttpException

/**
 * Each method makes one blocking request; an answer outside 2xx throws HttpException.
 */
internal class PlacesReviewsService(
    private val apiClient: TravelApiClient
) {
    fun getReviews(placeId: String): ReviewList {
        // A successful answer without a body makes !! throw NullPointerException.
        val response = execute(apiClient.getReviews(placeId))!!
        return ReviewList(response.rating, response.reviews.map {
            // The arguments are positional, so their order must follow Review's constructor;
            // swapping votes_up and votes_down would still compile.
            Review(it.id, it.user_id, it.user_name, it.place_id, it.message, it.rating, it.votes_up,
                    it.votes_down, it.votes_score, it.current_user_vote, it.created_at, it.updated_at)
        })
    }

    fun createReview(placeId: String, rating: Int, message: String?) {
        execute(apiClient.createReview(ApiCreateReviewRequest(rating, placeId, message)))
    }

    fun deleteReview(reviewId: Int) {
        execute(apiClient.deleteReview(reviewId))
    }

    fun updateReviewVote(reviewId: Int, vote: Int) {
        execute(apiClient.updateReviewVote(reviewId, ApiUpdateReviewVoteRequest(vote)))
    }

    /**
     * The body is null for an answer without content, such as 204.
     */
    private fun <T> execute(call: Call<T>): T? {
        // A Retrofit Call runs only once, which is why every method asks for a new one. A network
        // failure is thrown as IOException.
        val response = call.execute()
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
        return response.body()
    }
}
