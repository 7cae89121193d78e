/*
 * Holds direct references to the views of one inflated layout: a ConstraintLayout root, thirteen
 * LinearLayout rows and one ImageView logo. The constructor only stores what it is given; it looks
 * nothing up and checks nothing for null, so the caller must supply views that are already found.
 * All fields are public and final, so a binding cannot be repointed once built, and getRoot
 * returns the same root stored at construction.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ContentGridBinding {
    public final ConstraintLayout rootView;
    public final LinearLayout row1;
    public final LinearLayout row2;
    public final LinearLayout row3;
    public final LinearLayout row4;
    public final LinearLayout row5;
    public final LinearLayout row6;
    public final LinearLayout row7;
    public final LinearLayout row8;
    public final LinearLayout row9;
    public final LinearLayout row10;
    public final LinearLayout row11;
    public final LinearLayout row12;
    public final LinearLayout row13;
    public final ImageView logoImage;

    /**
     * Arguments map by position: linearLayout goes to row1, linearLayout2 to row2 and so on up to
     * linearLayout13 for row13. Swapping two arguments swaps the rows with no error, since all of
     * them share one type.
     */
    public ContentGridBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7, LinearLayout linearLayout8, LinearLayout linearLayout9, LinearLayout linearLayout10, LinearLayout linearLayout11, LinearLayout linearLayout12, LinearLayout linearLayout13, ImageView imageView) {
        this.rootView = constraintLayout;
        this.row1 = linearLayout;
        this.row2 = linearLayout2;
        this.row3 = linearLayout3;
        this.row4 = linearLayout4;
        this.row5 = linearLayout5;
        this.row6 = linearLayout6;
        this.row7 = linearLayout7;
        this.row8 = linearLayout8;
        this.row9 = linearLayout9;
        this.row10 = linearLayout10;
        this.row11 = linearLayout11;
        this.row12 = linearLayout12;
        this.row13 = linearLayout13;
        this.logoImage = imageView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
