/*
 * Request body for registering a user; all five keys are required, including the email_is_verified
 * flag.
 */
package com.brilabex.travel.sdk.session.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UserRegistrationRequest(
        val username: String,
        val password: String,
        val email: String,
        val name: String,
        val email_is_verified: Boolean
)
