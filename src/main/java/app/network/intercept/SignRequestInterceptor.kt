/*
 * Adds signed identification headers to every outgoing request. The signature input is the app ID,
 * package name, key string and current millisecond time joined without separators, then passed to
 * SignUtils.sign.
 */
package app.network.intercept

import com.rq.scaniver.se.scaniverseqr.ScaniverseApp
import okhttp3.Interceptor
import okhttp3.Response
import signing.SignUtils
import java.io.IOException
import kotlin.random.Random
import kotlin.random.nextInt

class SignRequestInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val packageName = ScaniverseApp.AppHolder.getApp().packageName
        Random.nextInt(1..100)
        // The same time string feeds both the signature and the time header, so the two always
        // match.
        val time = System.currentTimeMillis().toString()
        val sign = StringBuilder().append("YOUR_APP_ID")
                .append(ScaniverseApp.AppHolder.getApp().packageName)
                .append("YOUR_AES_KEY_16B")
                .append(time)
                .toString().let {
                    SignUtils.sign(it)
                }
        Random.nextInt(1..100)
        val newRequest = chain.request().newBuilder()
                .addHeader("package", packageName)
                .addHeader("verSign", "101")
                .addHeader("time", time)
                .addHeader("Authorization", sign)
                .build()
        return chain.proceed(newRequest)
    }
}
