/*
 * Runs the app's activities for tests. start builds an activity with Robolectric: it pauses the
 * screen below first and stops it only after the new one is set up, the same order Android's
 * lifecycle uses. settle and settleUntil advance the main looper. pump runs on every settle and
 * repeatedly turns intents the app started into new activities and tears down finished ones, until
 * neither remains. stack is the back stack, with top as its last entry. Every started intent is
 * also kept for assertions.
 */
package com.rq.scaniver.se.scaniverseqr

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.rq.scaniver.se.scaniverseqr.seview.seact.ad.ScanSwitchAct
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * Plays Android's part for the app under Robolectric: launches the manifest's launcher activity,
 * starts the app's activities that the code asks for on top of a back stack, removes finished ones,
 * moves the app to the background and back, and runs the main looper's clock.
 */
class AppDriver {
    val app = RuntimeEnvironment.getApplication()
    /**
     * Controllers in the order they were started; the last one is the resumed activity.
     */
    private val stack = ArrayList<ActivityController<out Activity>>()
    /** Every intent the app started, its own activities or not (share, chooser, settings...). */
    val started = ArrayList<Intent>()
    /**
     * Throws if nothing has been started yet, because last() fails on an empty list.
     */
    val top: Activity get() = stack.last().get()
    /**
     * The hot-start screen follows the first start of an activity other than the splash. Only a
     * start from the launcher (the app's real first start) lets it through; a test that opens a
     * screen directly stands for a user already on that screen.
     */
    var hotStart = false

    /** Starts the launcher activity as the home screen would. */
    fun launch(): Activity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Set before the start, so pump lets through the hot-start screen that the launcher's
        // activity asks for. It stays set for the rest of this driver's life.
        hotStart = true
        return start(intent)
    }

    fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        val below = stack.lastOrNull()
        below?.pause()
        val controller = Robolectric.buildActivity(cls, intent).setup()
        stack.add(controller)
        below?.stop()
        // Settling straight away handles anything the new activity started or finished during its
        // setup.
        settle()
        return controller.get()
    }

    /** Runs what is due on the main looper, then [ms] more of its clock, acting on starts and finishes. */
    fun settle(ms: Long = 0) {
        var left = ms
        do {
            pump()
            // Time runs in steps of at most 100 ms with a pump between steps, so starts and
            // finishes are handled close to when they happen. For example, ms 250 runs 100, 100
            // and then 50. With ms 0 only the due work runs.
            val step = minOf(left, 100L)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            left -= step
        } while (left > 0)
        pump()
    }

    /** Waits, letting the clock run, until [done] holds (for work on other threads); fails after [ms]. */
    fun settleUntil(ms: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            // The sleep gives other threads real time, settle runs the main-looper work they
            // posted, and the deadline is measured in wall time, not looper time.
            settle(100)
        }
    }

    private fun pump() {
        while (true) {
            // Idling first runs queued main-thread work, so the starts and finishes it causes are
            // seen below.
            shadowOf(Looper.getMainLooper()).idle()
            // Robolectric hands the started intents back newest first: open them in start order.
            val batch = generateSequence { shadowOf(app).nextStartedActivity }.toList().asReversed()
            if (batch.isNotEmpty()) {
                for (next in batch) {
                    started.add(next)
                    val hot = next.component?.className == ScanSwitchAct::class.java.name
                    // Intents for other packages, or with no component, are only recorded and
                    // never built.
                    if (next.component?.packageName == app.packageName && (hotStart || !hot)) start(next)
                }
                // The loop starts over because the new activities may start or finish others.
                continue
            }
            // The topmost finishing activity is handled first. When none is finishing, pump
            // returns.
            val finished = stack.lastOrNull { it.get().isFinishing } ?: return
            val wasTop = finished === stack.last()
            if (wasTop) finished.pause()
            stack.remove(finished)
            // Only a finished top activity is paused and makes the one below restart and resume. A
            // finishing activity lower in the stack is simply removed and torn down.
            if (wasTop) stack.lastOrNull()?.restart()?.resume()
            finished.stop().destroy()
        }
    }

    fun back() {
        // onBackPressed runs the activity's own back handling, which may finish it, and settle
        // then pops it.
        top.onBackPressed()
        settle()
    }

    fun toBackground() {
        // Only the top activity needs pausing and stopping, because start already stopped the ones
        // below it.
        stack.lastOrNull()?.pause()?.stop()
        settle()
    }

    fun toForeground() {
        stack.lastOrNull()?.restart()?.resume()
        settle()
    }

    fun click(id: Int) {
        top.findViewById<View>(id).performClick()
        settle()
    }

    /** The resumed screen: its class and each shown view with its id and text. */
    fun describe(): String {
        val out = StringBuilder(top.javaClass.name).append('\n')
        fun walk(v: View, depth: Int) {
            if (!v.isShown) return
            // Ids that have no resource entry name are left out instead of failing the dump.
            val id = if (v.id > 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
            // When a view has no non-empty text, its content description is used instead.
            val text = (v as? TextView)?.text?.toString()?.takeIf { it.isNotEmpty() } ?: v.contentDescription?.toString()
            out.append("  ".repeat(depth)).append(v.javaClass.simpleName)
            if (id != null) out.append(" #").append(id)
            if (text != null) out.append(" \"").append(text).append('"')
            out.append('\n')
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), depth + 1)
        }
        // The walk starts at the content view, so the window's decor views are left out.
        walk(top.window.decorView.findViewById(android.R.id.content), 0)
        return out.toString()
    }
}
