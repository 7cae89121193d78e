/*
 * Holds a ConstraintLayout root, one ImageView and a WebView, stored as given and never
 * null-checked. getRoot returns the root that was passed in.
 */
package app.ui.binding;

import android.webkit.WebView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class WebBinding {
    public final ConstraintLayout rootView;
    public final ImageView icon;
    public final WebView webView;

    public WebBinding(ConstraintLayout constraintLayout, ImageView imageView, WebView webView) {
        this.rootView = constraintLayout;
        this.icon = imageView;
        this.webView = webView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
