/*
 * Persists ad settings and per-placement counters in an MMKV handle named ScanAdStore, keying each
 * value by a prefix plus the placement number, for example AdPlayCount3. Setters take that number
 * as an Int, while getters take an AdPlacement and read its value, so a saved setting is found
 * only when the Int equals that placement's value. checkDailyValidForClickAndPlay compares the
 * daily counters against the stored limits; the plus methods raise those counters and
 * clearDailyPlayAndClick zeroes them.
 */
package com.rq.scaniver.se.scaniverseqr.semmkv

import com.tencent.mmkv.MMKV
import placement.AdPlacement

object ScanAdStore {

    private val ScanAdStoreBaLaBaLa: MMKV = MMKV.ggGJl("ScanAdStore")


    // ad相关

    fun saveScanRefer(scanRefer: String) {
        ScanAdStoreBaLaBaLa.JJllg("scanRefer", scanRefer)
    }

    fun getScanRefer(): String {
        // A null result is turned into an empty string, unlike popAdIdValue, which passes null
        // through to the caller.
        return ScanAdStoreBaLaBaLa.lGggJglgJ("scanRefer") ?: ""
    }

    fun saveSyncAdStp(default: Long) {
        ScanAdStoreBaLaBaLa.JGglg(default, "SyncAdStp")
    }

    fun popSyncAdStp(): Long {
        return ScanAdStoreBaLaBaLa.JgJJgglllJ("SyncAdStp")
    }

    fun popAdIdValue(sceneEnum: AdPlacement): String? {
        val key = "AdIdValue${sceneEnum.value}"
        return ScanAdStoreBaLaBaLa.lGggJglgJ(key)
    }

    fun saveAdIdValue(sceneEnumId: Int, sceneEnumAdValue: String) {
        ScanAdStoreBaLaBaLa.JJllg("AdIdValue$sceneEnumId", sceneEnumAdValue)
    }

    private fun popAdPlayCount(sceneEnum: AdPlacement): Int {
        return ScanAdStoreBaLaBaLa.gGGgJlglGJ(10, "AdPlayCount${sceneEnum.value}")
    }

    fun saveAdPlayCount(sceneEnumId: Int, entityValue: Int) {
        ScanAdStoreBaLaBaLa.lJJgJG(entityValue, "AdPlayCount${sceneEnumId}")
    }

    private fun popAdPlayCountDaily(sceneEnum: AdPlacement): Int {
        return ScanAdStoreBaLaBaLa.gGGgJlglGJ(0, "AdPlayCountDaily${sceneEnum.value}")
    }

    private fun saveAdPlayCountDaily(sceneEnum: AdPlacement, entityValue: Int) {
        ScanAdStoreBaLaBaLa.lJJgJG(entityValue, "AdPlayCountDaily${sceneEnum.value}")
    }

    private fun popAdClickCount(sceneEnum: AdPlacement): Int {
        return ScanAdStoreBaLaBaLa.gGGgJlglGJ(5, "AdClickCount${sceneEnum.value}")
    }

    fun saveAdClickCount(sceneEnumId: Int, entityValue: Int) {
        ScanAdStoreBaLaBaLa.lJJgJG(entityValue, "AdClickCount${sceneEnumId}")
    }

    private fun popAdClickCountDaily(sceneEnum: AdPlacement): Int {
        return ScanAdStoreBaLaBaLa.gGGgJlglGJ(0, "AdClickCountDaily${sceneEnum.value}")
    }

    private fun saveAdClickCountDaily(sceneEnum: AdPlacement, entityValue: Int) {
        ScanAdStoreBaLaBaLa.lJJgJG(entityValue, "AdClickCountDaily${sceneEnum.value}")
    }

    fun popAdBtnUi(sceneEnum: AdPlacement): Int {
        return ScanAdStoreBaLaBaLa.gGGgJlglGJ(2, "AdBtnUi${sceneEnum.value}")
    }

    fun saveAdBtnUi(sceneEnumId: Int, entityValue: Int) {
        ScanAdStoreBaLaBaLa.lJJgJG(entityValue, "AdBtnUi${sceneEnumId}")
    }

    /**
     * Returns the flag that saveAdShowLimit stored under the same placement number.
     */
    fun popAdShowLimit(sceneEnum: AdPlacement): Boolean {
        return ScanAdStoreBaLaBaLa.JllGJJ("AdShowLimit${sceneEnum.value}")
    }

    fun saveAdShowLimit(sceneEnumId: Int, sceneEnumAdShowLimit: Boolean) {
        ScanAdStoreBaLaBaLa.gGGJgGll("AdShowLimit$sceneEnumId", sceneEnumAdShowLimit)
    }

    fun popAdOldPlayTime(sceneEnum: AdPlacement): String? {
        return ScanAdStoreBaLaBaLa.lGggJglgJ("AdOldPlayTime${sceneEnum.value}")
    }

    fun saveAdOldPlayTime(sceneEnum: AdPlacement, oldPlayTime: String) {
        ScanAdStoreBaLaBaLa.JJllg("AdOldPlayTime${sceneEnum.value}", oldPlayTime)
    }

    fun checkDailyValidForClickAndPlay(sceneEnum: AdPlacement): Boolean {
        // Both daily counts must be below their limits. With 3 plays against a limit of 10 and 5
        // clicks against a limit of 5, the result is false, since 5 < 5 fails.
        return popAdPlayCountDaily(sceneEnum) < popAdPlayCount(sceneEnum) && popAdClickCountDaily(sceneEnum) < popAdClickCount(sceneEnum)
    }

    fun plusDailyShowCount(sceneEnum: AdPlacement) {
        // Reads, adds one and writes back, so a stored 2 becomes 3, and the next daily check sees
        // the new count.
        saveAdPlayCountDaily(sceneEnum, popAdPlayCountDaily(sceneEnum) + 1)
    }

    fun plusDailyClickCount(sceneEnum: AdPlacement) {
        saveAdClickCountDaily(sceneEnum, popAdClickCountDaily(sceneEnum) + 1)
    }

    fun clearDailyPlayAndClick(sceneEnum: AdPlacement) {
        // Resets only the two daily counters; the limits, button setting, show flag and last play
        // time stay as stored.
        saveAdClickCountDaily(sceneEnum, 0)
        saveAdPlayCountDaily(sceneEnum, 0)
    }

}
