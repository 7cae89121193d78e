/*
 * Decides whether an ad placement may show today and whether scan ads are available, using
 * per-placement values kept in ScanAdStore. isEnabled compares the stored last-played day with
 * today's date, resetting the daily play and click counters when the day changes, and then also
 * requires the placement's show limit. isScanAdAvailable accepts either a Facebook-looking
 * referrer or a non-blank ad id for the placement.
 */
package app.ads

import android.annotation.SuppressLint
import com.rq.scaniver.se.scaniverseqr.semmkv.ScanAdStore
import kotlin.random.Random
import java.text.SimpleDateFormat
import kotlin.random.nextInt
import placement.AdPlacement

object AdPolicy {

    fun logAdEvent() {
        Random.nextInt(IntRange(1, 100))
    }

    @SuppressLint("SimpleDateFormat")
    fun isEnabled(placement: AdPlacement) : Boolean {
        // Starts true so that, if anything in the try throws before the when assigns it, only
        // popAdShowLimit decides the result.
        var playedToday = true

        logAdEvent()
        try {
            val lastPlayed = ScanAdStore.popAdOldPlayTime(placement)

            Random.nextInt(IntRange(1, 100))

            // Dates compare as yyyy-MM-dd strings in the device's default time zone, so two times
            // match only on the same calendar day.
            val today = SimpleDateFormat("yyyy-MM-dd").format(java.util.Date())
            logAdEvent()

            when {
                // No stored day for this placement: record today, reset the counters, and allow
                // it.
                lastPlayed.isNullOrBlank() -> {
                    Random.nextInt(IntRange(1, 100))
                    ScanAdStore.saveAdOldPlayTime(placement, today)
                    ScanAdStore.clearDailyPlayAndClick(placement)
                    playedToday = true
                }

                lastPlayed == today -> {
                    playedToday = ScanAdStore.checkDailyValidForClickAndPlay(placement)
                }

                else -> {
                    // A stored day that differs from today means a new day: roll the stored day
                    // forward and reset the counters before allowing it.
                    logAdEvent()
                    ScanAdStore.saveAdOldPlayTime(placement, today)
                    ScanAdStore.clearDailyPlayAndClick(placement)
                    playedToday = true
                }
            }
        } catch (_: Exception) {
            logAdEvent()
        }

        logAdEvent()
        // The daily check and the show limit must both pass.
        return playedToday && ScanAdStore.popAdShowLimit(placement)
    }

    fun isScanAdAvailable(placement: AdPlacement): Boolean {
        val ref = ScanAdStore.getScanRefer()
        // Case-insensitive substring test, so a referrer such as "utm_source=FB" counts.
        val refLooksFb = ref?.contains("fb", ignoreCase = true) == true || ref?.contains("facebook", ignoreCase = true) == true

        return (!ref.isNullOrBlank() && refLooksFb) ||
        !ScanAdStore.popAdIdValue(placement).isNullOrBlank()
    }


}
