/*
 * Checks the JSON models against one plain Moshi instance. The per-area tests decode a full
 * literal and expect encoding to give back the same text, which only works when every key is
 * present, non-null and in declaration order. The cases table drives three tests that drop, null
 * out or prepend keys, using a map view of the JSON both to edit it and to compare results. The
 * constants at the end build the literals from shared pieces, so editing LOCATION or TIME changes
 * every literal that embeds it.
 */
package com.brilabex.travel.sdk

import com.brilabex.travel.sdk.directions.api.model.ApiDirectionRequest
import com.brilabex.travel.sdk.directions.api.model.ApiDirectionsResponse
import com.brilabex.travel.sdk.directions.api.model.jsonAdapter
import com.brilabex.travel.sdk.favorites.api.model.FavoriteRequest
import com.brilabex.travel.sdk.places.api.model.ApiBoundsResponse
import com.brilabex.travel.sdk.places.api.model.ApiCreateReviewRequest
import com.brilabex.travel.sdk.places.api.model.ApiGetReviewsResponse
import com.brilabex.travel.sdk.places.api.model.ApiMainMediaResponse
import com.brilabex.travel.sdk.places.api.model.ApiMediumResponse
import com.brilabex.travel.sdk.places.api.model.ApiPlaceItemResponse
import com.brilabex.travel.sdk.places.api.model.ApiUpdateReviewVoteRequest
import com.brilabex.travel.sdk.places.api.model.jsonAdapter as mediumJsonAdapter
import com.brilabex.travel.sdk.session.api.model.AuthenticationRequest
import com.brilabex.travel.sdk.session.api.model.ErrorResponse
import com.brilabex.travel.sdk.session.api.model.ResetPasswordRequest
import com.brilabex.travel.sdk.session.api.model.SessionResponse
import com.brilabex.travel.sdk.session.api.model.UserRegistrationRequest
import com.brilabex.travel.sdk.session.api.model.UserRegistrationResponse
import com.brilabex.travel.sdk.synchronization.api.model.ApiChangesResponse
import com.brilabex.travel.sdk.tours.api.model.ApiTourResponse
import com.brilabex.travel.sdk.trips.api.model.ApiCloneTripRequest
import com.brilabex.travel.sdk.trips.api.model.ApiCloneTripResponse
import com.brilabex.travel.sdk.trips.api.model.ApiCreateTripResponse
import com.brilabex.travel.sdk.trips.api.model.ApiDeleteTripsInTrashResponse
import com.brilabex.travel.sdk.trips.api.model.ApiGetTripResponse
import com.brilabex.travel.sdk.trips.api.model.ApiGetTripsResponse
import com.brilabex.travel.sdk.trips.api.model.ApiTripItemRequest
import com.brilabex.travel.sdk.trips.api.model.ApiTripItemResponse
import com.brilabex.travel.sdk.trips.api.model.ApiTripsListResponse
import com.brilabex.travel.sdk.trips.api.model.ApiUpdateTripResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import java.lang.reflect.Type

class JsonModelsTest {
    private val moshi = Moshi.Builder().build()

    /** Decodes [json] and encodes the result; with every key filled and in written order, both match. */
    private fun <T> assertRoundTrip(adapter: JsonAdapter<T>, json: String) {
        // For example, {"trip_id":"t1"} decodes to ApiCloneTripRequest and must be written back as
        // the identical string; a null field would be left out and break the equality.
        assertEquals(json, adapter.toJson(adapter.fromJson(json)))
    }

    /**
     * Viewing the class as a Type makes the result a JsonAdapter<Any>, so whatever fromJson
     * returns can be handed straight back to toJson.
     */
    private fun adapterOf(type: Class<*>): JsonAdapter<Any> = moshi.adapter(type as Type)

    private fun assertRoundTrip(type: Class<*>, json: String) = assertRoundTrip(adapterOf(type), json)

    @Test
    fun `directions read and write`() {
        // Uses the companion extension ApiDirectionRequest.jsonAdapter(moshi) instead of
        // adapterOf, so this way of getting an adapter is exercised too.
        assertRoundTrip(ApiDirectionRequest.jsonAdapter(moshi), """{"depart_at":"2026-12-17T10:00",""" +
                """"arrive_at":"2026-12-17T12:00","modes":["car","bus"],"origin":$LOCATION,""" +
                """"destination":{"lat":48.2,"lng":17.2},"avoid":["tolls"],"waypoints":[{"location":$LOCATION}]}""")
        // LEG and ATTRIBUTION are checked through the outer adapter, so a change of key order in
        // any nested class breaks this exact comparison.
        assertRoundTrip(ApiDirectionsResponse::class.java, """{"path":[{"directions":[{"route_id":"r1",""" +
                """"distance":1200,"duration":600,"mode":"car","source":"osm","transfer_count":1,""" +
                """"legs":[$LEG],"attributions":[$ATTRIBUTION]}]}]}""")
    }

    @Test
    fun `trips read and write`() {
        assertRoundTrip(ApiGetTripResponse::class.java, """{"trip":$TRIP}""")
        assertRoundTrip(ApiGetTripsResponse::class.java, """{"trips":[$TRIP]}""")
        assertRoundTrip(ApiCreateTripResponse::class.java, """{"trip":$TRIP}""")
        // Both conflict fields are filled, since a null one would be dropped on writing.
        assertRoundTrip(ApiUpdateTripResponse::class.java, """{"trip":$TRIP,"conflict_resolution":"merged",""" +
                """"conflict_info":{"last_user_name":"Ann","last_updated_at":"2026-12-02T00:00:00Z"}}""")
        // TRIP_LIST_ITEM is TRIP_HEAD alone, without the days and destinations that
        // ApiTripListItemResponse does not declare.
        assertRoundTrip(ApiTripsListResponse::class.java, """{"trips":[$TRIP_LIST_ITEM]}""")
        // days uses DAY because ApiTripItemRequest holds ApiTripItemResponse.Day values.
        assertRoundTrip(ApiTripItemRequest::class.java, """{"name":"Rome","base_version":3,""" +
                """"updated_at":"2026-12-01T00:00:00Z","privacy_level":"shareable","starts_on":"2026-12-20",""" +
                """"is_deleted":false,"destinations":["city:1"],"days":[$DAY]}""")
        assertRoundTrip(ApiCloneTripRequest::class.java, """{"trip_id":"t1"}""")
        assertRoundTrip(ApiCloneTripResponse::class.java, """{"trip_id":"t2"}""")
        assertRoundTrip(ApiDeleteTripsInTrashResponse::class.java, """{"deleted_trip_ids":["t1","t2"]}""")
    }

    @Test
    fun `session models read and write`() {
        // All twelve keys are filled so that none is dropped on writing; the last test covers null
        // and absent keys.
        assertRoundTrip(AuthenticationRequest::class.java, """{"client_id":"c","client_secret":"cs",""" +
                """"token":"t","grant_type":"password","access_token":"at","id_token":"it",""" +
                """"authorization_code":"ac","username":"u","password":"p","device_code":"dc",""" +
                """"device_platform":"jvm","refresh_token":"rt"}""")
        // expires_in is a Long, so 3600 is written back without a decimal point.
        assertRoundTrip(SessionResponse::class.java, """{"access_token":"at","expires_in":3600,"refresh_token":"rt"}""")
        assertRoundTrip(UserRegistrationRequest::class.java, """{"username":"u","password":"p",""" +
                """"email":"u@example.com","name":"Ann","email_is_verified":true}""")
        assertRoundTrip(UserRegistrationResponse::class.java, """{"id":"u1"}""")
        assertRoundTrip(ResetPasswordRequest::class.java, """{"email":"u@example.com"}""")
        assertRoundTrip(ErrorResponse::class.java, """{"type":"invalid_credentials"}""")
    }

    @Test
    fun `place media and bounds read and write`() {
        assertRoundTrip(ApiMainMediaResponse::class.java, """{"usage":{"square":"m:1","landscape":"m:2",""" +
                """"portrait":"m:3","video_preview":"m:4"},"media":[$MEDIUM]}""")
        // ApiMediumResponse's companion extension is imported as mediumJsonAdapter so that it does
        // not clash with the directions jsonAdapter import.
        assertRoundTrip(ApiMediumResponse.mediumJsonAdapter(moshi), MEDIUM)
        // Moshi writes a Double in its toString form, so 48.2 comes back as 48.2 and the text
        // matches.
        assertRoundTrip(ApiBoundsResponse::class.java, """{"north":48.2,"east":17.2,"south":48.1,"west":17.1}""")
    }

    @Test
    fun `place detail parts read and write`() {
        assertRoundTrip(ApiPlaceItemResponse.ApiDescription::class.java, DESCRIPTION)
        // price is a Float and is written back as 9.5, keeping the text identical.
        assertRoundTrip(ApiPlaceItemResponse.ApiReference::class.java, """{"id":7,"title":"Guide","type":"link",""" +
                """"language_id":"en","url":"https://r/7","supplier":"wiki","priority":2,"currency":"EUR",""" +
                """"price":9.5,"flags":["premium"],"offline_file":"guide.pdf"}""")
        assertRoundTrip(ApiPlaceItemResponse.ApiTag::class.java, """{"key":"castle","name":"Castle"}""")
    }

    @Test
    fun `review models read and write`() {
        assertRoundTrip(ApiGetReviewsResponse::class.java, """{"rating":4.5,"reviews":[$REVIEW]}""")
        // The key order must match the order in which ApiCreateReviewRequest writes, since the
        // text is compared exactly.
        assertRoundTrip(ApiCreateReviewRequest::class.java, """{"rating":4,"place_id":"poi:1","message":"Nice"}""")
        assertRoundTrip(ApiUpdateReviewVoteRequest::class.java, """{"value":-1}""")
    }

    @Test
    fun `favorite request reads and writes`() {
        assertRoundTrip(FavoriteRequest::class.java, """{"place_id":"poi:1"}""")
        // Encoding an object built in code checks the writing path on its own, without a decode
        // before it.
        assertEquals("""{"place_id":"poi:2"}""", moshi.adapter(FavoriteRequest::class.java).toJson(FavoriteRequest("poi:2")))
    }

    @Test
    fun `changes read and write`() {
        assertRoundTrip(ApiChangesResponse::class.java, """{"changes":[{"type":"trip","id":"t1",""" +
                """"change":"updated","version":4},{"type":"favorite","id":"poi:1","change":"deleted","version":1}]}""")
    }

    @Test
    fun `tours read and write`() {
        // price 25.0 and original_price 30.0 are Floats whose written form keeps the .0, so the
        // text still matches.
        assertRoundTrip(ApiTourResponse::class.java, """{"tours":[{"id":"tour:1","supplier":"viator",""" +
                """"title":"Old town","perex":"Walk","url":"https://t/1","rating":4.7,"review_count":120,""" +
                """"photo_url":"https://t/1.jpg","price":25.0,"original_price":30.0,"duration":"2 hours",""" +
                """"duration_min":90,"duration_max":150,"flags":["bestseller"]}]}""")
    }

    /**
     * One table row: a type, a complete JSON object for it, a key whose loss must throw, and a key
     * whose loss must be tolerated.
     */
    private class Case(val type: Class<*>, val json: String, val required: String, val optional: String)

    /**
     * Each row names a required key and an optional key of its own literal; for ApiMediumResponse,
     * dropping suitability must throw while dropping location must pass.
     */
    private val cases = listOf(
            Case(ApiDirectionRequest::class.java, """{"modes":["car"],"origin":$LOCATION,""" +
                    """"destination":$LOCATION,"avoid":[],"waypoints":[]}""", "origin", "modes"),
            Case(ApiDirectionsResponse.Directions.Direction.Legs::class.java, LEG, "display_info", "attribution"),
            Case(ApiMediumResponse::class.java, MEDIUM, "suitability", "location"),
            Case(ApiTripItemResponse::class.java, TRIP, "privileges", "media"),
            Case(ApiPlaceItemResponse.ApiDescription::class.java, DESCRIPTION, "is_translated", "translation_provider"),
            Case(ApiGetReviewsResponse.ApiReviewResponse::class.java, REVIEW, "current_user_vote", "rating"))

    /** Numbers in the tree are doubles, so a JSON text rebuilt from it writes 600 as 600.0. */
    private fun tree(json: String): Map<*, *> = moshi.adapter(Map::class.java).fromJson(json)!!

    /**
     * Drops one top-level key by rebuilding the text from the map view; removing origin from the
     * ApiDirectionRequest row leaves modes, destination, avoid and waypoints.
     */
    private fun without(json: String, key: String): String {
        val map = tree(json).filterKeys { it != key }
        return moshi.adapter(Map::class.java).toJson(map)
    }

    private fun withNull(json: String, key: String): String {
        val map = tree(json).toMutableMap().apply { put(key, null) }
        // serializeNulls keeps the null key in the text; without it the key would vanish, and this
        // function would behave like without.
        return moshi.adapter(Map::class.java).serializeNulls().toJson(map)
    }

    @Test
    fun `a required key that is missing or null throws`() {
        for (case in cases) {
            val adapter = adapterOf(case.type)
            // The type name is the failure message, so a failing row can be told apart from the
            // others.
            val missing = assertThrows<JsonDataException>(case.type.name) { adapter.fromJson(without(case.json, case.required)) }
            // Expects the root path $, which fits an adapter that checks required keys after
            // endObject, as ApiLocationResponseJsonAdapter does.
            assertEquals("Required property '${case.required}' missing at $", missing.message)
            val nulled = assertThrows<JsonDataException>(case.type.name) { adapter.fromJson(withNull(case.json, case.required)) }
            // A null is caught while its key is being read, so the path still points at that key,
            // such as $.origin; only this ending is checked.
            assertTrue(nulled.message!!.endsWith("$.${case.required}"), nulled.message)
        }
    }

    @Test
    fun `an optional key may be missing or null`() {
        for (case in cases) {
            val adapter = adapterOf(case.type)
            // The expected text lacks the optional key. Since encoding leaves nulls out, decoding
            // with the key either absent or null should write this same tree.
            val expected = without(case.json, case.optional)
            // Plain text would not match on the LEG row, whose expected text spells duration 600.0
            // while the adapter writes 600; tree turns both into the same Double.
            assertEquals(tree(expected), tree(adapter.toJson(adapter.fromJson(expected))), case.type.name)
            // The same check with the key present as null: the adapter must accept the null and
            // then omit the key when writing.
            assertEquals(tree(expected), tree(adapter.toJson(adapter.fromJson(withNull(case.json, case.optional)))), case.type.name)
        }
    }

    @Test
    fun `unknown keys are skipped`() {
        for (case in cases) {
            val adapter = adapterOf(case.type)
            // substring(1) removes the opening brace, so an unknown key holding an object, an
            // array and a null is spliced in first; for example, {"id":1,...} becomes
            // {"extra":{...},"id":1,...}.
            val json = """{"extra":{"nested":[1,{"a":null}]},${case.json.substring(1)}"""
            // An exact text comparison works here because nothing passes through the map view: the
            // unknown key must vanish, and the others must keep their order.
            assertEquals(case.json, adapter.toJson(adapter.fromJson(json)), case.type.name)
        }
        // A filled display_info is discarded by its adapter, so the leg must come back with the
        // empty object that LEG holds.
        val legs = moshi.adapter(ApiDirectionsResponse.Directions.Direction.Legs::class.java)
        assertEquals(LEG, legs.toJson(legs.fromJson(LEG.replace(""""display_info":{}""",
                """"display_info":{"color":"#f00","lines":[{"id":1}]}"""))))
    }

    @Test
    fun `authentication request keeps defaults for absent keys and takes null for null keys`() {
        val adapter = moshi.adapter(AuthenticationRequest::class.java)
        // username and refresh_token are set, password is an explicit null, and the other nine
        // keys are absent.
        val request = adapter.fromJson("""{"username":"ann","password":null,"refresh_token":"rt"}""")!!
        // Data class equality against a request built from defaults shows that the absent keys
        // kept their null default.
        assertEquals(AuthenticationRequest(username = "ann", refresh_token = "rt"), request)
        assertNull(request.password)
        // Encoding omits every null, so only the two set keys are written and password disappears.
        assertEquals("""{"username":"ann","refresh_token":"rt"}""", adapter.toJson(request))
    }

    companion object {
        /**
         * Shared by the directions request, its waypoints and every stop's location.
         */
        const val LOCATION = """{"lat":48.1,"lng":17.1}"""
        const val ATTRIBUTION = """{"name":"OSM","url":"https://osm.example","logo_url":"https://osm.example/l.png","license":"ODbL"}"""
        const val TIME = """{"datetime_local":"2026-12-17T10:00","datetime":"2026-12-17T09:00Z"}"""
        /**
         * Used as a leg's origin, its destination and its single intermediate stop.
         */
        const val STOP = """{"name":"Main square","location":$LOCATION,"arrival_at":$TIME,"departure_at":$TIME,""" +
                """"planned_arrival_at":$TIME,"planned_departure_at":$TIME}"""
        /**
         * display_info is the empty object its adapter writes, so LEG round-trips and the
         * unknown-keys test can swap in a filled one.
         */
        const val LEG = """{"start_time":$TIME,"end_time":$TIME,"duration":600,"distance":1200,"mode":"car",""" +
                """"polyline":"_p~iF~ps|U","origin":$STOP,"destination":$STOP,"intermediate_stops":[$STOP],""" +
                """"display_info":{},"attribution":$ATTRIBUTION}"""
        const val MEDIA_PROPERTIES = """{"id":"m:1","url_template":"https://m/1/{size}.jpg"}"""
        /**
         * Every field is filled, including a waypoint with a place_id, so the deepest trip classes
         * round-trip whole.
         */
        const val TRANSPORT = """{"mode":"car","avoid":["tolls"],"start_time":32400,"duration":1800,"note":"Taxi",""" +
                """"route_id":"r1","waypoints":[{"place_id":"poi:2","location":{"lat":41.9,"lng":12.5}}]}"""
        const val DAY = """{"itinerary":[{"place_id":"poi:1","start_time":36000,"duration":3600,"note":"Tickets",""" +
                """"transport_from_previous":$TRANSPORT}],"note":"Arrival"}"""
        /**
         * Has no braces, so TRIP can append days and destinations while TRIP_LIST_ITEM wraps it
         * alone.
         */
        const val TRIP_HEAD = """"id":"t1","owner_id":"u1","name":"Rome","version":3,"url":"https://t/1",""" +
                """"user_is_subscribed":true,"updated_at":"2026-12-01T00:00:00Z","is_deleted":false,""" +
                """"privacy_level":"shareable","privileges":{"edit":true,"manage":false,"delete":true},""" +
                """"starts_on":"2026-12-20","ends_on":"2026-12-22","day_count":2,"media":{"square":$MEDIA_PROPERTIES,""" +
                """"landscape":$MEDIA_PROPERTIES,"portrait":$MEDIA_PROPERTIES,"video_preview":$MEDIA_PROPERTIES}"""
        const val TRIP = """{$TRIP_HEAD,"days":[$DAY],"destinations":["city:1"]}"""
        const val TRIP_LIST_ITEM = """{$TRIP_HEAD}"""
        const val MEDIUM = """{"id":"m:1","type":"photo","url_template":"https://m/1/{size}.jpg","url":"https://m/1.jpg",""" +
                """"original":{"size":1000,"width":800,"height":600},"suitability":["portrait"],""" +
                """"attribution":{"author":"Ann","author_url":"https://a","license":"CC BY","license_url":"https://l",""" +
                """"other":"o","title":"Tower","title_url":"https://t"},"location":{"lat":1.5,"lng":2.5}}"""
        const val DESCRIPTION = """{"text":"A castle.","is_translated":true,"provider":"wiki",""" +
                """"translation_provider":"deepl","link":"https://w/castle"}"""
        /**
         * current_user_vote is -1, so a negative value is covered; message and rating are filled,
         * so the round trip keeps them.
         */
        const val REVIEW = """{"id":1,"user_id":"u1","user_name":"Ann","place_id":"poi:1","message":"Nice",""" +
                """"rating":5,"votes_up":2,"votes_down":1,"votes_score":1,"current_user_vote":-1,""" +
                """"created_at":"2026-12-01T00:00:00Z","updated_at":"2026-12-02T00:00:00Z"}"""
    }
}
