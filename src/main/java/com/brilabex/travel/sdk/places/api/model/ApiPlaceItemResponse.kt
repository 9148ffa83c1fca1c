/*
 * Groups three place-detail models under one outer name. Only the nested classes are marked
 * @JsonClass, so each of them is read on its own.
 */
package com.brilabex.travel.sdk.places.api.model

import com.squareup.moshi.JsonClass

/**
 * Holds the parts of a place's detail; it has no properties of its own.
 */
class ApiPlaceItemResponse {
    /**
     * text and is_translated are required; provider, translation_provider and link may be absent.
     */
    @JsonClass(generateAdapter = true)
    class ApiDescription(
            val text: String,
            val is_translated: Boolean,
            val provider: String?,
            val translation_provider: String?,
            val link: String?
    )

    /**
     * Apart from id, title, type, url, priority and flags, every field may be null.
     */
    @JsonClass(generateAdapter = true)
    class ApiReference(
            val id: Int,
            val title: String,
            val type: String,
            val language_id: String?,
            val url: String,
            val supplier: String?,
            val priority: Int,
            val currency: String?,
            val price: Float?,
            val flags: List<String>,
            val offline_file: String?
    )

    /**
     * Both key and name are required strings.
     */
    @JsonClass(generateAdapter = true)
    class ApiTag(
            val key: String,
            val name: String
    )
}
