/*
 * Holds the views of one layout: a ConstraintLayout root, five ImageViews, eight LinearLayout
 * columns and one TextView label. The constructor only stores the references it is given and
 * checks nothing. There is no getRoot here, so callers read rootView directly.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class GridBinding {
    public final ConstraintLayout rootView;
    public final ImageView icon1;
    public final ImageView icon2;
    public final ImageView icon3;
    public final ImageView icon4;
    public final LinearLayout col1;
    public final LinearLayout col2;
    public final LinearLayout col3;
    public final ImageView mainImage;
    public final LinearLayout col4;
    public final TextView labelText;
    public final LinearLayout col5;
    public final LinearLayout col6;
    public final LinearLayout col7;
    public final LinearLayout col8;

    /**
     * Argument order interleaves types. imageView through imageView4 become icon1 to icon4, and
     * linearLayout through linearLayout3 become col1 to col3. imageView5 then becomes mainImage,
     * linearLayout4 becomes col4 and textView becomes labelText. The remaining layouts fill col5
     * to col8, so moving one argument shifts every later mapping.
     */
    public GridBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, ImageView imageView5, LinearLayout linearLayout4, TextView textView, LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7, LinearLayout linearLayout8) {
        this.rootView = constraintLayout;
        this.icon1 = imageView;
        this.icon2 = imageView2;
        this.icon3 = imageView3;
        this.icon4 = imageView4;
        this.col1 = linearLayout;
        this.col2 = linearLayout2;
        this.col3 = linearLayout3;
        this.mainImage = imageView5;
        this.col4 = linearLayout4;
        this.labelText = textView;
        this.col5 = linearLayout5;
        this.col6 = linearLayout6;
        this.col7 = linearLayout7;
        this.col8 = linearLayout8;
    }
}
