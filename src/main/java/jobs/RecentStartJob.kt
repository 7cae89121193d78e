/*
 * A suspend function object that reloads ScanRecentAct's list. It clears the adapter's recents,
 * adds ScanCache.getRecent() sorted by recentAddTime descending, and redraws the whole list
 * because every entry was replaced.
 */
package jobs

import android.annotation.SuppressLint
import com.rq.scaniver.se.scaniverseqr.secache.ScanCache
import com.rq.scaniver.se.scaniverseqr.seview.seact.recent.ScanRecentAct
import kotlinx.coroutines.CoroutineScope

/**
 * Started by ScanRecentAct.onCreate: fills its adapter from ScanCache, newest entry first.
 */
class RecentStartJob(private val act: ScanRecentAct) : suspend (CoroutineScope) -> Unit {

    @SuppressLint("NotifyDataSetChanged")
    override suspend fun invoke(scope: CoroutineScope) {
        val adapter = act.adapter
        adapter.recents.clear()
        adapter.recents.addAll(ScanCache.getRecent().sortedByDescending { it.recentAddTime })
        adapter.notifyDataSetChanged()
    }
}
