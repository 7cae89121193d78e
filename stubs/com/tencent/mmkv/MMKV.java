// Stand-in for Tencent MMKV (a native key-value store): not the real library. Keeps the
// obfuscated member names the app calls, and stores each MMKV id for real in the
// SharedPreferences file "mmkv_" + id, written with commit() so a read right after sees it.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import java.io.File;

public final class MMKV {
    private static Context appContext;
    private final String id;

    private MMKV(String id) {
        this.id = id;
    }

    /** Remembers the application context; returns the folder the values are stored in. */
    public static String initialize(Context context) {
        appContext = context.getApplicationContext();
        // Gives the app's shared_prefs folder, while MMKV's own initialize returns its root
        // folder, files/mmkv by default.
        return new File(appContext.getDataDir(), "shared_prefs").getPath();
    }

    /** The store with this id. */
    public static MMKV ggGJl(String id) {
        // Never fails here even before initialize(); MMKV throws IllegalStateException at this
        // call, while this stub waits until the first read or write.
        return new MMKV(id);
    }

    private SharedPreferences prefs() {
        if (appContext == null) {
            throw new IllegalStateException("MMKV.initialize() has not been called");
        }
        return appContext.getSharedPreferences("mmkv_" + id, Context.MODE_PRIVATE);
    }

    /** Stores a string. */
    public boolean JJllg(String key, String value) {
        return prefs().edit().putString(key, value).commit();
    }

    /** The stored string, or null. */
    public String lGggJglgJ(String key) {
        return prefs().getString(key, null);
    }

    /** Stores a long (value first). */
    public boolean JGglg(long value, String key) {
        return prefs().edit().putLong(key, value).commit();
    }

    /** The stored long, or 0. */
    public long JgJJgglllJ(String key) {
        return prefs().getLong(key, 0L);
    }

    /** Stores an int (value first). */
    public boolean lJJgJG(int value, String key) {
        return prefs().edit().putInt(key, value).commit();
    }

    /** The stored int, or defaultValue (default first). */
    public int gGGgJlglGJ(int defaultValue, String key) {
        return prefs().getInt(key, defaultValue);
    }

    /** The stored boolean, or false. */
    public boolean JllGJJ(String key) {
        return prefs().getBoolean(key, false);
    }

    /** Stores a boolean. */
    public boolean gGGJgGll(String key, boolean value) {
        return prefs().edit().putBoolean(key, value).commit();
    }
}
