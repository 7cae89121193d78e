// Stand-in for Google Mobile Ads (AdMob) AdActivity: not the real SDK. The screen a shown
// full-screen ad occupies: a text "Ad" that reports a click when tapped; finishing the activity
// (back, or the app closing it) reports the ad dismissed, once.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;
import java.util.HashMap;
import java.util.Map;

public class AdActivity extends Activity {
    static final String EXTRA_AD = "com.google.android.gms.ads.AD";
    private static final Map<Integer, FullScreenAd> SHOWN = new HashMap<>();
    private static int lastKey;

    static synchronized int register(FullScreenAd ad) {
        SHOWN.put(++lastKey, ad);
        return lastKey;
    }

    private static synchronized FullScreenAd lookUp(int key, boolean remove) {
        return remove ? SHOWN.remove(key) : SHOWN.get(key);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("Ad");
        text.setOnClickListener(v -> {
            FullScreenAd ad = lookUp(getIntent().getIntExtra(EXTRA_AD, 0), false);
            if (ad != null) {
                ad.clicked();
            }
        });
        setContentView(text);
    }

    @Override
    public void finish() {
        super.finish();
        FullScreenAd ad = lookUp(getIntent().getIntExtra(EXTRA_AD, 0), true);
        if (ad != null) {
            ad.dismissed();
        }
    }
}
