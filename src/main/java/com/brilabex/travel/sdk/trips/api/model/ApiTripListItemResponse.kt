/*
 * Decodes a trip summary that has no days or destinations. Its Privileges and Media types are also
 * used by ApiTripItemResponse, so changing them changes both.
 */
package com.brilabex.travel.sdk.trips.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiTripListItemResponse(
        val id: String,
        val owner_id: String,
        val name: String?,
        val version: Int,
        val url: String,
        val user_is_subscribed: Boolean,
        val updated_at: String,
        val is_deleted: Boolean,
        val privacy_level: String,
        val privileges: Privileges,
        val starts_on: String?,
        val ends_on: String?,
        val day_count: Int,
        val media: Media?
) {
    /**
     * Three required flags; a missing one throws.
     */
    @JsonClass(generateAdapter = true)
    class Privileges(
            val edit: Boolean,
            val manage: Boolean,
            val delete: Boolean
    )

    /**
     * square, landscape and portrait are required, while video_preview may be absent or null.
     */
    @JsonClass(generateAdapter = true)
    class Media(
            val square: MediaProperties,
            val landscape: MediaProperties,
            val portrait: MediaProperties,
            val video_preview: MediaProperties?
    ) {
        @JsonClass(generateAdapter = true)
        class MediaProperties(
                val id: String,
                val url_template: String
        )
    }

    /**
     * An empty companion object, so companion extension functions can be declared for this type.
     */
    companion object
}
