/*
 * Maps string resource names to int identifiers. The string text itself stays in the resource
 * table and is read at run time, for example through getString.
 */
package com.rq.scaniver.se.scaniverseqr;

public final class R$string {
    /**
     * Holds only the identifier 2131689562 for the key entry; the key's text is not stored in this
     * class.
     */
    public static final int google_api_key = 2131689562;

    public static final int google_app_id = 2131689563;

    public static final int gcm_defaultSenderId = 2131689561;

    public static final int google_storage_bucket = 2131689565;

    public static final int project_id = 2131689666;

    public static final int text_title = 2131689682;

    public static final int social_title = 2131689680;

    /**
     * The type_* entries match the qr_type_* names of the drawable and id classes only by name.
     * type_text here is 2131689691, unrelated to either of those values.
     */
    public static final int type_phone = 2131689688;

    public static final int type_sms = 2131689690;

    public static final int type_text = 2131689691;

    public static final int type_contact = 2131689684;

    public static final int type_url = 2131689693;

    public static final int type_position = 2131689689;

    public static final int type_email = 2131689685;

    public static final int work_title = 2131689697;

    public static final int app_name = 2131689500;

    public static final int app_name_sub = 2131689501;

    public static final int type_wifi = 2131689695;

    public static final int qr_admob_dev = 2131689667;

    public static final int google_crash_reporting_api_key = 2131689564;

    public static final int type_whatsapp = 2131689694;

    public static final int qr_admob_read = 2131689668;

    public static final int type_facebook = 2131689686;

    public static final int type_instagram = 2131689687;

    public static final int type_youtube = 2131689696;

    public static final int type_twitter = 2131689692;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 2131689510;

    public static final int default_web_client_id = 2131689553;

    public static final int qr_facebook = 2131689669;

    /**
     * Private, so the class is never instantiated; only its static fields are read.
     */
    private R$string() {
    }
}
