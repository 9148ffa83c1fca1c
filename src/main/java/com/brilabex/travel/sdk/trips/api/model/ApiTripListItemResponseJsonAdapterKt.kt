/*
 * Adds a companion-level factory for ApiTripListItemResponse's Moshi adapter, built from the
 * supplied Moshi.
 */
@file:JvmName("ApiTripListItemResponseJsonAdapterKt")

package com.brilabex.travel.sdk.trips.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

fun ApiTripListItemResponse.Companion.jsonAdapter(moshi: Moshi): JsonAdapter<ApiTripListItemResponse> = ApiTripListItemResponseJsonAdapter(moshi)
