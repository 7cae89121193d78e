/*
 * Binds a layout whose root is a ConstraintLayout and keeps four ImageViews from it. inflate
 * builds the view with no parent, then runs nine child lookups in a fixed, nested order. Before
 * each lookup it writes the id it is about to try into missingId. If any lookup returns null,
 * control falls out of the nesting and the method throws with that id's name. Only when all nine
 * succeed are the four images passed to the constructor. The other five views are checked for
 * presence and type, then dropped.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.faltenreich.skeletonlayout.SkeletonLayout;

public final class ImageCardBinding {
    public final ConstraintLayout rootView;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final ImageView fourthImage;

    /**
     * Receives the images from the first four ImageView lookups in inflate, in lookup order. The
     * fifth ImageView that inflate checks is not kept.
     */
    public ImageCardBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4) {
        this.rootView = constraintLayout;
        this.firstImage = imageView;
        this.secondImage = imageView2;
        this.thirdImage = imageView3;
        this.fourthImage = imageView4;
    }

    // Inflates the layout and verifies that every required child view exists
    public static ImageCardBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, the inflated root comes back unattached, so
        // the caller must add it to a hierarchy. Layout params declared on the root in XML are not
        // resolved against any parent.
        View view = layoutInflater.inflate(2131427476, null, false);
        // missingId is set to each id just before that id is looked up. On failure it therefore
        // names exactly the lookup that returned null. For example, if the fourth lookup fails,
        // the message names the fourth id, not the first.
        int missingId = 2131231129;
        View headerView = ViewBindings.findChildViewById(view, 2131231129);
        if (headerView != null) {
            // The first child goes to AdViewHelper.bind before any later check runs. That call
            // therefore happens even when a later lookup fails and the method throws.
            AdViewHelper.bind(headerView);
            missingId = 2131231130;
            // The cast runs on any non-null result. A view under this id that is not a
            // SkeletonLayout throws ClassCastException here instead of the missing-view exception.
            if ((SkeletonLayout) ViewBindings.findChildViewById(view, 2131231130) != null) {
                missingId = 2131231182;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131231182);
                if (imageView != null) {
                    missingId = 2131231184;
                    if ((LinearLayout) ViewBindings.findChildViewById(view, 2131231184) != null) {
                        missingId = 2131231185;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, 2131231185);
                        if (imageView2 != null) {
                            missingId = 2131231186;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, 2131231186);
                            if (imageView3 != null) {
                                missingId = 2131231187;
                                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, 2131231187);
                                if (imageView4 != null) {
                                    missingId = 2131231188;
                                    // This ImageView and the ConstraintLayout on the next check
                                    // are only required to exist with the right type; neither is
                                    // kept.
                                    if ((ImageView) ViewBindings.findChildViewById(view, 2131231188) != null) {
                                        missingId = 2131231189;
                                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131231189) != null) {
                                            // The inflated root itself is cast to
                                            // ConstraintLayout. A layout whose root has another
                                            // type fails here with ClassCastException, even after
                                            // every child check has passed.
                                            return new ImageCardBinding((ConstraintLayout) view, imageView, imageView2, imageView3, imageView4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. getResourceName turns the numeric id
        // into its package:type/entry name so the message names the missing view.
        String resourceName = view.getResources().getResourceName(missingId);
        // The method throws instead of returning null, so a layout that lacks a required child
        // fails at inflation time and not later when a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
