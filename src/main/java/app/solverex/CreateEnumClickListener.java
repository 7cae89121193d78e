/*
 * Each instance answers a tap on one option of a type chooser, and the action code given at
 * construction decides which ScanCreateEnum that option stands for. onClick runs three steps in a
 * fixed order. It hides the binding's footerLayout, writes the chosen type into the activity's
 * createEnum field, and only then calls configureForType, so that call runs after the new type is
 * in place. The five branches differ only in the enum value they assign.
 */
package app.solverex;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.rq.scaniver.se.scaniverseqr.seenum.ScanCreateEnum;
import com.rq.scaniver.se.scaniverseqr.seview.seact.edit.SolveRexAct;

import app.ui.binding.DetailBinding;

/** Hides the type chooser and switches the edit screen to the picked create type. */
public final class CreateEnumClickListener implements View.OnClickListener {

    /**
     * Layout holder whose footerLayout is hidden on every tap, whatever the action.
     */
    public final DetailBinding binding;
    /**
     * Fixed at construction: 0 is Ins, 1 Twitter, 2 Fb, 3 Youtube, and every other value falls to
     * Whats.
     */
    public final int action;

    /**
     * The screen whose createEnum field each tap overwrites and whose configureForType is then
     * called.
     */
    public final SolveRexAct activity;

    /**
     * The parameter order (binding, activity, action) differs from the order the fields are
     * assigned in, which has no effect.
     */
    public CreateEnumClickListener(DetailBinding binding, SolveRexAct solveRexAct, int action) {
        this.action = action;
        this.binding = binding;
        this.activity = solveRexAct;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                DetailBinding binding = this.binding;
                SolveRexAct editAct = this.activity;
                // Both checks run before any view or field changes, so a null binding or activity
                // throws and leaves the chooser and type untouched.
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(editAct, "this$0");
                // GONE (not INVISIBLE), so the chooser also gives up its layout space before the
                // screen is reconfigured.
                binding.footerLayout.setVisibility(View.GONE);
                // The field is assigned before configureForType is called, so reversing these two
                // lines would configure for the previous type.
                editAct.createEnum = ScanCreateEnum.Ins;
                editAct.configureForType();
                return;
            }
            case 1: {
                DetailBinding binding = this.binding;
                SolveRexAct editAct = this.activity;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(editAct, "this$0");
                binding.footerLayout.setVisibility(View.GONE);
                editAct.createEnum = ScanCreateEnum.Twitter;
                editAct.configureForType();
                return;
            }
            case 2: {
                DetailBinding binding = this.binding;
                SolveRexAct editAct = this.activity;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(editAct, "this$0");
                binding.footerLayout.setVisibility(View.GONE);
                editAct.createEnum = ScanCreateEnum.Fb;
                editAct.configureForType();
                return;
            }
            case 3: {
                DetailBinding binding = this.binding;
                SolveRexAct editAct = this.activity;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(editAct, "this$0");
                binding.footerLayout.setVisibility(View.GONE);
                editAct.createEnum = ScanCreateEnum.Youtube;
                editAct.configureForType();
                return;
            }
            // Catches every action outside 0 to 3; for example, both 4 and -1 pick Whats.
            default: {
                DetailBinding binding = this.binding;
                SolveRexAct editAct = this.activity;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(editAct, "this$0");
                binding.footerLayout.setVisibility(View.GONE);
                editAct.createEnum = ScanCreateEnum.Whats;
                editAct.configureForType();
                return;
            }
        }
    }
}
