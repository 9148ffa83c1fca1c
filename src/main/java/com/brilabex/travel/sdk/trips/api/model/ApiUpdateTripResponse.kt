/*
 * Decodes the updated trip plus two optional conflict fields, either of which may be absent or
 * null.
 */
package com.brilabex.travel.sdk.trips.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiUpdateTripResponse(
        val trip: ApiTripItemResponse,
        val conflict_resolution: String?,
        val conflict_info: ConflictInfo?
) {
    /**
     * Inside this block, only last_updated_at is required.
     */
    @JsonClass(generateAdapter = true)
    class ConflictInfo(
            val last_user_name: String?,
            val last_updated_at: String
    )

    companion object
}
