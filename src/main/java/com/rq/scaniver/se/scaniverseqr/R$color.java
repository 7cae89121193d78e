/*
 * Maps color resource names to the int identifiers the Android resource table uses, so code refers
 * to a color through a compile-time constant.
 */
package com.rq.scaniver.se.scaniverseqr;

public final class R$color {
    public static final int black = 2131034145;

    public static final int white = 2131034754;

    public static final int purple_200 = 2131034722;

    public static final int purple_500 = 2131034723;

    public static final int purple_700 = 2131034724;

    public static final int teal_200 = 2131034742;

    public static final int teal_700 = 2131034743;

    /**
     * Shares its name with a drawable field, and the class decides which entry is meant: this one
     * is 2131034243, the drawable one 2131165332.
     */
    public static final int ic_launcher_background = 2131034243;

    public static final int scan_bar = 2131034728;

    public static final int laser_color = 2131034244;

    public static final int frame_color = 2131034240;

    public static final int scan_scan_bar = 2131034729;

    private R$color() {
    }
}
