package com.rq.scaniver.se.scaniverseqr.seenum

enum class ScanCreateEnum(val enumId: Int, val enumName: Int, val enumRes: Int) {

    /**
     * enumId must match the table in getCreateEnum; Fb through Whats share one enumName, so only
     * enumRes tells them apart.
     */
    Text(1, 2131689691, 2131165449),
    Url(2, 2131689693, 2131165451),
    Wlan(3, 2131689695, 2131165453),
    Email(4, 2131689685, 2131165442),
    Sms(5, 2131689690, 2131165448),
    Pos(6, 2131689689, 2131165447),
    Contact(7, 2131689684, 2131165441),
    Phone(8, 2131689688, 2131165446),
    Fb(9, 2131689680, 2131165443),
    Ins(10, 2131689680, 2131165444),
    Youtube(11, 2131689680, 2131165454),
    Twitter(12, 2131689680, 2131165450),
    Whats(13, 2131689680, 2131165452),

}
