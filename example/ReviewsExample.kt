/*
 * Runs a write, read, vote and delete sequence of review calls on one place, printing the list
 * after each step. The worker thread is joined inside the use block, so the stub is closed only
 * after every call has finished.
 */
package com.brilabex.travel.sdk.example

import com.brilabex.travel.sdk.TravelSdk
import com.brilabex.travel.sdk.places.model.ReviewList
import com.brilabex.travel.sdk.stubs.TravelApiStub
import kotlin.concurrent.thread

/**
 * Writes, reads, votes and deletes reviews through TravelSdk, against the stub travel API server.
 */
fun main() {
    TravelApiStub("user-1", "Jane Doe").use { stub ->
        val reviews = TravelSdk(stub.url).placesReviewsFacade
        // The facade refuses the main thread, so the calls run on a worker.
        thread {
            reviews.createReview("poi:530", 5, "Great view from the top.")
            reviews.createReview("poi:530", 2, null)
            // written is a snapshot, and the indexes 0 and 1 below need it to hold at least two
            // reviews; with fewer, an IndexOutOfBoundsException is thrown.
            val written = reviews.getReviews("poi:530")
            println("After writing two reviews:")
            print(written)

            reviews.updateReviewVote(written.reviews[1].id, 1)
            println("After liking review ${written.reviews[1].id}:")
            print(reviews.getReviews("poi:530"))

            reviews.deleteReview(written.reviews[0].id)
            println("After deleting review ${written.reviews[0].id}:")
            print(reviews.getReviews("poi:530"))
        }.join()
    }
}

/**
 * Calls that pass a ReviewList resolve to this function rather than to the standard print.
 */
private fun print(list: ReviewList) {
    println("  place rating ${list.rating}, ${list.reviews.size} review(s)")
    for (review in list.reviews) {
        // A null message prints as no message.
        println("  #${review.id} by ${review.userName}, rating ${review.rating}, ${review.message ?: "no message"}, " +
                "created ${review.createdAt}, votes +${review.votesUp} -${review.votesDown} " +
                "(score ${review.votesScore}, mine ${review.currentUserVote})")
    }
}
