/*
 * Lists the code types that can be created. Each pairs a numeric id with a string resource for its
 * label and a drawable for its icon, and getCreateEnum maps the ids back to constants.
 */
package com.rq.scaniver.se.scaniverseqr.seenum

import com.rq.scaniver.se.scaniverseqr.R

enum class ScanCreateEnum(val enumId: Int, val enumName: Int, val enumRes: Int) {

    Text(1, R.string.type_text, R.drawable.qr_type_text),
    Url(2, R.string.type_url, R.drawable.qr_type_url),
    Wlan(3, R.string.type_wifi, R.drawable.qr_type_wifi),
    Email(4, R.string.type_email, R.drawable.qr_type_email),
    Sms(5, R.string.type_sms, R.drawable.qr_type_sms),
    Pos(6, R.string.type_position, R.drawable.qr_type_pos),
    Contact(7, R.string.type_contact, R.drawable.qr_type_contact),
    Phone(8, R.string.type_phone, R.drawable.qr_type_phone),
    /**
     * The five social types share R.string.social_title, so they differ only by id and icon.
     */
    Fb(9, R.string.social_title, R.drawable.qr_type_facebook),
    Ins(10, R.string.social_title, R.drawable.qr_type_ins),
    Youtube(11, R.string.social_title, R.drawable.qr_type_youtu),
    Twitter(12, R.string.social_title, R.drawable.qr_type_twitter),
    Whats(13, R.string.social_title, R.drawable.qr_type_whats),

}
