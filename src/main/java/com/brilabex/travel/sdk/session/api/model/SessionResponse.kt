/*
 * Decodes a session: access and refresh tokens, with expires_in as a Long.
 */
package com.brilabex.travel.sdk.session.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SessionResponse(
        val access_token: String,
        val expires_in: Long,
        val refresh_token: String
)
