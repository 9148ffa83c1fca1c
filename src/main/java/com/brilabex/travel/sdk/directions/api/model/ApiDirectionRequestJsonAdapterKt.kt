/*
 * Adds a factory on ApiDirectionRequest's companion that builds its Moshi JSON adapter from the
 * Moshi instance the caller passes in.
 */
@file:JvmName("ApiDirectionRequestJsonAdapterKt")

package com.brilabex.travel.sdk.directions.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

fun ApiDirectionRequest.Companion.jsonAdapter(moshi: Moshi): JsonAdapter<ApiDirectionRequest> = ApiDirectionRequestJsonAdapter(moshi)
