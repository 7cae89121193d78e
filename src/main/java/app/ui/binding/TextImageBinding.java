/*
 * Binds a layout with a ConstraintLayout root and keeps three TextViews and one ImageView from it.
 * inflate runs seven nested child lookups and records each id in missingId just before trying it,
 * so the exception names the first lookup that returned null. Its first two checks use the same
 * ids as ImageCardBinding. Only after all seven pass is the binding built; the first two views and
 * the final LinearLayout are checked but not kept.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.faltenreich.skeletonlayout.SkeletonLayout;

public final class TextImageBinding {
    public final ConstraintLayout rootView;
    public final TextView titleText;
    public final ImageView image;
    public final TextView subtitleText;
    public final TextView footerText;

    /**
     * Arguments arrive in lookup order: a TextView, the ImageView, then two more TextViews. They
     * are stored as titleText, image, subtitleText and footerText.
     */
    public TextImageBinding(ConstraintLayout constraintLayout, TextView textView, ImageView imageView, TextView textView2, TextView textView3) {
        this.rootView = constraintLayout;
        this.titleText = textView;
        this.image = imageView;
        this.subtitleText = textView2;
        this.footerText = textView3;
    }

    // Inflates the layout and verifies that every required child view exists
    public static TextImageBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, the root comes back unattached and the caller must place it in a
        // hierarchy.
        View view = layoutInflater.inflate(2131427478, null, false);
        // missingId always holds the id of the lookup currently being tried. If the fifth lookup
        // returns null, for example, the message names the fifth id.
        int missingId = 2131231129;
        View headerView = ViewBindings.findChildViewById(view, 2131231129);
        if (headerView != null) {
            // AdViewHelper.bind runs as soon as the first child is found, before the remaining
            // checks. It has therefore already been called even if the method later throws.
            AdViewHelper.bind(headerView);
            missingId = 2131231130;
            // A non-null view under this id that is not a SkeletonLayout throws ClassCastException
            // from this cast, not the missing-view exception.
            if ((SkeletonLayout) ViewBindings.findChildViewById(view, 2131231130) != null) {
                missingId = 2131231190;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131231190);
                if (textView != null) {
                    missingId = 2131231191;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131231191);
                    if (imageView != null) {
                        missingId = 2131231192;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131231192);
                        if (textView2 != null) {
                            missingId = 2131231193;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131231193);
                            if (textView3 != null) {
                                missingId = 2131231194;
                                // The LinearLayout must exist but is not stored, and the root cast
                                // on the next line fails with ClassCastException if the root is
                                // not a ConstraintLayout.
                                if ((LinearLayout) ViewBindings.findChildViewById(view, 2131231194) != null) {
                                    return new TextImageBinding((ConstraintLayout) view, textView, imageView, textView2, textView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only from a failed lookup. The message carries the resource name of the
        // id that returned null, not a number.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
