/*
 * Routes a click to one of two screens, chosen by the integer fixed at construction: 0 opens the
 * about screen, and any other value opens the policy screen. Both branches take the host
 * fragment's activity as the context. They skip the launch when that activity is null, and they
 * limit the intent to the app's own package.
 */
package app.ads2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.rq.scaniver.se.scaniverseqr.seview.seact.ScanAboutAct;
import com.rq.scaniver.se.scaniverseqr.seview.seact.ScanPolicyAct;

public final class AboutPolicyClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; only 0 is special, so 1, 5 or -1 all open the policy screen.
     */
    public final int caseIndex;
    public final ScanFragment host;

    public AboutPolicyClickListener(ScanFragment host, int caseIndex) {
        this.caseIndex = caseIndex;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        switch (caseIndex) {
            case 0: { // About点击
                ScanFragment fragment = host;
                Intrinsics.checkNotNull(fragment, "this$0");
                
                // getActivity() returns null when the fragment is not attached to an activity, so
                // the click then does nothing.
                Context context = fragment.getActivity();
                if (context != null) {
                    Intent intent = new Intent(context, ScanAboutAct.class);
                    intent.setPackage(context.getPackageName());
                    context.startActivity(intent);
                }
                break;
            }
            default: { // Policy点击
                ScanFragment fragment = host;
                Intrinsics.checkNotNull(fragment, "this$0");
                
                Context context = fragment.getActivity();
                if (context != null) {
                    Intent intent = new Intent(context, ScanPolicyAct.class);
                    intent.setPackage(context.getPackageName());
                    context.startActivity(intent);
                }
                break;
            }
        }
    }
}
