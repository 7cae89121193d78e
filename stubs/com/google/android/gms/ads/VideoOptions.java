// Stand-in for Google Mobile Ads (AdMob) VideoOptions: not the real SDK. The stand-in ads have no
// video, so the options are accepted and have no effect.
package com.google.android.gms.ads;

public final class VideoOptions {
    private VideoOptions() {
    }

    public static final class Builder {
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
