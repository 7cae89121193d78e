/*
 * Holds the views of one profile layout: a ConstraintLayout root, one FrameLayout, six ImageViews,
 * three LinearLayouts and three TextViews. The constructor only stores references and checks
 * nothing for null. There is no getRoot, so rootView is read directly.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ProfileBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout frameLayout;
    public final ImageView avatarImage;
    public final ImageView coverImage;
    public final LinearLayout infoLayout;
    public final TextView nameText;
    public final ImageView badgeImage;
    public final ImageView iconImage;
    public final LinearLayout actionsLayout;
    public final TextView bioText;
    public final ImageView menuIcon;
    public final ImageView shareIcon;
    public final LinearLayout statsLayout;
    public final TextView statsText;

    /**
     * Types are interleaved, so position decides each field. imageView and imageView2 become
     * avatarImage and coverImage. imageView3 and imageView4 come after textView and become
     * badgeImage and iconImage. imageView5 and imageView6 become menuIcon and shareIcon. The three
     * LinearLayouts and three TextViews fill their fields in the order they are passed.
     */
    public ProfileBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, TextView textView, ImageView imageView3, ImageView imageView4, LinearLayout linearLayout2, TextView textView2, ImageView imageView5, ImageView imageView6, LinearLayout linearLayout3, TextView textView3) {
        this.rootView = constraintLayout;
        this.frameLayout = frameLayout;
        this.avatarImage = imageView;
        this.coverImage = imageView2;
        this.infoLayout = linearLayout;
        this.nameText = textView;
        this.badgeImage = imageView3;
        this.iconImage = imageView4;
        this.actionsLayout = linearLayout2;
        this.bioText = textView2;
        this.menuIcon = imageView5;
        this.shareIcon = imageView6;
        this.statsLayout = linearLayout3;
        this.statsText = textView3;
    }
}
