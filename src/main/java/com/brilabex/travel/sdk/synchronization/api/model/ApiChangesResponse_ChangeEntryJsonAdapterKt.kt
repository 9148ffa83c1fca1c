/*
 * Exposes a ChangeEntry adapter factory on the entry's companion object.
 */
@file:JvmName("ApiChangesResponse_ChangeEntryJsonAdapterKt")

package com.brilabex.travel.sdk.synchronization.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

/**
 * The adapter is built from the caller's Moshi, and a new one is made on every call.
 */
fun ApiChangesResponse.ChangeEntry.Companion.jsonAdapter(moshi: Moshi): JsonAdapter<ApiChangesResponse.ChangeEntry> = ApiChangesResponse_ChangeEntryJsonAdapter(moshi)
