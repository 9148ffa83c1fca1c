package com.brilabex.travel.sdk.places.model

/**
 * One review of a place; message, rating and updatedAt may be null.
 */
public class Review(
        public val id: Int,
        public val userId: String,
        public val userName: String,
        public val placeId: String,
        public val message: String?,
        public val rating: Int?,
        public val votesUp: Int,
        public val votesDown: Int,
        public val votesScore: Int,
        public val currentUserVote: Int,
        public val createdAt: String,
        public val updatedAt: String?
)
