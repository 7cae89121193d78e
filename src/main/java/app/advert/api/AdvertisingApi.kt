/*
 * Retrofit interface with one suspending GET call for the advertising list, which it returns
 * wrapped in a Response so callers can check the HTTP status.
 */
package app.advert.api

import model.AdItem
import retrofit2.Response

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface AdvertisingApi {
    /**
     * The referrer goes in a header and the other four arguments as query parameters.
     */
    @GET("/software/dotcloud/appliance/edition1/advertisinglist")
    suspend fun fetchAdvertisingList(
        @Header("R-f-Url") referrer: String,
        @Query("plates") ad: Int,
        @Query("machineId") uuid: String,
        @Query("theory") build: String,
        @Query("appId") app: String
    ): Response<List<AdItem>>

}
