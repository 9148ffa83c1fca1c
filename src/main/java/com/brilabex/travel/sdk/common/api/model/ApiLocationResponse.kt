/*
 * Decodes a point whose lat and lng are both required Doubles.
 */
package com.brilabex.travel.sdk.common.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiLocationResponse(
        val lat: Double,
        val lng: Double
)
