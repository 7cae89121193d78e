/*
 * Deletes one recent entry when invoked: removes it from the recents screen's adapter list and
 * refreshes the list, then drops it from ScanCache and persists the recents through
 * ScanRecentStore.
 */
package com.rq.scaniver.se.scaniverseqr.seview.seact.recent

import com.rq.scaniver.se.scaniverseqr.sebean.RecentBean
import com.rq.scaniver.se.scaniverseqr.secache.ScanCache
import com.rq.scaniver.se.scaniverseqr.semmkv.ScanRecentStore

class RemoveRecentAction(
    private val activity: ScanRecentAct,
    private val recentBean: RecentBean
) : () -> Unit {

    override fun invoke() {
        val adapter = activity.adapter
        adapter.recents.remove(recentBean)
        adapter.notifyDataSetChanged()

        ScanCache.removeRecent(recentBean, 10)
        ScanRecentStore.saveRecent()
    }
}
