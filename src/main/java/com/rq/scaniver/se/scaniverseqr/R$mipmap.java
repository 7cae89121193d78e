/*
 * Maps launcher icon and logo names to their int identifiers in the Android resource table.
 */
package com.rq.scaniver.se.scaniverseqr;

public final class R$mipmap {
    public static final int ic_launcher = 2131492864;

    public static final int ic_launcher_foreground = 2131492865;

    public static final int scanverse_logo = 2131492867;

    public static final int ic_launcher_round = 2131492866;

    private R$mipmap() {
    }
}
