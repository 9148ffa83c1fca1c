/*
 * Gives ApiMediumResponse's companion a factory that wraps the given Moshi in a new adapter.
 */
@file:JvmName("ApiMediumResponseJsonAdapterKt")

package com.brilabex.travel.sdk.places.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

fun ApiMediumResponse.Companion.jsonAdapter(moshi: Moshi): JsonAdapter<ApiMediumResponse> = ApiMediumResponseJsonAdapter(moshi)
