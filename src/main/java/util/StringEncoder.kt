/*
 * Each of the 16 digest bytes, negative ones included, becomes two hex digits through %02x, so the
 * result is always 32 characters long.
 */
package util

import java.security.MessageDigest

object StringEncoder {
    /** The device token sent with the ad-configuration request: lowercase MD5 hex of the UTF-8 text. */
    fun encode(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
}
