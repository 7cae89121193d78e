/*
 * Maps drawable resource names, such as tab icons, backgrounds and per-type icons, to their int
 * identifiers in the Android resource table. Every field is a static final int set from a literal,
 * so the Java compiler copies each value into any class that reads it. A changed value reaches
 * those classes only once they are recompiled.
 */
package com.rq.scaniver.se.scaniverseqr;

public final class R$drawable {
    /**
     * Shares its name with a color field; the class qualifier picks the entry, 2131165332 here
     * against 2131034243 in the color class.
     */
    public static final int ic_launcher_background = 2131165332;

    /**
     * The plain and "_un" variants sit next to each other, 2131165460 and 2131165461, but each is
     * still reached through its own field.
     */
    public static final int wlan_select = 2131165460;

    public static final int wlan_select_un = 2131165461;

    public static final int qr_bg_top = 2131165412;

    public static final int qr_bg_tab_1_top = 2131165410;

    public static final int qr_bg_tab_3_top = 2131165411;

    public static final int qr_bg_tab_1_setting = 2131165409;

    public static final int qr_tab_1_setting = 2131165440;

    /**
     * The normal and select icons for tab 1 are not adjacent: qr_icon_tab_1_scan (2131165431) lies
     * between 2131165430 and 2131165432, so one identifier cannot be found from the other by
     * adding one.
     */
    public static final int qr_icon_tab_1_normal = 2131165430;

    public static final int qr_icon_tab_1_select = 2131165432;

    public static final int qr_icon_tab_2_normal = 2131165434;

    public static final int qr_icon_tab_2_select = 2131165435;

    public static final int qr_icon_tab_3_normal = 2131165436;

    public static final int qr_icon_tab_3_select = 2131165437;

    public static final int qr_icon_tab_1_title = 2131165433;

    public static final int qr_icon_tab_3_title = 2131165438;

    public static final int qr_bg_btn = 2131165391;

    public static final int qr_bg_media_select = 2131165393;

    public static final int qr_bg_more = 2131165395;

    public static final int qr_bg_more_item = 2131165396;

    public static final int qr_bg_more_item_2 = 2131165397;

    public static final int qr_bg_result_laser = 2131165404;

    public static final int qr_bg_tab = 2131165408;

    public static final int qr_icon_back = 2131165413;

    public static final int qr_icon_copy = 2131165414;

    /**
     * The id class also has a qr_icon_share, with value 2131231113; passing that one where a
     * drawable is expected looks up a different kind of resource.
     */
    public static final int qr_icon_share = 2131165426;

    public static final int qr_icon_download = 2131165417;

    public static final int qr_icon_delete = 2131165416;

    public static final int qr_icon_scan_light = 2131165425;

    public static final int qr_icon_scan_album = 2131165424;

    public static final int qr_bg_input = 2131165392;

    public static final int qr_bg_album_select = 2131165390;

    public static final int qr_bg_media_select_pop = 2131165394;

    public static final int qr_icon_media_select = 2131165421;

    public static final int qr_icon_empty = 2131165418;

    public static final int qr_icon_empty_create = 2131165419;

    public static final int qr_icon_empty_scan = 2131165420;

    public static final int qr_bg_native_normal = 2131165401;

    public static final int qr_bg_native = 2131165398;

    public static final int qr_bg_native_btn_unuse = 2131165400;

    public static final int qr_bg_native_btn = 2131165399;

    public static final int qr_bg_qr_bg_native_btn = 2131165403;

    public static final int qr_stroke_native_tag = 2131165439;

    public static final int qr_bg_pop_recent = 2131165402;

    public static final int qr_icon_pop_delete = 2131165423;

    public static final int qr_icon_pop_cancel = 2131165422;

    public static final int qr_bg_splash_top = 2131165407;

    public static final int qr_icon_tab_1_scan = 2131165431;

    public static final int qr_icon_tab_1_create = 2131165427;

    public static final int qr_icon_tab_1_his = 2131165429;

    /**
     * The qr_type_* names here appear again in the id class with other values: qr_type_text is
     * 2131165449 here and 2131231204 there. Only the class prefix decides which one a call
     * receives.
     */
    public static final int qr_type_text = 2131165449;

    public static final int qr_type_url = 2131165451;

    public static final int qr_type_sms = 2131165448;

    public static final int qr_type_phone = 2131165446;

    public static final int qr_type_email = 2131165442;

    public static final int qr_type_pos = 2131165447;

    public static final int qr_type_contact = 2131165441;

    public static final int qr_type_wifi = 2131165453;

    public static final int qr_bg_scan_layout = 2131165405;

    public static final int qr_bg_scan_widget_layout = 2131165406;

    public static final int qr_type_whats = 2131165452;

    public static final int qr_type_facebook = 2131165443;

    public static final int qr_type_ins = 2131165444;

    public static final int qr_type_twitter = 2131165450;

    public static final int qr_type_youtu = 2131165454;

    public static final int qr_icon_tab_1_fire = 2131165428;

    public static final int qr_icon_create = 2131165415;

    public static final int qr_type_more = 2131165445;

    /**
     * Private, so no instances can be made outside the class; the fields are read statically.
     */
    private R$drawable() {
    }
}
