/*
 * Builds the Moshi adapter for Legs from its companion, using the Moshi instance the caller
 * supplies.
 */
@file:JvmName("ApiDirectionsResponse_Directions_Direction_LegsJsonAdapterKt")

package com.brilabex.travel.sdk.directions.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

/**
 * From Java this is a static method on the class named above, with the companion object passed as
 * its first argument.
 */
fun ApiDirectionsResponse.Directions.Direction.Legs.Companion.jsonAdapter(moshi: Moshi): JsonAdapter<ApiDirectionsResponse.Directions.Direction.Legs> = ApiDirectionsResponse_Directions_Direction_LegsJsonAdapter(moshi)
