/*
 * Stores two sync values in an MMKV handle named ScanProductStore: a Long under SyncProductStp and
 * an Int under SyncFreshStp. Each has a save and a pop method over the same key.
 */
package com.rq.scaniver.se.scaniverseqr.semmkv

import com.tencent.mmkv.MMKV

object ScanProductStore {

    private val ScanProductStoreBaLaBaLa: MMKV = MMKV.ggGJl("ScanProductStore")


    fun saveSyncProductStp(default: Long) {
        ScanProductStoreBaLaBaLa.JGglg(default, "SyncProductStp")
    }

    fun popSyncProductStp(): Long {
        return ScanProductStoreBaLaBaLa.JgJJgglllJ("SyncProductStp")
    }


    fun saveSyncFreshStp(default: Int) {
        ScanProductStoreBaLaBaLa.lJJgJG(default, "SyncFreshStp")
    }

    fun popSyncFreshStp(): Int {
        return ScanProductStoreBaLaBaLa.gGGgJlglGJ(5, "SyncFreshStp")
    }

}
