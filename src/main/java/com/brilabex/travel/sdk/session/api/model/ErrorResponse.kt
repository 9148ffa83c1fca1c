/*
 * Decodes an error body whose only key is the required type.
 */
package com.brilabex.travel.sdk.session.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ErrorResponse(
        val type: String
)
