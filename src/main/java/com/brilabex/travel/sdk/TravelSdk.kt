package com.brilabex.travel.sdk

import com.brilabex.travel.sdk.common.api.TravelApiClient
import com.brilabex.travel.sdk.places.facade.PlacesReviewsFacade
import com.brilabex.travel.sdk.places.service.PlacesReviewsService
import com.squareup.moshi.Moshi
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Entry to the SDK.
 *
 * @param apiUrl Base URL of the travel API, ending with a slash, e.g. "https://api.example.com/v1/".
 */
class TravelSdk(apiUrl: String) {
    val placesReviewsFacade: PlacesReviewsFacade

    init {
        val moshi = Moshi.Builder().build()
        val retrofit = Retrofit.Builder()
            .baseUrl(apiUrl)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
        val apiClient = retrofit.create(TravelApiClient::class.java)
        placesReviewsFacade = PlacesReviewsFacade(PlacesReviewsService(apiClient))
    }
}
