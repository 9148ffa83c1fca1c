/*
 * Decodes a list of change entries, each with a required type and a required change string.
 */
package com.brilabex.travel.sdk.synchronization.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiChangesResponse(
        val changes: List<ChangeEntry>
) {
    /**
     * id and version may be null.
     */
    @JsonClass(generateAdapter = true)
    class ChangeEntry(
            val type: String,
            val id: String?,
            val change: String,
            val version: Int?
    ) {
        companion object
    }
}
