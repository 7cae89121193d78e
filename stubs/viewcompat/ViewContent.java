// Stand-in for androidx.core's ViewCompat.performReceiveContent, obfuscated here as
// viewcompat.ViewContent. A stand-in: only this obfuscated name is used; it hands on to
// androidx.core's real ViewCompat.
package viewcompat;

import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

public final class ViewContent {
    private ViewContent() {
    }

    /** The part of the payload the view did not take, or null when it took it all. */
    public static ContentPayload performReceiveContent(View view, ContentPayload payload) {
        ContentInfoCompat remaining = ViewCompat.performReceiveContent(view, payload.info);
        return remaining == null ? null : new ContentPayload(remaining);
    }
}
