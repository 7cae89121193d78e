// Stand-in for ZXingLite's PermissionUtils (obfuscated package support). A stand-in: ZXingLite is
// not served.
package support;

import android.content.pm.PackageManager;

public final class PermissionUtils {
    private PermissionUtils() {
    }

    /** True when there is at least one answer and every permission was granted. */
    public static boolean verifyPermissions(String[] permissions, int[] grantResults) {
        if (grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
