/*
 * Runs a settings action on click, picked by the integer given at construction: 0 does nothing,
 * and 1 or any other value calls the static ScanHelper.handleSettingAction().
 */
package app.ads2;

import android.view.View;

import app.util.ScanHelper;

public final class FullAdClickListener implements View.OnClickListener {
    public final int caseIndex;

    public FullAdClickListener(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final void onClick(View v) {
        switch (caseIndex) {
            // Index 0 returns without any effect.
            case 0:
                // HomeFragment中的点击事件
                break;
            case 1:
                // ScanFragment中的点击事件
                // Case 1 and every other value run the same static handleSettingAction().
                ScanHelper.handleSettingAction();
                break;
            default:
                // SeFragThreeAct中的点击事件
                ScanHelper.handleSettingAction();
                break;
        }
    }
}
