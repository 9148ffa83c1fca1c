/*
 * Declares four review calls for Retrofit: one GET decoded as ApiGetReviewsResponse and three
 * writes whose answers are read as Unit. The paths have no leading slash, so they resolve under
 * the base URL's path; for example, ".../v1/" plus "reviews" gives ".../v1/reviews".
 */
package com.brilabex.travel.sdk.common.api

import com.brilabex.travel.sdk.places.api.model.ApiCreateReviewRequest
import com.brilabex.travel.sdk.places.api.model.ApiGetReviewsResponse
import com.brilabex.travel.sdk.places.api.model.ApiUpdateReviewVoteRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Calls of the travel API, relative to the base URL given to Retrofit.
 */
internal interface TravelApiClient {
    @GET("places/{place_id}/reviews")
    fun getReviews(@Path("place_id") placeId: String): Call<ApiGetReviewsResponse>

    @POST("reviews")
    fun createReview(@Body request: ApiCreateReviewRequest): Call<Unit>

    /**
     * For example, deleteReview(7) sends DELETE reviews/7.
     */
    @DELETE("reviews/{review_id}")
    fun deleteReview(@Path("review_id") reviewId: Int): Call<Unit>

    @PUT("reviews/{review_id}/votes")
    fun updateReviewVote(
        @Path("review_id") reviewId: Int,
        @Body request: ApiUpdateReviewVoteRequest
    ): Call<Unit>
}
