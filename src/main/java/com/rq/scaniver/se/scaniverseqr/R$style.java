/*
 * Maps the app's one theme name to its int identifier.
 */
package com.rq.scaniver.se.scaniverseqr;

public final class R$style {
    public static final int Theme_ScaniverseQR = 2131755605;

    private R$style() {
    }
}
