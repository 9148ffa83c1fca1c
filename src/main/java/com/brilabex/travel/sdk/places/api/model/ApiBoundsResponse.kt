/*
 * Decodes a bounding box given as four required Doubles: north, east, south and west.
 */
package com.brilabex.travel.sdk.places.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiBoundsResponse(
        val north: Double,
        val east: Double,
        val south: Double,
        val west: Double
)
