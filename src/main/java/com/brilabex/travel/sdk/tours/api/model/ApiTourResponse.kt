/*
 * Decodes a list of tours, each read as an ApiTourItemResponse.
 */
package com.brilabex.travel.sdk.tours.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiTourResponse(
        val tours: List<ApiTourItemResponse>
)
