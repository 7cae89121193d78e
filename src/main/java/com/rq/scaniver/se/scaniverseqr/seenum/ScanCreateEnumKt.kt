/*
 * Resolves a numeric id to its ScanCreateEnum constant by matching the enumId values 1 to 13. Any
 * other id, such as 0 or 14, yields Text, so a new constant needs its own branch here.
 */
package com.rq.scaniver.se.scaniverseqr.seenum

fun getCreateEnum(eid: Int): ScanCreateEnum {
    return when (eid) {
        1 -> ScanCreateEnum.Text
        2 -> ScanCreateEnum.Url
        3 -> ScanCreateEnum.Wlan
        4 -> ScanCreateEnum.Email
        5 -> ScanCreateEnum.Sms
        6 -> ScanCreateEnum.Pos
        7 -> ScanCreateEnum.Contact
        8 -> ScanCreateEnum.Phone
        9 -> ScanCreateEnum.Fb
        10 -> ScanCreateEnum.Ins
        11 -> ScanCreateEnum.Youtube
        12 -> ScanCreateEnum.Twitter
        13 -> ScanCreateEnum.Whats
        else -> ScanCreateEnum.Text
    }
}
