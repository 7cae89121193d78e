/*
 * Checks an inflated native-ad layout before it is used. bind looks up each id in REQUIRED under
 * the view and throws for the first id it cannot find. It then casts the view itself to
 * NativeAdView, so a root of any other type fails with ClassCastException.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.rq.scaniver.se.scaniverseqr.R;

/** Binding of the included native-ad layout: checks that it holds the views NativeAdManager fills. */
public final class AdViewHelper {
    private static final int[] REQUIRED = {R.id.ad_advertiser, R.id.ad_app_icon, R.id.ad_body,
            R.id.ad_call_to_action, R.id.ad_headline, R.id.ad_media, R.id.ad_media_container};

    public final NativeAdView rootView;

    private AdViewHelper(NativeAdView rootView) {
        this.rootView = rootView;
    }

    public static AdViewHelper bind(View view) {
        for (int id : REQUIRED) {
            if (ViewBindings.findChildViewById(view, id) == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
            }
        }
        return new AdViewHelper((NativeAdView) view);
    }
}
