package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TextCardBinding {
    public final ConstraintLayout rootView;
    public final ImageView icon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView captionText;

    /**
     * Positional: the three TextViews become title, subtitle and caption in call order, and
     * swapping them still compiles.
     */
    public TextCardBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = constraintLayout;
        this.icon = imageView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.captionText = textView3;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
