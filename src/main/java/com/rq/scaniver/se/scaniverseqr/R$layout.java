/*
 * Maps layout resource names to the int identifiers Android inflates, covering the main screen,
 * the three tabs, list items, popups, included input sections and the splash, result, edit, about
 * and policy screens.
 */
package com.rq.scaniver.se.scaniverseqr;

public final class R$layout {
    public static final int tab_1_layout = 2131427476;

    public static final int tab_2_layout = 2131427477;

    public static final int tab_3_layout = 2131427478;

    public static final int qr_layout_main = 2131427462;

    public static final int qr_layout_native_normal = 2131427464;

    public static final int qr_layout_native_result = 2131427465;

    public static final int qr_layout_more = 2131427463;

    public static final int qr_layout_album = 2131427459;

    public static final int qr_layout_recent = 2131427467;

    public static final int qr_layout_result_laser = 2131427469;

    public static final int qr_item_recent = 2131427457;

    public static final int qr_pop_recent_remove = 2131427471;

    public static final int qr_layout_result_create = 2131427468;

    public static final int qr_layout_edit = 2131427460;

    public static final int qr_item_album = 2131427456;

    /**
     * Each qr_include_* layout here has a twin in the id class with another value:
     * qr_include_phone is 2131427451 here and 2131231116 there. Both are plain ints, so the
     * compiler accepts either one in any slot.
     */
    public static final int qr_include_phone = 2131427451;

    public static final int qr_include_text = 2131427454;

    public static final int qr_include_email = 2131427450;

    public static final int qr_include_pos = 2131427452;

    public static final int qr_include_contact = 2131427449;

    public static final int qr_include_wlan = 2131427455;

    public static final int qr_layout_about = 2131427458;

    public static final int qr_empty_recent = 2131427448;

    public static final int qr_include_sms = 2131427453;

    public static final int qr_empty_album = 2131427447;

    public static final int qr_layout_policy = 2131427466;

    public static final int qr_layout_splash = 2131427470;

    public static final int qr_layout_empty_splash = 2131427461;

    /**
     * Private constructor, so the class holds constants only and is never instantiated.
     */
    private R$layout() {
    }
}
