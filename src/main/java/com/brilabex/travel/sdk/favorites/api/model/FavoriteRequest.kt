/*
 * Request body holding just one required place_id string.
 */
package com.brilabex.travel.sdk.favorites.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FavoriteRequest(
        val place_id: String
)
