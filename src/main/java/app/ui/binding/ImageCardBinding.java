package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import camera.session.AdUtils;

import com.faltenreich.skeletonlayout.SkeletonLayout;

/**
 * Holds the root and four image views from the card layout; fields are final and set once.
 */
public final class ImageCardBinding {
    public final ConstraintLayout rootView;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final ImageView fourthImage;

    /**
     * Arguments are positional: the four ImageViews become first through fourth in call order, and
     * swapping them still compiles.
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
        // A null parent with attachToRoot false returns the inflated root unattached, so the
        // caller must add it to a hierarchy.
        View view = layoutInflater.inflate(2131427476, null, false);
        // Reassigned before each lookup so the exception names the first view that was absent.
        int missingId = 2131231129;
        View headerView = AdUtils.findView(2131231129, view);
        if (headerView != null) {
            AppHeaderBinding.bind(headerView);
            missingId = 2131231130;
            // Several views are only checked for presence and never stored, yet inflation still
            // fails without them.
            if ((SkeletonLayout) AdUtils.findView(2131231130, view) != null) {
                missingId = 2131231182;
                ImageView imageView = (ImageView) AdUtils.findView(2131231182, view);
                if (imageView != null) {
                    missingId = 2131231184;
                    if ((LinearLayout) AdUtils.findView(2131231184, view) != null) {
                        missingId = 2131231185;
                        ImageView imageView2 = (ImageView) AdUtils.findView(2131231185, view);
                        if (imageView2 != null) {
                            missingId = 2131231186;
                            ImageView imageView3 = (ImageView) AdUtils.findView(2131231186, view);
                            if (imageView3 != null) {
                                missingId = 2131231187;
                                ImageView imageView4 = (ImageView) AdUtils.findView(2131231187, view);
                                if (imageView4 != null) {
                                    missingId = 2131231188;
                                    if ((ImageView) AdUtils.findView(2131231188, view) != null) {
                                        missingId = 2131231189;
                                        if ((ConstraintLayout) AdUtils.findView(2131231189, view) != null) {
                                            // The root is cast to ConstraintLayout, so any other
                                            // root type throws ClassCastException.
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
        // getResourceName throws Resources.NotFoundException if these resources do not know the
        // id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
