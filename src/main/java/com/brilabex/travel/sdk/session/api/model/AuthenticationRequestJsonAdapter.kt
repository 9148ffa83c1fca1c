/*
 * Converts AuthenticationRequest to and from a JSON object with Moshi, treating all twelve
 * properties as optional nullable strings. fromJson matches each name against the options table,
 * reads matching values with one shared string adapter, and records which names appeared. It then
 * builds a default AuthenticationRequest and copies in only the recorded values, so absent keys
 * keep their constructor defaults. toJson writes the same twelve names in table order and rejects
 * only a null request.
 */
package com.brilabex.travel.sdk.session.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AuthenticationRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AuthenticationRequest>() {
  /**
   * The position of each name here is the number tested by the when branches in fromJson, so
   * reordering or inserting a name means renumbering those branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("client_id",
      "client_secret", "token", "grant_type", "access_token", "id_token", "authorization_code",
      "username", "password", "device_code", "device_platform", "refresh_token")

  /**
   * One adapter serves all twelve properties; being nullable, it returns null for a JSON null
   * instead of throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "client_id")

  override fun toString(): String = "GeneratedJsonAdapter(AuthenticationRequest)"

  override fun fromJson(reader: JsonReader): AuthenticationRequest {
    // Each value has a paired Set flag because null alone cannot tell an explicit JSON null from a
    // missing key; {"token": null} must set token to null even when the default differs.
    var client_id: String? = null
    var client_secret: String? = null
    var token: String? = null
    var grant_type: String? = null
    var access_token: String? = null
    var id_token: String? = null
    var authorization_code: String? = null
    var username: String? = null
    var password: String? = null
    var device_code: String? = null
    var device_platform: String? = null
    var refresh_token: String? = null
    var client_idSet: Boolean = false
    var client_secretSet: Boolean = false
    var tokenSet: Boolean = false
    var grant_typeSet: Boolean = false
    var access_tokenSet: Boolean = false
    var id_tokenSet: Boolean = false
    var authorization_codeSet: Boolean = false
    var usernameSet: Boolean = false
    var passwordSet: Boolean = false
    var device_codeSet: Boolean = false
    var device_platformSet: Boolean = false
    var refresh_tokenSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName yields the name's index in options, or -1 for any other name; a repeated name
      // is read again and its last value wins.
      when (reader.selectName(options)) {
        0 -> {
          client_id = nullableStringAdapter.fromJson(reader)
          client_idSet = true
        }
        1 -> {
          client_secret = nullableStringAdapter.fromJson(reader)
          client_secretSet = true
        }
        2 -> {
          token = nullableStringAdapter.fromJson(reader)
          tokenSet = true
        }
        3 -> {
          grant_type = nullableStringAdapter.fromJson(reader)
          grant_typeSet = true
        }
        4 -> {
          access_token = nullableStringAdapter.fromJson(reader)
          access_tokenSet = true
        }
        5 -> {
          id_token = nullableStringAdapter.fromJson(reader)
          id_tokenSet = true
        }
        6 -> {
          authorization_code = nullableStringAdapter.fromJson(reader)
          authorization_codeSet = true
        }
        7 -> {
          username = nullableStringAdapter.fromJson(reader)
          usernameSet = true
        }
        8 -> {
          password = nullableStringAdapter.fromJson(reader)
          passwordSet = true
        }
        9 -> {
          device_code = nullableStringAdapter.fromJson(reader)
          device_codeSet = true
        }
        10 -> {
          device_platform = nullableStringAdapter.fromJson(reader)
          device_platformSet = true
        }
        11 -> {
          refresh_token = nullableStringAdapter.fromJson(reader)
          refresh_tokenSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed too, or the next selectName would start on a value instead
          // of a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The no-argument constructor supplies the defaults, and copy replaces only properties whose
    // flag is true; {"username":"a"} yields a default request whose username is "a".
    val result = AuthenticationRequest()
    return result.copy(
        client_id = if (client_idSet) client_id else result.client_id,
        client_secret = if (client_secretSet) client_secret else result.client_secret,
        token = if (tokenSet) token else result.token,
        grant_type = if (grant_typeSet) grant_type else result.grant_type,
        access_token = if (access_tokenSet) access_token else result.access_token,
        id_token = if (id_tokenSet) id_token else result.id_token,
        authorization_code = if (authorization_codeSet) authorization_code else
            result.authorization_code,
        username = if (usernameSet) username else result.username,
        password = if (passwordSet) password else result.password,
        device_code = if (device_codeSet) device_code else result.device_code,
        device_platform = if (device_platformSet) device_platform else result.device_platform,
        refresh_token = if (refresh_tokenSet) refresh_token else result.refresh_token
    )
  }

  /**
   * All twelve names are written even when their values are null; whether those null entries reach
   * the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: AuthenticationRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("client_id")
    nullableStringAdapter.toJson(writer, value.client_id)
    writer.name("client_secret")
    nullableStringAdapter.toJson(writer, value.client_secret)
    writer.name("token")
    nullableStringAdapter.toJson(writer, value.token)
    writer.name("grant_type")
    nullableStringAdapter.toJson(writer, value.grant_type)
    writer.name("access_token")
    nullableStringAdapter.toJson(writer, value.access_token)
    writer.name("id_token")
    nullableStringAdapter.toJson(writer, value.id_token)
    writer.name("authorization_code")
    nullableStringAdapter.toJson(writer, value.authorization_code)
    writer.name("username")
    nullableStringAdapter.toJson(writer, value.username)
    writer.name("password")
    nullableStringAdapter.toJson(writer, value.password)
    writer.name("device_code")
    nullableStringAdapter.toJson(writer, value.device_code)
    writer.name("device_platform")
    nullableStringAdapter.toJson(writer, value.device_platform)
    writer.name("refresh_token")
    nullableStringAdapter.toJson(writer, value.refresh_token)
    writer.endObject()
  }
}
