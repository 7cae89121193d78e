package app.ads2;

import android.view.View;

import app.util.ScanHelper;
import com.rq.scaniver.se.scaniverseqr.seview.sefrag.SeFragThreeAct;

/**
 * Holds no host; caseIndex alone decides the action.
 */
public final class FullAdClickListener implements View.OnClickListener {
    public final int caseIndex;

    public FullAdClickListener(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final void onClick(View v) {
        switch (caseIndex) {
            // Case 0 performs no action.
            case 0:
                // HomeFragment中的点击事件
                int homeIndex = HomeFragment.PAGE_INDEX;
                break;
            case 1:
                // ScanFragment中的点击事件
                int scanIndex = ScanFragment.TAB_INDEX;
                // Case 1 and every other value run the same static handleSettingAction().
                ScanHelper helper = ScanHelper.INSTANCE;
                ScanHelper.handleSettingAction();
                break;
            default:
                // SeFragThreeAct中的点击事件
                int actIndex = SeFragThreeAct.INITIAL_VALUE;
                ScanHelper instance = ScanHelper.INSTANCE;
                ScanHelper.handleSettingAction();
                break;
        }
    }
}
