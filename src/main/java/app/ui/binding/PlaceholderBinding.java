/*
 * Wraps a single ConstraintLayout root and has no getRoot, so callers read rootView directly.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class PlaceholderBinding {
    public final ConstraintLayout rootView;

    public PlaceholderBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }
}
