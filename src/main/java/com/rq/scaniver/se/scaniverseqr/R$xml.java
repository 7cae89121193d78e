/*
 * Maps two XML resource names to their int identifiers.
 */
package com.rq.scaniver.se.scaniverseqr;

public final class R$xml {
    public static final int backup_rules = 2131886080;

    public static final int data_extraction_rules = 2131886081;

    private R$xml() {
    }
}
