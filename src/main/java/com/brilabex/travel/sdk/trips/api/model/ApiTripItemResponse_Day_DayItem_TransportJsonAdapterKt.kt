/*
 * Lets callers obtain the Moshi JSON adapter for Transport through its companion, with the
 * caller's Moshi instance passed on to it.
 */
@file:JvmName("ApiTripItemResponse_Day_DayItem_TransportJsonAdapterKt")

package com.brilabex.travel.sdk.trips.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

/**
 * Each invocation creates a separate adapter.
 */
fun ApiTripItemResponse.Day.DayItem.Transport.Companion.jsonAdapter(moshi: Moshi): JsonAdapter<ApiTripItemResponse.Day.DayItem.Transport> = ApiTripItemResponse_Day_DayItem_TransportJsonAdapter(moshi)
