/*
 * Decodes a place's main media: a usage block of four strings and a list of ApiMediumResponse
 * items.
 */
package com.brilabex.travel.sdk.places.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiMainMediaResponse(
        val usage: Usage,
        val media: List<ApiMediumResponse>
) {
    /**
     * Only video_preview may be null.
     */
    @JsonClass(generateAdapter = true)
    class Usage(
            val square: String,
            val landscape: String,
            val portrait: String,
            val video_preview: String?
    )
}
