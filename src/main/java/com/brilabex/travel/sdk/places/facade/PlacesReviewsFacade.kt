package com.brilabex.travel.sdk.places.facade

import com.brilabex.travel.sdk.places.model.ReviewList
import com.brilabex.travel.sdk.places.service.PlacesReviewsService
import com.brilabex.travel.sdk.utils.checkNotRunningOnMainThread

/**
 * Every method runs the main-thread check before delegating and returns only after the service
 * call finishes. Call these off the main thread.
 */
class PlacesReviewsFacade internal constructor(
    private val reviewsService: PlacesReviewsService
) {

    /**
     * Get reviews of a certain place.
     *
     * @param placeId Identifier of place.
     * @return List of reviews.
     */
    fun getReviews(placeId: String): ReviewList {
        // The check comes before the service call, so no request starts on the main thread.
        checkNotRunningOnMainThread()
        return reviewsService.getReviews(placeId)
    }

    /**
     * Create a new review.
     *
     * @param placeId Identifier of place.
     * @param rating Place rating given by user.
     * @param message Place review given by user.
     */
    fun createReview(placeId: String, rating: Int, message: String?) {
        checkNotRunningOnMainThread()
        // A null message is passed to the service unchanged.
        reviewsService.createReview(placeId, rating, message)
    }

    /**
     * Delete own review.
     *
     * @param reviewId Identifier of review.
     */
    fun deleteReview(reviewId: Int) {
        checkNotRunningOnMainThread()
        reviewsService.deleteReview(reviewId)
    }

    /**
     * Vote (like/dislike) a review.
     *
     * @param reviewId Identifier of a review.
     * @param vote Vote value for the review.
     */
    fun updateReviewVote(reviewId: Int, vote: Int) {
        checkNotRunningOnMainThread()
        reviewsService.updateReviewVote(reviewId, vote)
    }
}
