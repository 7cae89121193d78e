/*
 * Maps names of views and elements declared in layouts to the int identifiers Android uses to find
 * them at run time, for example through findViewById. The names cover the tab bar and its three
 * tabs, the scan, result, edit and create screens, the recent list and its removal popup, the
 * album picker, the about and policy pages, the splash screen and the qr_native_* blocks. Every
 * field is a compile-time constant. Any class that reads one keeps a copy of the value from its
 * own compilation.
 */
package com.rq.scaniver.se.scaniverseqr;

public final class R$id {
    public static final int qr_tab = 2131231181;

    /**
     * Within the tab_1 group the values follow the names in sorted order: tab_1_icon 2131231284,
     * tab_1_icon_select 2131231285, tab_1_parent 2131231286, tab_1_text 2131231287. The fields are
     * declared in a different order, so position in this file says nothing about value.
     */
    public static final int tab_1_icon = 2131231284;

    public static final int tab_1_icon_select = 2131231285;

    public static final int tab_1_text = 2131231287;

    public static final int tab_3_icon = 2131231292;

    public static final int tab_3_icon_select = 2131231293;

    public static final int tab_3_text = 2131231295;

    public static final int qr_tab_3_share = 2131231193;

    public static final int qr_tab_3_policy = 2131231192;

    public static final int qr_tab_3_about = 2131231190;

    public static final int qr_tab_3_top_content = 2131231194;

    public static final int qr_tab_1_top_parent = 2131231189;

    public static final int qr_tab_3_back = 2131231191;

    public static final int qr_native_media = 2131231134;

    public static final int qr_native_adver = 2131231126;

    public static final int qr_native_img = 2131231132;

    public static final int qr_native_headline = 2131231131;

    public static final int qr_native_body = 2131231127;

    public static final int qr_native_tag = 2131231136;

    public static final int qr_native_btn = 2131231128;

    /**
     * The container and its _skeleton variant are separate identifiers, 2131231129 and 2131231130,
     * so code has to look up each view on its own.
     */
    public static final int qr_native_container = 2131231129;

    public static final int qr_native_container_skeleton = 2131231130;

    public static final int qr_album_back = 2131231106;

    public static final int qr_framelayout = 2131231110;

    public static final int qr_album_rv = 2131231108;

    public static final int qr_album_item = 2131231107;

    public static final int qr_more_back = 2131231121;

    public static final int qr_more_title = 2131231122;

    public static final int qr_more_title_1 = 2131231123;

    public static final int qr_more_title_2 = 2131231124;

    public static final int qr_more_title_3 = 2131231125;

    /**
     * tab_2_icon and tab_2_parent are declared further down. With this field and tab_2_text they
     * give tab 2 the same four identifiers that tabs 1 and 3 have.
     */
    public static final int tab_2_icon_select = 2131231289;

    public static final int tab_2_text = 2131231291;

    public static final int qr_recent_content = 2131231143;

    public static final int qr_recent_delete = 2131231144;

    public static final int qr_recent_icon = 2131231145;

    public static final int qr_recent_name = 2131231147;

    public static final int qr_recent_list = 2131231146;

    public static final int qr_scan_icon_parent = 2131231174;

    public static final int qr_scan_back = 2131231173;

    public static final int scan_open_album = 2131231226;

    public static final int qr_result_laser_back = 2131231168;

    public static final int qr_result_laser_content = 2131231171;

    public static final int qr_result_laser_container = 2131231170;

    /**
     * The seven flow values run consecutively from 2131230927 to 2131230933, but nothing in this
     * class ties that order to the fields. Referring to each by name keeps lookups right even if
     * the table changes.
     */
    public static final int flow1 = 2131230927;

    public static final int flow2 = 2131230928;

    public static final int flow3 = 2131230929;

    public static final int flow4 = 2131230930;

    public static final int flow5 = 2131230931;

    public static final int flow6 = 2131230932;

    public static final int flow7 = 2131230933;

    public static final int more_sms = 2131231020;

    public static final int more_email = 2131231015;

    public static final int more_phone = 2131231018;

    public static final int more_pos = 2131231019;

    public static final int more_contact = 2131231014;

    public static final int more_text = 2131231021;

    public static final int more_wifi = 2131231026;

    public static final int more_url = 2131231023;

    public static final int more_whatsapp = 2131231024;

    public static final int more_facebook = 2131231016;

    public static final int more_ins = 2131231017;

    public static final int more_twitter = 2131231022;

    public static final int more_youtube = 2131231027;

    public static final int more_whatsapp_empty = 2131231025;

    public static final int sms_input_msg = 2131231254;

    public static final int sms_input_phone = 2131231255;

    /**
     * Unlike most fields here these three names are in camel case; the field name must match the
     * id as spelled in the layout, case included.
     */
    public static final int viewfinderView = 2131231360;

    public static final int previewView = 2131231095;

    public static final int ivFlashlight = 2131230965;

    public static final int recent_empty_create = 2131231208;

    public static final int recent_empty_scan = 2131231209;

    public static final int email_input_info = 2131230902;

    public static final int email_input_theme = 2131230903;

    public static final int email_input_email = 2131230901;

    public static final int qr_result_edit_name = 2131231160;

    public static final int qr_result_edit_select = 2131231161;

    public static final int qr_result_edit_input_parent = 2131231157;

    public static final int qr_result_edit_media_parent = 2131231159;

    public static final int qr_result_edit_input = 2131231156;

    public static final int qr_result_edit_media_icon = 2131231158;

    public static final int qr_result_edit_select_facebook = 2131231162;

    public static final int qr_result_edit_select_whatsapp = 2131231165;

    public static final int qr_result_edit_select_twitter = 2131231164;

    public static final int qr_result_edit_select_youtube = 2131231166;

    public static final int qr_result_edit_select_ins = 2131231163;

    public static final int qr_result_edit_back = 2131231154;

    public static final int qr_result_edit_btn = 2131231155;

    public static final int qr_result_create_top = 2131231153;

    public static final int qr_result_create_code = 2131231151;

    public static final int qr_result_create_back = 2131231149;

    public static final int qr_result_create_container = 2131231152;

    public static final int qr_result_create_btn_flow = 2131231150;

    public static final int contact_input_email = 2131230855;

    public static final int contact_input_second = 2131230858;

    public static final int contact_input_first = 2131230856;

    public static final int contact_input_phone = 2131230857;

    public static final int tab_2_parent = 2131231290;

    public static final int tab_2_icon = 2131231288;

    public static final int tab_1_parent = 2131231286;

    public static final int tab_3_parent = 2131231294;

    public static final int qr_native_img_card = 2131231133;

    public static final int qr_native_media_card = 2131231135;

    /**
     * The qr_include_* identifiers share names with layout constants but not values:
     * qr_include_text is 2131231119 here and 2131427454 in the layout class. The id one goes to
     * view lookups and the layout one goes to inflation.
     */
    public static final int qr_include_text = 2131231119;

    public static final int wlan_title = 2131231368;

    public static final int wlan_input_password = 2131231367;

    /**
     * The three wlan_type_* options are consecutive, 2131231370 to 2131231372, with wlan_type_ll
     * at 2131231369 just before them. Code that tells them apart compares against these fields,
     * not positions.
     */
    public static final int wlan_type_none = 2131231370;

    public static final int wlan_type_wep = 2131231371;

    public static final int wlan_type_wpa = 2131231372;

    public static final int wlan_input_name = 2131231366;

    public static final int wlan_type_ll = 2131231369;

    public static final int phone_input_phone = 2131231086;

    public static final int pop_recent_delete = 2131231089;

    public static final int pop_recent_cancel = 2131231088;

    public static final int pop_recent_title = 2131231090;

    public static final int pos_input_lon = 2131231092;

    public static final int pos_input_lat = 2131231091;

    public static final int qr_album_top = 2131231109;

    public static final int qr_type_flow = 2131231198;

    public static final int qr_recent_top = 2131231148;

    public static final int qr_include_contact = 2131231114;

    public static final int qr_include_phone = 2131231116;

    public static final int qr_include_wlan = 2131231120;

    public static final int qr_include_pos = 2131231117;

    public static final int qr_include_sms = 2131231118;

    public static final int qr_include_email = 2131231115;

    public static final int qr_recent_back = 2131231142;

    public static final int qr_type_icon = 2131231199;

    public static final int qr_type_name = 2131231201;

    /**
     * These names match drawable constants but carry different values: qr_type_contact is
     * 2131231195 here and 2131165441 among drawables. Both are plain ints, so mixing the two
     * classes compiles but resolves to another resource or to none.
     */
    public static final int qr_type_contact = 2131231195;

    public static final int qr_type_email = 2131231196;

    public static final int qr_type_pos = 2131231202;

    public static final int qr_type_sms = 2131231203;

    public static final int qr_type_text = 2131231204;

    public static final int qr_type_facebook = 2131231197;

    public static final int qr_type_more = 2131231200;

    public static final int qr_type_url = 2131231205;

    public static final int qr_result_edit_top = 2131231167;

    public static final int qr_tab_1_flow1 = 2131231184;

    public static final int qr_tab_1_his = 2131231185;

    public static final int qr_tab_1_fire = 2131231183;

    public static final int qr_tab_1_create = 2131231182;

    public static final int qr_tab_1_scan = 2131231186;

    public static final int qr_tab_1_title = 2131231188;

    public static final int qr_tab_1_setting = 2131231187;

    /**
     * The skeleton and the non-skeleton splash entries are distinct identifiers, 2131231179 and
     * 2131231178, each naming its own view.
     */
    public static final int qr_splash_native_skeleton = 2131231179;

    public static final int qr_result_laser_top = 2131231172;

    public static final int qr_splash_progress = 2131231180;

    public static final int qr_splash_native = 2131231178;

    public static final int qr_splash_bar = 2131231175;

    public static final int qr_splash_name = 2131231177;

    public static final int qr_splash_logo = 2131231176;

    public static final int qr_result_laser_btn_flow = 2131231169;

    public static final int qr_about_back = 2131231099;

    public static final int qr_about_top = 2131231103;

    public static final int qr_about_ump_policy = 2131231104;

    public static final int qr_policy_back = 2131231137;

    public static final int qr_about_version = 2131231105;

    public static final int qr_policy_name = 2131231139;

    public static final int qr_policy_top = 2131231140;

    public static final int qr_about_name = 2131231101;

    public static final int qr_about_policy = 2131231102;

    public static final int qr_about_logo = 2131231100;

    public static final int qr_policy_web = 2131231141;

    public static final int qr_policy_logo = 2131231138;

    /**
     * These three also exist as drawable constants; qr_icon_copy, for instance, is 2131165414
     * there and 2131231111 here. Only the class qualifier tells them apart in code.
     */
    public static final int qr_icon_share = 2131231113;

    public static final int qr_icon_download = 2131231112;

    public static final int qr_icon_copy = 2131231111;

    public static final int line_flow = 2131230978;

    /**
     * Private, so the class cannot be instantiated from outside; callers read the static fields
     * only.
     */
    private R$id() {
    }
}
