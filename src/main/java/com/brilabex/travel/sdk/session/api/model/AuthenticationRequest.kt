package com.brilabex.travel.sdk.session.api.model

import com.squareup.moshi.JsonClass

/**
 * Every key may be absent or null; an absent key keeps its default.
 */
@JsonClass(generateAdapter = true)
data class AuthenticationRequest(
        val client_id: String? = null,
        val client_secret: String? = null,
        val token: String? = null,
        val grant_type: String? = null,
        val access_token: String? = null,
        val id_token: String? = null,
        val authorization_code: String? = null,
        val username: String? = null,
        val password: String? = null,
        val device_code: String? = null,
        val device_platform: String? = null,
        val refresh_token: String? = null
)
