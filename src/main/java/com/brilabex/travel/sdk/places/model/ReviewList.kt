/*
 * Holds an overall rating together with its list of reviews.
 */
package com.brilabex.travel.sdk.places.model

public class ReviewList(
        public val rating: Float,
        public val reviews: List<Review>
)
