/*
 * Decodes one tour offer. rating, price and original_price are Floats, review_count is an Int, and
 * only duration, duration_min and duration_max may be null.
 */
package com.brilabex.travel.sdk.tours.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiTourItemResponse(
        val id: String,
        val supplier: String,
        val title: String,
        val perex: String,
        val url: String,
        val rating: Float,
        val review_count: Int,
        val photo_url: String,
        val price: Float,
        val original_price: Float,
        val duration: String?,
        val duration_min: Int?,
        val duration_max: Int?,
        val flags: List<String>
)
