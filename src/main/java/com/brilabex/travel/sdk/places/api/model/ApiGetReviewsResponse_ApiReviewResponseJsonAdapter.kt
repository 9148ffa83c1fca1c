/*
 * Maps one review JSON object with twelve keys to and from
 * ApiGetReviewsResponse.ApiReviewResponse. Four shared adapters cover the fields: a non-null Int,
 * a non-null String, a nullable String and a nullable boxed Int. While reading, each key's value
 * lands in a nullable local, and the result is built only after the object closes. The three keys
 * "message", "rating" and "updated_at" may be null or absent. The other nine must be present and
 * non-null, or JsonDataException names the first missing one. toJson writes all twelve keys in
 * table order.
 */
package com.brilabex.travel.sdk.places.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ApiGetReviewsResponse_ApiReviewResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiGetReviewsResponse.ApiReviewResponse>() {
  /**
   * The position of each name is the index selectName returns, so it must line up with the
   * numbered when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "user_id",
      "user_name",
      "place_id",
      "message",
      "rating",
      "votes_up",
      "votes_down",
      "votes_score",
      "current_user_vote",
      "created_at",
      "updated_at")

  /**
   * One adapter serves "id" and the four vote fields; it yields a non-null Int.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  /**
   * Used for "user_id", "user_name", "place_id" and "created_at", which all reject null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "user_id")

  /**
   * Shared by "message" and "updated_at", the two string fields that accept null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  /**
   * javaObjectType asks for the boxed Integer adapter, which permits JSON null; only "rating" uses
   * it.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "rating")

  override fun toString(): String = "GeneratedJsonAdapter(ApiGetReviewsResponse.ApiReviewResponse)"

  override fun fromJson(reader: JsonReader): ApiGetReviewsResponse.ApiReviewResponse {
    // Every local starts as null so that a key never seen can be detected after the loop. For the
    // three optional fields, null stands for both absent and explicit null.
    var id: Int? = null
    var user_id: String? = null
    var user_name: String? = null
    var place_id: String? = null
    var message: String? = null
    var rating: Int? = null
    var votes_up: Int? = null
    var votes_down: Int? = null
    var votes_score: Int? = null
    var current_user_vote: Int? = null
    var created_at: String? = null
    var updated_at: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
        1 -> user_id = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'user_id' was null at ${reader.path}")
        2 -> user_name = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'user_name' was null at ${reader.path}")
        3 -> place_id = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'place_id' was null at ${reader.path}")
        // Unlike the required strings, a null or missing message gives null without an error.
        4 -> message = nullableStringAdapter.fromJson(reader)
        5 -> rating = nullableIntAdapter.fromJson(reader)
        6 -> votes_up = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'votes_up' was null at ${reader.path}")
        7 -> votes_down = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'votes_down' was null at ${reader.path}")
        8 -> votes_score = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'votes_score' was null at ${reader.path}")
        // current_user_vote goes through the non-null int adapter, so it must hold a number,
        // whereas rating may be null.
        9 -> current_user_vote = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'current_user_vote' was null at ${reader.path}")
        10 -> created_at = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'created_at' was null at ${reader.path}")
        11 -> updated_at = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unconsumed, so both the name and its value must be
          // skipped.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object with id 1, the three string ids, votes_up 2, votes_down 0, votes_score 2,
    // current_user_vote 0 and created_at yields a review whose message, rating and updated_at are
    // null; dropping "id" instead throws "Required property 'id' missing".
    return ApiGetReviewsResponse.ApiReviewResponse(
        id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
        user_id = user_id ?: throw JsonDataException("Required property 'user_id' missing at ${reader.path}"),
        user_name = user_name ?: throw JsonDataException("Required property 'user_name' missing at ${reader.path}"),
        place_id = place_id ?: throw JsonDataException("Required property 'place_id' missing at ${reader.path}"),
        message = message,
        rating = rating,
        votes_up = votes_up ?: throw JsonDataException("Required property 'votes_up' missing at ${reader.path}"),
        votes_down = votes_down ?: throw JsonDataException("Required property 'votes_down' missing at ${reader.path}"),
        votes_score = votes_score ?: throw JsonDataException("Required property 'votes_score' missing at ${reader.path}"),
        current_user_vote = current_user_vote ?: throw JsonDataException("Required property 'current_user_vote' missing at ${reader.path}"),
        created_at = created_at ?: throw JsonDataException("Required property 'created_at' missing at ${reader.path}"),
        updated_at = updated_at
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiGetReviewsResponse.ApiReviewResponse?) {
    if (value == null) {
      // A null review is rejected here rather than written as JSON null.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("user_id")
    stringAdapter.toJson(writer, value.user_id)
    writer.name("user_name")
    stringAdapter.toJson(writer, value.user_name)
    writer.name("place_id")
    stringAdapter.toJson(writer, value.place_id)
    // The nullable fields are still named and passed to the writer; whether a null value is
    // actually emitted depends on the writer's null-serialization setting.
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.name("rating")
    nullableIntAdapter.toJson(writer, value.rating)
    writer.name("votes_up")
    intAdapter.toJson(writer, value.votes_up)
    writer.name("votes_down")
    intAdapter.toJson(writer, value.votes_down)
    writer.name("votes_score")
    intAdapter.toJson(writer, value.votes_score)
    writer.name("current_user_vote")
    intAdapter.toJson(writer, value.current_user_vote)
    writer.name("created_at")
    stringAdapter.toJson(writer, value.created_at)
    writer.name("updated_at")
    nullableStringAdapter.toJson(writer, value.updated_at)
    writer.endObject()
  }
}
