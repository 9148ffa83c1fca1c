/*
 * Exposes ApiUpdateTripResponse's Moshi adapter through a factory on its companion, built from the
 * supplied Moshi.
 */
@file:JvmName("ApiUpdateTripResponseJsonAdapterKt")

package com.brilabex.travel.sdk.trips.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

fun ApiUpdateTripResponse.Companion.jsonAdapter(moshi: Moshi): JsonAdapter<ApiUpdateTripResponse> = ApiUpdateTripResponseJsonAdapter(moshi)
