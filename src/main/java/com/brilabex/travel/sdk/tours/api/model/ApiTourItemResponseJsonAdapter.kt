/*
 * Maps a JSON tour item object to ApiTourItemResponse and back. fromJson scans the object once,
 * routing each recognised key by its index in options to an adapter for its type and parking the
 * value in a nullable local. Only after the object is closed does it check that every required
 * property arrived and build the response. Of the fourteen keys, only "duration", "duration_min"
 * and "duration_max" may be null or absent; a null or missing value for any other key throws
 * JsonDataException. toJson writes the same keys in the same order.
 */
package com.brilabex.travel.sdk.tours.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ApiTourItemResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiTourItemResponse>() {
  /**
   * Each key's position here is the number selectName returns and must match the when branches in
   * fromJson; for example "review_count" is index 6 and fills reviewCount.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "supplier", "title", "perex",
      "url", "rating", "review_count", "photo_url", "price", "original_price", "duration",
      "duration_min", "duration_max", "flags")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Requested with the primitive Float class and shared by "rating", "price" and "original_price",
   * none of which accept null.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "rating")

  /**
   * Primitive Int for "review_count"; the nullable duration bounds use the boxed type below
   * instead.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "review_count")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "duration")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "duration_min")

  /**
   * Parameterised List<String> type so Moshi returns an adapter that reads "flags" as an array of
   * strings.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "flags")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ApiTourItemResponse").append(')') }

  public override fun fromJson(reader: JsonReader): ApiTourItemResponse {
    var id: String? = null
    var supplier: String? = null
    var title: String? = null
    var perex: String? = null
    var url: String? = null
    var rating: Float? = null
    var reviewCount: Int? = null
    var photoUrl: String? = null
    var price: Float? = null
    var originalPrice: Float? = null
    var duration: String? = null
    var durationMin: Int? = null
    var durationMax: Int? = null
    var flags: List<String>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value; a JSON null for any non-nullable key throws
      // right away with the current path, before the remaining keys are read.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'id' was null at ${reader.path}")
        1 -> supplier = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'supplier' was null at ${reader.path}")
        2 -> title = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'title' was null at ${reader.path}")
        3 -> perex = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'perex' was null at ${reader.path}")
        4 -> url = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'url' was null at ${reader.path}")
        5 -> rating = floatAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'rating' was null at ${reader.path}")
        6 -> reviewCount = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'review_count' was null at ${reader.path}")
        7 -> photoUrl = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'photo_url' was null at ${reader.path}")
        8 -> price = floatAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'price' was null at ${reader.path}")
        9 -> originalPrice = floatAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'original_price' was null at ${reader.path}")
        // These three take whatever the adapter returns, null included, and stay null if their key
        // never appears.
        10 -> duration = nullableStringAdapter.fromJson(reader)
        11 -> durationMin = nullableIntAdapter.fromJson(reader)
        12 -> durationMax = nullableIntAdapter.fromJson(reader)
        13 -> flags = listOfStringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'flags' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader positioned at the next key, so
          // extra fields are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing-property checks run in this argument order, so with both "id" and "title" absent the
    // error names "id". The constructor uses snake_case property names such as review_count, while
    // the locals are camelCase.
    return ApiTourItemResponse(
        id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
        supplier = supplier ?: throw JsonDataException(
            "Required property 'supplier' missing at ${reader.path}"),
        title = title ?: throw JsonDataException("Required property 'title' missing at ${reader.path}"),
        perex = perex ?: throw JsonDataException("Required property 'perex' missing at ${reader.path}"),
        url = url ?: throw JsonDataException("Required property 'url' missing at ${reader.path}"),
        rating = rating ?: throw JsonDataException("Required property 'rating' missing at ${reader.path}"),
        review_count = reviewCount ?: throw JsonDataException(
            "Required property 'review_count' missing at ${reader.path}"),
        photo_url = photoUrl ?: throw JsonDataException(
            "Required property 'photo_url' missing at ${reader.path}"),
        price = price ?: throw JsonDataException("Required property 'price' missing at ${reader.path}"),
        original_price = originalPrice ?: throw JsonDataException(
            "Required property 'original_price' missing at ${reader.path}"),
        duration = duration,
        duration_min = durationMin,
        duration_max = durationMax,
        flags = flags ?: throw JsonDataException("Required property 'flags' missing at ${reader.path}")
    )
  }

  public override fun toJson(writer: JsonWriter, value: ApiTourItemResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all fourteen names in the order of options; these keys are spelled separately from
    // options, so renaming one requires changing both to keep reading and writing symmetric.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("supplier")
    stringAdapter.toJson(writer, value.supplier)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("perex")
    stringAdapter.toJson(writer, value.perex)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("rating")
    floatAdapter.toJson(writer, value.rating)
    writer.name("review_count")
    intAdapter.toJson(writer, value.review_count)
    writer.name("photo_url")
    stringAdapter.toJson(writer, value.photo_url)
    writer.name("price")
    floatAdapter.toJson(writer, value.price)
    writer.name("original_price")
    floatAdapter.toJson(writer, value.original_price)
    // Whether a null duration value is written as null or dropped with its name is left to the
    // writer's serializeNulls setting.
    writer.name("duration")
    nullableStringAdapter.toJson(writer, value.duration)
    writer.name("duration_min")
    nullableIntAdapter.toJson(writer, value.duration_min)
    writer.name("duration_max")
    nullableIntAdapter.toJson(writer, value.duration_max)
    writer.name("flags")
    listOfStringAdapter.toJson(writer, value.flags)
    writer.endObject()
  }
}
