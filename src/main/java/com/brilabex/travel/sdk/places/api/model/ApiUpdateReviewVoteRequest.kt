/*
 * Holds the integer vote sent when updating a review.
 */
package com.brilabex.travel.sdk.places.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiUpdateReviewVoteRequest (
    val value: Int
)
