/*
 * Three instances normally share the same three type views and password input, one per view. A tap
 * gives the selected stroke to the view held in the first field and the grey stroke to the other
 * two. It also shows or hides the password input. It then copies one of the activity's three
 * encryption fields into encryption. The action code chooses only the encryption and the input's
 * visibility: 0 means wpa with the input shown, 1 means wep with it shown, and any other value
 * means none with it hidden. Which view is highlighted depends only on the argument order at
 * construction.
 */
package app.solverex;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.rq.scaniver.se.scaniverseqr.R;
import com.rq.scaniver.se.scaniverseqr.seview.seact.edit.SolveRexAct;

/** Highlights the tapped WLAN type, resets the other two and shows or hides the password input. */
public final class WlanSelectClickListener implements View.OnClickListener {

    /**
     * Shown by actions 0 and 1 and hidden by every other action; its text is never changed here.
     */
    public final EditText passwordInput;
    /**
     * Selects the encryption field and the input's visibility; it does not select which view is
     * highlighted.
     */
    public final int action;

    /**
     * Always receives the selected background. In case 1 and the default branch it is read into a
     * local named wlan2 or wlan3, so the field names here are positional only.
     */
    public final TextView wlan1View;

    /**
     * Receives the grey stroke on every tap, as does wlan3View.
     */
    public final TextView wlan2View;

    /**
     * Serves as the Context for drawable lookups and owns the encryption fields read and written
     * on each tap.
     */
    public final SolveRexAct activity;

    public final TextView wlan3View;

    /**
     * The caller must pass the view to highlight first, then the activity, then the other two
     * views; swapping them highlights the wrong option.
     */
    public WlanSelectClickListener(TextView wlan1, SolveRexAct solveRexAct, TextView wlan2, TextView wlan3, EditText wlanInputPass, int action) {
        this.action = action;
        this.wlan1View = wlan1;
        this.activity = solveRexAct;
        this.wlan2View = wlan2;
        this.wlan3View = wlan3;
        this.passwordInput = wlanInputPass;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                TextView wlan1 = this.wlan1View;
                SolveRexAct editAct = this.activity;
                TextView wlan2 = this.wlan2View;
                TextView wlan3 = this.wlan3View;
                EditText wlanInputPass = this.passwordInput;
                // All five checks run before any background changes, so a null argument throws
                // with every view unchanged.
                Intrinsics.checkNotNullParameter(wlan1, "$wlan1");
                Intrinsics.checkNotNullParameter(editAct, "this$0");
                Intrinsics.checkNotNullParameter(wlan2, "$wlan2");
                Intrinsics.checkNotNullParameter(wlan3, "$wlan3");
                Intrinsics.checkNotNullParameter(wlanInputPass, "$wlanInputPass");
                // ContextCompat.getDrawable is called three times per tap, once for each view.
                wlan1.setBackground(ContextCompat.getDrawable(editAct, R.drawable.shape_conner16_stroke_main));
                wlan2.setBackground(ContextCompat.getDrawable(editAct, R.drawable.shape_conner16_stroke_grey84black38));
                wlan3.setBackground(ContextCompat.getDrawable(editAct, R.drawable.shape_conner16_stroke_grey84black38));
                // The input reappears with any text typed before it was hidden.
                wlanInputPass.setVisibility(View.VISIBLE);
                // The activity's type field is copied when tapped; if wpaEncryption changes later,
                // encryption keeps the old value until the next tap.
                editAct.encryption = editAct.wpaEncryption;
                return;
            }
            case 1: {
                // For a listener built as (second view, activity, first view, third view, input,
                // 1), wlan1View holds the second view, which is why the locals are swapped.
                TextView wlan2 = this.wlan1View;
                SolveRexAct editAct = this.activity;
                TextView wlan1 = this.wlan2View;
                TextView wlan3 = this.wlan3View;
                EditText wlanInputPass = this.passwordInput;
                Intrinsics.checkNotNullParameter(wlan2, "$wlan2");
                Intrinsics.checkNotNullParameter(editAct, "this$0");
                Intrinsics.checkNotNullParameter(wlan1, "$wlan1");
                Intrinsics.checkNotNullParameter(wlan3, "$wlan3");
                Intrinsics.checkNotNullParameter(wlanInputPass, "$wlanInputPass");
                wlan2.setBackground(ContextCompat.getDrawable(editAct, R.drawable.shape_conner16_stroke_main));
                wlan1.setBackground(ContextCompat.getDrawable(editAct, R.drawable.shape_conner16_stroke_grey84black38));
                wlan3.setBackground(ContextCompat.getDrawable(editAct, R.drawable.shape_conner16_stroke_grey84black38));
                wlanInputPass.setVisibility(View.VISIBLE);
                // Selecting the second type copies wepEncryption at tap time.
                editAct.encryption = editAct.wepEncryption;
                return;
            }
            // Action 2 and any other unmatched value, for example 5, select no encryption and hide
            // the input.
            default: {
                TextView wlan3 = this.wlan1View;
                SolveRexAct editAct = this.activity;
                TextView wlan1 = this.wlan2View;
                TextView wlan2 = this.wlan3View;
                EditText wlanInputPass = this.passwordInput;
                Intrinsics.checkNotNullParameter(wlan3, "$wlan3");
                Intrinsics.checkNotNullParameter(editAct, "this$0");
                Intrinsics.checkNotNullParameter(wlan1, "$wlan1");
                Intrinsics.checkNotNullParameter(wlan2, "$wlan2");
                Intrinsics.checkNotNullParameter(wlanInputPass, "$wlanInputPass");
                wlan3.setBackground(ContextCompat.getDrawable(editAct, R.drawable.shape_conner16_stroke_main));
                wlan1.setBackground(ContextCompat.getDrawable(editAct, R.drawable.shape_conner16_stroke_grey84black38));
                wlan2.setBackground(ContextCompat.getDrawable(editAct, R.drawable.shape_conner16_stroke_grey84black38));
                // The text is only hidden, not cleared, so it is still in the input if the first
                // or second type is picked again.
                wlanInputPass.setVisibility(View.GONE);
                editAct.encryption = editAct.noneEncryption;
                return;
            }
        }
    }
}
