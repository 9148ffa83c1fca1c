/*
 * Converts the media block of a trip list item between JSON and ApiTripListItemResponse.Media.
 * Three required image variants and one optional video preview are each read or written through a
 * MediaProperties adapter taken from the Moshi instance. Reading tolerates any key order and
 * unknown keys, and builds the result only once the object is closed.
 */
package com.brilabex.travel.sdk.trips.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.brilabex.travel.sdk.trips.api.model.ApiTripListItemResponse.Media
import com.brilabex.travel.sdk.trips.api.model.ApiTripListItemResponse.Media.MediaProperties

class ApiTripListItemResponse_MediaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiTripListItemResponse.Media>() {
  /**
   * The order of these names fixes the indices 0 to 3 that fromJson branches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("square",
      "landscape",
      "portrait",
      "video_preview")

  private val mediaPropertiesAdapter: JsonAdapter<MediaProperties> =
      moshi.adapter(MediaProperties::class.java, emptySet(), "square")

  /**
   * Same MediaProperties type as above, but accepts null, because only video_preview is optional.
   */
  private val nullableMediaPropertiesAdapter: JsonAdapter<MediaProperties?> =
      moshi.adapter(MediaProperties::class.java, emptySet(), "video_preview")

  override fun toString(): String = "GeneratedJsonAdapter(ApiTripListItemResponse.Media)"

  /**
   * Each local stays null until its key is read. A repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): Media {
    var square: MediaProperties? = null
    var landscape: MediaProperties? = null
    var portrait: MediaProperties? = null
    var video_preview: MediaProperties? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // square, landscape and portrait reject an explicit JSON null right away. An absent key
        // instead fails after endObject as a missing property.
        0 -> square = mediaPropertiesAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'square' was null at ${reader.path}")
        1 -> landscape = mediaPropertiesAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'landscape' was null at ${reader.path}")
        2 -> portrait = mediaPropertiesAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'portrait' was null at ${reader.path}")
        // Absent and null both leave video_preview null, so the media object can still be built.
        3 -> video_preview = nullableMediaPropertiesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fails on the first missing required variant in square, landscape, portrait order.
    return ApiTripListItemResponse.Media(
        square = square ?: throw JsonDataException("Required property 'square' missing at ${reader.path}"),
        landscape = landscape ?: throw JsonDataException("Required property 'landscape' missing at ${reader.path}"),
        portrait = portrait ?: throw JsonDataException("Required property 'portrait' missing at ${reader.path}"),
        video_preview = video_preview
    )
  }

  /**
   * Writes the four keys in a fixed order. A null value is rejected unless the adapter is wrapped
   * with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: ApiTripListItemResponse.Media?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("square")
    mediaPropertiesAdapter.toJson(writer, value.square)
    writer.name("landscape")
    mediaPropertiesAdapter.toJson(writer, value.landscape)
    writer.name("portrait")
    mediaPropertiesAdapter.toJson(writer, value.portrait)
    writer.name("video_preview")
    nullableMediaPropertiesAdapter.toJson(writer, value.video_preview)
    writer.endObject()
  }
}
