package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.rq.scaniver.se.scaniverseqr.R;

public final class RecyclerBinding {
    public final ConstraintLayout rootView;
    public final ImageView emptyIcon;
    public final RecyclerView recyclerView;

    /**
     * Takes the ImageView first and the root second, unlike the field order.
     */
    public RecyclerBinding(ImageView imageView, ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.emptyIcon = imageView;
        this.recyclerView = recyclerView;
    }

    /**
     * Inflates the history screen with no parent. The back icon and the list are kept; the top bar and
     * the ad slot (skeleton and native ad view) are only checked for presence.
     */
    public static RecyclerBinding inflate(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.qr_layout_recent, null, false);
        int[] required = {R.id.qr_recent_back, R.id.qr_recent_list, R.id.qr_recent_top, R.id.sl_his_recycle, R.id.tt_his_ad};
        for (int id : required) {
            if (ViewBindings.findChildViewById(view, id) == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
            }
        }
        return new RecyclerBinding(view.findViewById(R.id.qr_recent_back), (ConstraintLayout) view,
                view.findViewById(R.id.qr_recent_list));
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
