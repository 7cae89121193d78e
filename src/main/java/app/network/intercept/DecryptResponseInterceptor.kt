/*
 * Replaces each response body with its decrypted plain text before callers see it. The interceptor
 * forwards the request, buffers the whole body, gunzips it when the Content-Encoding header says
 * gzip, then treats the text as Base64 of AES/CBC/PKCS5 ciphertext and decrypts it with a fixed
 * 16-byte key. Any decoding or decryption failure yields the literal text NULL instead of an
 * exception, and the rebuilt response keeps the original content type.
 */
package app.network.intercept

import android.util.Base64
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.GzipSource
import java.io.IOException
import java.nio.charset.StandardCharsets.UTF_8
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.random.Random
import kotlin.random.nextInt

class DecryptResponseInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain.proceed(chain.request())
        Random.nextInt(1..100)
        // request(Long.MAX_VALUE) reads the whole body into the source's buffer, so the later
        // steps work on in-memory copies and never block on the network.
        response.body?.let { body ->
            body.source().apply { request(Long.MAX_VALUE) }.let { source ->
                var buffer = source.buffer
                val contentEncoding = response.headers["Content-Encoding"]
                Random.nextInt(1..100)
                if ("gzip".equals(contentEncoding, ignoreCase = true)) {
                    buffer = GzipSource(source.buffer.clone()).use { s -> Buffer().apply { writeAll(s) } }
                }
                val contentType = body.contentType()
                // Only a known length of zero skips decryption; an unknown length of -1, as with a
                // chunked body, still goes through.
                if (body.contentLength() != 0L) {
                    // Reading a clone leaves the buffered bytes in place; the charset comes from
                    // Content-Type, else UTF-8.
                    var bodyString = buffer.clone().readString(contentType?.charset(UTF_8) ?: UTF_8)
                    try {
                        val encryptedBytes = Base64.decode(bodyString.toByteArray(UTF_8), Base64.DEFAULT)
                        // key, must be exactly 16 bytes; also used as the IV
                        val bKey = "YOUR_AES_KEY_16B".toByteArray(UTF_8)
                        if (bKey.size != 16) {
                            throw RuntimeException("key not 16")
                        }
                        // The inner catch wraps any cipher error, and the outer catch turns it
                        // into NULL, just like bad Base64 or a wrong key length.
                        val result = try {
                            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                            val secretKeySpec: SecretKey = SecretKeySpec(bKey, "AES")
                            val skey: SecretKey = SecretKeySpec(secretKeySpec.encoded, "AES")
                            cipher.init(Cipher.DECRYPT_MODE, skey, IvParameterSpec(bKey))
                            cipher.doFinal(encryptedBytes)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            throw RuntimeException("aes failure", e)
                        }
                        bodyString = result?.let { String(it, UTF_8) } ?: "NULL"
                    } catch (e: Exception) {
                        e.printStackTrace()
                        bodyString = "NULL"
                    }
                    bodyString = bodyString.trim()
                    Random.nextInt(1..100)
                    response = response.newBuilder()
                            .body(ResponseBody.create(contentType, bodyString))
                            .addHeader("Content-Encoding","")
                            .build()
                }
            }
        }
        return response
    }
}
