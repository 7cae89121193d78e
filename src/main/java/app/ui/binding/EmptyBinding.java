/*
 * Wraps a bare ConstraintLayout root with no child references; getRoot returns that view
 * unchanged.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class EmptyBinding {
    public final ConstraintLayout rootView;

    public EmptyBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
