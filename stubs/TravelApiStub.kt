/*
 * Stand-in for the travel API server, which can't be had here: a small in-memory HTTP server on the
 * JDK's com.sun.net.httpserver that serves the four review calls of TravelApiClient, for the tests
 * and the example. One signed-in user, given when it starts, stands in for sign-in. It is not part
 * of the library.
 */
package com.brilabex.travel.sdk.stubs

import com.brilabex.travel.sdk.places.api.model.ApiCreateReviewRequest
import com.brilabex.travel.sdk.places.api.model.ApiGetReviewsResponse
import com.brilabex.travel.sdk.places.api.model.ApiUpdateReviewVoteRequest
import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Instant
import java.time.temporal.ChronoUnit

class TravelApiStub(private val userId: String, private val userName: String) : AutoCloseable {
    private class StoredReview(val id: Int, val placeId: String, val message: String?, val rating: Int?,
                               val createdAt: String) {
        /** Vote of each user who voted: 1 like, -1 dislike. */
        val votes = mutableMapOf<String, Int>()
    }

    private val moshi = Moshi.Builder().build()
    private val reviews = mutableListOf<StoredReview>()
    private var nextId = 1

    // The default executor handles one exchange at a time, so the state above needs no locking.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange -> exchange.use { handle(it) } }
        start()
    }

    /** Base URL for TravelSdk, on a free port of this machine. */
    val url: String = "http://127.0.0.1:${server.address.port}/"

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trim('/').split('/')
        val body = exchange.requestBody.readBytes().decodeToString()
        when {
            exchange.requestMethod == "GET" && path.size == 3 && path[0] == "places" && path[2] == "reviews" ->
                respond(exchange, 200, getReviews(path[1]))
            exchange.requestMethod == "POST" && path == listOf("reviews") -> {
                val request = moshi.adapter(ApiCreateReviewRequest::class.java).fromJson(body)!!
                reviews.add(StoredReview(nextId++, request.place_id, request.message, request.rating,
                        Instant.now().truncatedTo(ChronoUnit.SECONDS).toString()))
                respond(exchange, 204, null)
            }
            exchange.requestMethod == "DELETE" && path.size == 2 && path[0] == "reviews" -> {
                val review = find(path[1]) ?: return respond(exchange, 404, null)
                reviews.remove(review)
                respond(exchange, 204, null)
            }
            exchange.requestMethod == "PUT" && path.size == 3 && path[0] == "reviews" && path[2] == "votes" -> {
                val review = find(path[1]) ?: return respond(exchange, 404, null)
                val vote = moshi.adapter(ApiUpdateReviewVoteRequest::class.java).fromJson(body)!!.value
                if (vote == 0) review.votes.remove(userId) else review.votes[userId] = vote
                respond(exchange, 204, null)
            }
            else -> respond(exchange, 404, null)
        }
    }

    private fun find(id: String): StoredReview? = reviews.find { it.id.toString() == id }

    private fun getReviews(placeId: String): String {
        val placeReviews = reviews.filter { it.placeId == placeId }
        val ratings = placeReviews.mapNotNull { it.rating }
        val response = ApiGetReviewsResponse(
                if (ratings.isEmpty()) 0f else ratings.average().toFloat(),
                placeReviews.map {
                    val up = it.votes.values.count { vote -> vote == 1 }
                    val down = it.votes.values.count { vote -> vote == -1 }
                    ApiGetReviewsResponse.ApiReviewResponse(it.id, userId, userName, it.placeId, it.message,
                            it.rating, up, down, up - down, it.votes[userId] ?: 0, it.createdAt, null)
                })
        return moshi.adapter(ApiGetReviewsResponse::class.java).toJson(response)
    }

    private fun respond(exchange: HttpExchange, code: Int, json: String?) {
        if (json == null) {
            exchange.sendResponseHeaders(code, -1)
            return
        }
        val bytes = json.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    override fun close() = server.stop(0)
}
