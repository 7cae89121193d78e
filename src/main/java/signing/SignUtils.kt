/*
 * Signs request text with StringEncoder's digest, so every signature is 32 lowercase hex
 * characters.
 */
package signing

import util.StringEncoder

object SignUtils {
    /** The Authorization header of a request: the digest of the signed text. */
    fun sign(text: String): String = StringEncoder.encode(text)
}
