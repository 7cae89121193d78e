/*
 * Lazily creates the AdvertisingApi service over one OkHttp client with 30-second timeouts,
 * connection retry and two network interceptors.
 */
package scan.ad.request

import app.advert.api.AdvertisingApi
import app.network.intercept.DecryptResponseInterceptor
import app.network.intercept.SignRequestInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object RetrofitHolder {

    private var retrofit: Retrofit? = null

    // Builds the shared Retrofit instance on first use.
    val customInterf by lazy {
        // lazy runs this block once, synchronized by default, on first access to customInterf.
        if (retrofit == null) {
            // The base URL is the scaniverse.ad.baseUrl system property if set; OkHttp runs the
            // network interceptors in added order on requests and reversed on responses, so
            // decryption sees each response first.
            retrofit = Retrofit.Builder()
                .baseUrl(System.getProperty("scaniverse.ad.baseUrl", "https://api.qrservice.example"))
                .client(
                    OkHttpClient()
                        .newBuilder()
                        .readTimeout(30, TimeUnit.SECONDS)
                        .writeTimeout(30, TimeUnit.SECONDS)
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .retryOnConnectionFailure(true)
                        .addNetworkInterceptor(SignRequestInterceptor())
                        .addNetworkInterceptor(DecryptResponseInterceptor())
                        .build()
                )
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
        retrofit!!.create(AdvertisingApi::class.java)
    }
}
