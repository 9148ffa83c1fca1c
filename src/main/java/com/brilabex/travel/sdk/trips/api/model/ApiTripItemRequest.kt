/*
 * Request body for writing a trip. Its days reuse ApiTripItemResponse.Day, so they are written in
 * the same shape as they are read.
 */
package com.brilabex.travel.sdk.trips.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiTripItemRequest(
        val name: String?,
        val base_version: Int,
        val updated_at: String,
        val privacy_level: String,
        val starts_on: String?,
        val is_deleted: Boolean,
        val destinations: List<String>,
        val days: List<ApiTripItemResponse.Day>
)
