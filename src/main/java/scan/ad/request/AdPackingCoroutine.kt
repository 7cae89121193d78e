/*
 * Writes five settings of each fetched ad into ScanAdStore, keyed by the ad's id.
 */
package scan.ad.request

import com.rq.scaniver.se.scaniverseqr.semmkv.ScanAdStore
import model.AdItem

// Stores the synced ad settings per ad id.
class AdPackingCoroutine(private val ads: List<AdItem>) {

    fun run() {
        for (item in ads) {
            ScanAdStore.saveAdIdValue(item.id, item.idValue)
            ScanAdStore.saveAdBtnUi(item.id, item.btnUi)
            ScanAdStore.saveAdPlayCount(item.id, item.playCount)
            ScanAdStore.saveAdClickCount(item.id, item.clickCount)
            // Only showLimit 1 is stored as true; any other value becomes false.
            ScanAdStore.saveAdShowLimit(item.id, item.showLimit == 1)
        }
    }
}
