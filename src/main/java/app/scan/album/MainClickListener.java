/*
 * Tab-switch click handler for the main screen, where actionId picks which of three tab flags
 * becomes true. Each handler writes all three flags, so exactly one tab ends up selected.
 */
package app.scan.album;

import android.view.View;

import com.rq.scaniver.se.scaniverseqr.seview.seact.ScanMainAct;

public final class MainClickListener implements View.OnClickListener {
    public final int actionId;
    public final ScanMainAct activity;

    public MainClickListener(ScanMainAct activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Id 0 selects tab two and id 1 selects tab one; every other id, including negatives,
        // selects tab three.
        switch (actionId) {
            case 0:
                selectTabTwo(activity, v);
                return;

            case 1:
                selectTabOne(activity, v);
                return;


            default:
                selectTabThree(activity, v);
        }
    }

    /**
     * Writing all three flags clears the previous choice: tab one selected, then a click with id
     * 0, leaves only tab two true.
     */
    private static final void selectTabTwo(ScanMainAct scanMainAct, View view) {
        scanMainAct.setTabTwoSelected(true);
        scanMainAct.setTabOneSelected(false);
        scanMainAct.setTabThreeSelected(false);
    }

    private static final void selectTabOne(ScanMainAct scanMainAct, View view) {
        scanMainAct.setTabTwoSelected(false);
        scanMainAct.setTabOneSelected(true);
        scanMainAct.setTabThreeSelected(false);
    }

    private static final void selectTabThree(ScanMainAct scanMainAct, View view) {
        scanMainAct.setTabTwoSelected(false);
        scanMainAct.setTabOneSelected(false);
        scanMainAct.setTabThreeSelected(true);
    }
}
