/*
 * Holds a ConstraintLayout root, one ImageView and one RecyclerView. The constructor stores them
 * as given, and there is no getRoot.
 */
package app.ui.binding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBinding {
    public final ConstraintLayout rootView;
    public final ImageView icon;
    public final RecyclerView recyclerView;

    /**
     * The ImageView comes first and the root second, which is not the field order, so passing the
     * root first will not compile.
     */
    public RecyclerListBinding(ImageView imageView, ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.icon = imageView;
        this.recyclerView = recyclerView;
    }
}
