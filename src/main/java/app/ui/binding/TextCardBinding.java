/*
 * Binds a screen made of a ConstraintLayout root, one ImageView and three TextViews, built only
 * through inflate. Every required id is confirmed present before any view is kept. A failure
 * therefore stops construction entirely and names the first absent id in list order. getRoot
 * returns the inflated root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.rq.scaniver.se.scaniverseqr.R;

public final class TextCardBinding {
    public final ConstraintLayout rootView;
    public final ImageView icon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView captionText;

    public TextCardBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = constraintLayout;
        this.icon = imageView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.captionText = textView3;
    }

    /**
     * Inflates qr_layout_about and checks its views in id order, as the other bindings do: back
     * (icon), policy (title), ump_policy (subtitle) and version (caption) are kept; logo, name and
     * top are required but not kept.
     */
    public static TextCardBinding inflate(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.qr_layout_about, null, false);
        // The order of this array decides only which id is reported when several are missing.
        // Dropping one of the four kept ids would remove its check and let a null from
        // findViewById reach the constructor.
        int[] required = {R.id.qr_about_back, R.id.qr_about_logo, R.id.qr_about_name, R.id.qr_about_policy,
                R.id.qr_about_top, R.id.qr_about_ump_policy, R.id.qr_about_version};
        // The loop finishes before any binding is built, so no TextCardBinding ever wraps a
        // partial layout.
        for (int id : required) {
            if (ViewBindings.findChildViewById(view, id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }
        // findViewById is generic, so each result is cast to the constructor's parameter type. A
        // view of another class under one of these ids throws ClassCastException here, not the
        // missing-view error, and so does a root that is not a ConstraintLayout.
        return new TextCardBinding((ConstraintLayout) view, view.findViewById(R.id.qr_about_back),
                view.findViewById(R.id.qr_about_policy), view.findViewById(R.id.qr_about_ump_policy),
                view.findViewById(R.id.qr_about_version));
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
