/*
 * Holds the views of one layout: a ConstraintLayout root, seven ViewStubs, three ImageViews, seven
 * LinearLayouts and one TextView. Every field is public and final and is set once by the
 * constructor, which only stores references and checks nothing for null. getRoot returns the
 * stored root.
 */
package app.ui.binding;

import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class DetailBinding {
    public final ConstraintLayout rootView;
    /**
     * A ViewStub is a lazy placeholder: after its inflate call it removes itself from its parent
     * and puts the inflated view there. From then on, these stub fields no longer point at a view
     * that is in the tree.
     */
    public final ViewStub loadingStub;
    public final ViewStub errorStub;
    public final ViewStub emptyStub;
    public final ViewStub retryStub;
    public final ViewStub offlineStub;
    public final ViewStub timeoutStub;
    public final ViewStub bannerStub;
    public final ImageView coverImage;
    public final ImageView avatarImage;
    public final ImageView badgeImage;
    public final LinearLayout actionBar;
    public final TextView captionText;
    public final LinearLayout footerLayout;
    public final LinearLayout contentLayout;
    public final LinearLayout detailLayout;
    public final LinearLayout metaLayout;
    public final LinearLayout extraLayout;
    public final LinearLayout bottomLayout;

    /**
     * Arguments are not grouped by type. The first LinearLayout, which comes before the TextView,
     * becomes actionBar. linearLayout2 through linearLayout7 then fill footerLayout,
     * contentLayout, detailLayout, metaLayout, extraLayout and bottomLayout in that order. The
     * seven stubs map in order from loadingStub to bannerStub.
     */
    public DetailBinding(ConstraintLayout constraintLayout, ViewStub viewStub, ViewStub viewStub2, ViewStub viewStub3, ViewStub viewStub4, ViewStub viewStub5, ViewStub viewStub6, ViewStub viewStub7, ImageView imageView, ImageView imageView2, ImageView imageView3, LinearLayout linearLayout, TextView textView, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7) {
        this.rootView = constraintLayout;
        this.loadingStub = viewStub;
        this.errorStub = viewStub2;
        this.emptyStub = viewStub3;
        this.retryStub = viewStub4;
        this.offlineStub = viewStub5;
        this.timeoutStub = viewStub6;
        this.bannerStub = viewStub7;
        this.coverImage = imageView;
        this.avatarImage = imageView2;
        this.badgeImage = imageView3;
        this.actionBar = linearLayout;
        this.captionText = textView;
        this.footerLayout = linearLayout2;
        this.contentLayout = linearLayout3;
        this.detailLayout = linearLayout4;
        this.metaLayout = linearLayout5;
        this.extraLayout = linearLayout6;
        this.bottomLayout = linearLayout7;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
