/*
 * Tests the reviews calls of TravelSdk against an in-memory stub server that acts as one signed-in
 * user. JUnit makes a new instance for each test, so every test gets its own empty stub and SDK,
 * and the stub is stopped afterwards. Facade calls run on a worker thread through offMain.
 */
package com.brilabex.travel.sdk

import com.brilabex.travel.sdk.stubs.TravelApiStub
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import retrofit2.HttpException
import kotlin.concurrent.thread

class PlacesReviewsFacadeTest {
    private val stub = TravelApiStub("u1", "Ann")
    private val reviews = TravelSdk(stub.url).placesReviewsFacade

    @AfterEach
    fun stopStub() = stub.close()

    /** Runs [block] on a worker thread, as the facade requires, and hands back its result or failure. */
    private fun <T> offMain(block: () -> T): T {
        // Written on the worker and read only after join, which makes the write visible here
        // without locking.
        var result: Result<T>? = null
        thread { result = runCatching(block) }.join()
        // runCatching catches every throwable, so result is set once join returns, and getOrThrow
        // rethrows any failure on the test thread.
        return result!!.getOrThrow()
    }

    @Test
    fun `getReviews gives the place's reviews in order with the mean rating`() = offMain {
        reviews.createReview("poi:1", 4, "Good")
        reviews.createReview("poi:2", 1, "Other place")
        reviews.createReview("poi:1", 1, "Crowded")
        val list = reviews.getReviews("poi:1")
        // Mean of poi:1 only: (4 + 1) / 2 = 2.5, while the review on poi:2 is left out.
        assertEquals(2.5f, list.rating)
        assertEquals(listOf("Good", "Crowded"), list.reviews.map { it.message })
        // A place with no reviews reports a rating of 0.
        assertEquals(0f, reviews.getReviews("poi:3").rating)
    }

    @Test
    fun `createReview stores a review by the signed-in user`() = offMain {
        reviews.createReview("poi:1", 5, null)
        val review = reviews.getReviews("poi:1").reviews.single()
        assertEquals(listOf("u1", "Ann", "poi:1"), listOf(review.userId, review.userName, review.placeId))
        assertEquals(5, review.rating)
        assertNull(review.message)
        assertEquals(listOf(0, 0, 0, 0), listOf(review.votesUp, review.votesDown, review.votesScore, review.currentUserVote))
    }

    @Test
    fun `deleteReview removes the review`() = offMain {
        reviews.createReview("poi:1", 5, "Keep")
        reviews.createReview("poi:1", 1, "Remove")
        // Index 1 is the second review created, "Remove", since the list keeps creation order.
        reviews.deleteReview(reviews.getReviews("poi:1").reviews[1].id)
        val list = reviews.getReviews("poi:1")
        assertEquals(listOf("Keep"), list.reviews.map { it.message })
        assertEquals(5f, list.rating)
    }

    @Test
    fun `updateReviewVote records a like and then a dislike`() = offMain {
        reviews.createReview("poi:1", 3, "Fine")
        val id = reviews.getReviews("poi:1").reviews.single().id
        reviews.updateReviewVote(id, 1)
        val liked = reviews.getReviews("poi:1").reviews.single()
        // Score is likes minus dislikes, here 1 - 0 = 1.
        assertEquals(listOf(1, 0, 1, 1), listOf(liked.votesUp, liked.votesDown, liked.votesScore, liked.currentUserVote))
        // The same user voting again replaces the like, so likes drop back to 0.
        reviews.updateReviewVote(id, -1)
        val disliked = reviews.getReviews("poi:1").reviews.single()
        assertEquals(listOf(0, 1, -1, -1),
                listOf(disliked.votesUp, disliked.votesDown, disliked.votesScore, disliked.currentUserVote))
    }

    @Test
    fun `a call on the main thread is refused before any request`() {
        assertEquals("main", Thread.currentThread().name)
        assertThrows<IllegalStateException> { reviews.createReview("poi:1", 5, "Main") }
        // No review exists, which shows the refusal came before any request was sent.
        assertEquals(0, offMain { reviews.getReviews("poi:1") }.reviews.size)
    }

    @Test
    fun `deleting an unknown review answers 404`() {
        // The 404 from the stub comes back as an HttpException, rethrown by offMain.
        val error = assertThrows<HttpException> { offMain { reviews.deleteReview(99) } }
        assertEquals(404, error.code())
    }
}
