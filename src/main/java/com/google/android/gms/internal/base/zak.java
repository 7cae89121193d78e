package com.google.android.gms.internal.base;

import cache.BoundedCache;

import android.graphics.drawable.Drawable;

public final class zak extends BoundedCache<Object, Drawable> {
    public zak() {
        // The bound of 10 entries is passed to BoundedCache.
        super(10);
    }
}
