/*
 * Holds the views of one list-row layout: a ConstraintLayout root, three ImageViews, one TextView
 * and eight LinearLayout rows. The constructor stores them as given without any lookup or null
 * check, and getRoot returns the root.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ListItemBinding {
    public final ConstraintLayout rootView;
    public final ImageView leadingIcon;
    public final ImageView avatarImage;
    public final ImageView actionIcon;
    public final TextView titleText;
    public final LinearLayout row1;
    public final LinearLayout row2;
    public final LinearLayout row3;
    public final LinearLayout row4;
    public final LinearLayout row5;
    public final LinearLayout row6;
    public final LinearLayout row7;
    public final LinearLayout row8;

    /**
     * Arguments map by position. The three images become leadingIcon, avatarImage and actionIcon,
     * the TextView becomes titleText, and linearLayout through linearLayout8 fill row1 to row8 in
     * order.
     */
    public ListItemBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, TextView textView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7, LinearLayout linearLayout8) {
        this.rootView = constraintLayout;
        this.leadingIcon = imageView;
        this.avatarImage = imageView2;
        this.actionIcon = imageView3;
        this.titleText = textView;
        this.row1 = linearLayout;
        this.row2 = linearLayout2;
        this.row3 = linearLayout3;
        this.row4 = linearLayout4;
        this.row5 = linearLayout5;
        this.row6 = linearLayout6;
        this.row7 = linearLayout7;
        this.row8 = linearLayout8;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
