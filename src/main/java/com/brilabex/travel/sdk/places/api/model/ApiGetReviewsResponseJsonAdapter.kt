/*
 * Converts an ApiGetReviewsResponse to and from a JSON object with the keys "rating" and "reviews"
 * through Moshi. fromJson reads the object's keys against a fixed options table and hands each
 * value to a nested adapter. Unknown keys are skipped. A key that is null or absent raises
 * JsonDataException. toJson writes both keys in a fixed order and rejects a null value.
 */
package com.brilabex.travel.sdk.places.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class ApiGetReviewsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ApiGetReviewsResponse>() {
  /**
   * selectName returns the index of a name in this table, so "rating" maps to 0 and "reviews" to
   * 1; reordering the names here requires the same change to the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rating", "reviews")

  private val floatAdapter: JsonAdapter<Float> =
      moshi.adapter(Float::class.javaPrimitiveType, emptySet(), "rating")

  /**
   * Types.newParameterizedType builds the List<ApiReviewResponse> type, so Moshi supplies a list
   * adapter that reads each element with the review's own adapter.
   */
  private val listOfApiReviewResponseAdapter:
      JsonAdapter<List<ApiGetReviewsResponse.ApiReviewResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ApiGetReviewsResponse.ApiReviewResponse::class.java), emptySet(), "reviews")

  override fun toString(): String = "GeneratedJsonAdapter(ApiGetReviewsResponse)"

  override fun fromJson(reader: JsonReader): ApiGetReviewsResponse {
    var rating: Float? = null
    var reviews: List<ApiGetReviewsResponse.ApiReviewResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // This rejects a key that is present with a JSON null value; a key that never appears is
        // caught after the loop. If a key repeats, the last value wins.
        0 -> rating = floatAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'rating' was null at ${reader.path}")
        1 -> reviews = listOfApiReviewResponseAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'reviews' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName returns -1 without consuming an unmatched name, so the name must be skipped
          // before its value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys show up only after the whole object is consumed; for example {"rating": 4.5}
    // fails with "Required property 'reviews' missing".
    return ApiGetReviewsResponse(
        rating = rating ?: throw JsonDataException("Required property 'rating' missing at ${reader.path}"),
        reviews = reviews ?: throw JsonDataException("Required property 'reviews' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiGetReviewsResponse?) {
    if (value == null) {
      // This adapter never writes null itself; callers needing that must wrap it.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rating")
    floatAdapter.toJson(writer, value.rating)
    writer.name("reviews")
    listOfApiReviewResponseAdapter.toJson(writer, value.reviews)
    writer.endObject()
  }
}
