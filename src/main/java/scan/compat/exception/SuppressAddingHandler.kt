package scan.compat.exception

import GlllG.JllGJJ_2

// Uses Throwable.addSuppressed where the platform supports it (API 19+ or not on Android).
open class SuppressAddingHandler : JllGJJ_2() {

    final override fun JllGJJ(cause: Throwable, exception: Throwable) {
        val sdk = AndroidSdkVersion.sdkInt
        // A null SDK means the Android Build class is absent, so addSuppressed is used; below API
        // 19 the base handling runs.
        if (sdk == null || sdk >= 19) {
            cause.addSuppressed(exception)
        } else {
            super.JllGJJ(cause, exception)
        }
    }

    // Build.VERSION.SDK_INT read reflectively; null when unavailable or not positive.
    object AndroidSdkVersion {
        /**
         * Read once when the object is first used; any reflection failure yields null.
         */
        val sdkInt: Int? = run {
            try {
                val clazz = Class.forName("android.os.Build\$VERSION")
                val field = clazz.getField("SDK_INT")
                (field.get(null) as? Int)?.takeIf { it > 0 }
            } catch (e: Throwable) {
                null
            }
        }
    }
}
