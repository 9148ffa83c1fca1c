/*
 * Lets callers get the Moshi adapter for a Direction through its companion, as
 * ApiDirectionsResponse.Directions.Direction.jsonAdapter(moshi).
 */
@file:JvmName("ApiDirectionsResponse_Directions_DirectionJsonAdapterKt")

package com.brilabex.travel.sdk.directions.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

/**
 * Each call constructs a new adapter, and nothing here caches it.
 */
fun ApiDirectionsResponse.Directions.Direction.Companion.jsonAdapter(moshi: Moshi): JsonAdapter<ApiDirectionsResponse.Directions.Direction> = ApiDirectionsResponse_Directions_DirectionJsonAdapter(moshi)
