/*
 * Persists ScanCache's recent list as one JSON string under ScanRecent in an MMKV handle.
 * saveRecent writes it in the background, and syncRecent reads it back into the cache.
 */
package com.rq.scaniver.se.scaniverseqr.semmkv

import com.rq.scaniver.se.scaniverseqr.sebean.RecentBean
import com.rq.scaniver.se.scaniverseqr.secache.ScanCache
import com.rq.scaniver.se.scaniverseqr.seutils.convert.ScanJsonUtils
import com.rq.scaniver.se.scaniverseqr.seutils.convert.toMyJson
import com.tencent.mmkv.MMKV
import com.squareup.moshi.internal.Util
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ScanRecentStore {


    private val recentMmkv:MMKV = MMKV.ggGJl("ScanRecentStore")

    fun saveRecent() {
        // Launches on GlobalScope with the IO dispatcher and returns at once, so the list is
        // serialized as it stands when the coroutine runs, not when saveRecent is called.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                recentMmkv.JJllg("ScanRecent", ScanCache.getRecent().toMyJson())
            } catch (ex: Exception) {
            }
        }
    }

    suspend fun syncRecent() {
        withContext(Dispatchers.IO) {
            try {
                val recentJsonStr = recentMmkv.lGggJglgJ("ScanRecent")
                if (recentJsonStr?.isNotBlank() == true) {
                    // List<RecentBean> 的泛型类型
                    val recentListType = Util.ParameterizedTypeImpl(
                        null, List::class.java,
                        RecentBean::class.java
                    )
                    // A null parse result becomes an empty list, so the remove and add below then
                    // change nothing.
                    val recentData = ScanJsonUtils.fromJson<List<RecentBean>>(recentJsonStr, recentListType) ?: arrayListOf()

                    // Removing entries equal to the loaded ones before appending them means a
                    // second sync leaves one copy of each, placed at the end of the cache.
                    ScanCache.removeRecent(recentData, 1)
                    ScanCache.addRecent(recentData, 2)
                }
            } catch (ex: Exception) {
            }
        }
    }

}
