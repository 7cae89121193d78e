/*
 * Null, empty and whitespace-only ids are all treated alike as unusable.
 */
package validation

object AdIdValidator {
    /** An ad unit id that is missing or blank cannot be requested. */
    fun isMalformed(adId: String?): Boolean = adId.isNullOrBlank()
}
