/*
 * Decodes one media item: ids and URLs, an optional original size, suitability tags, an
 * attribution, and an optional location that reuses ApiLocationResponse.
 */
package com.brilabex.travel.sdk.places.api.model

import com.brilabex.travel.sdk.common.api.model.ApiLocationResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiMediumResponse(
        val id: String,
        val type: String,
        val url_template: String,
        val url: String,
        val original: ApiOriginal?,
        val suitability: List<String>,
        val attribution: ApiAttribution,
        val location: ApiLocationResponse?
) {
    /**
     * All three numbers may be absent or null.
     */
    @JsonClass(generateAdapter = true)
    class ApiOriginal(
            val size: Int?,
            val width: Int?,
            val height: Int?
    )

    /**
     * Every field is optional, although the attribution object itself is required.
     */
    @JsonClass(generateAdapter = true)
    class ApiAttribution(
            val author: String?,
            val author_url: String?,
            val license: String?,
            val license_url: String?,
            val other: String?,
            val title: String?,
            val title_url: String?
    )

    /**
     * Lets the tests call ApiMediumResponse.jsonAdapter(moshi), which is a companion extension.
     */
    companion object
}
