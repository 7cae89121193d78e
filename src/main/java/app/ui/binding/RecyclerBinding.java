package app.ui.binding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding {
    public final ConstraintLayout rootView;
    public final ImageView emptyIcon;
    public final RecyclerView recyclerView;

    /**
     * Takes the ImageView first and the root second, unlike the field order.
     */
    public RecyclerBinding(ImageView imageView, ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.emptyIcon = imageView;
        this.recyclerView = recyclerView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
