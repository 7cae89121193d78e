/*
 * Shows recent entries in a RecyclerView, or a single placeholder row with create and scan buttons
 * while the list is empty. The owner fills the public recents list and notifies the adapter. View
 * type, item count and binding all branch on whether that list is empty. Each row takes its label
 * and icon from the value getCreateEnum returns for the entry's recentEnumId, and its text from
 * recentRealValue. Taps on buttons and rows are routed to the four handlers passed in.
 */
package app.scan.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.rq.scaniver.se.scaniverseqr.R
import com.rq.scaniver.se.scaniverseqr.sebean.RecentBean
import com.rq.scaniver.se.scaniverseqr.seenum.getCreateEnum
import com.rq.scaniver.se.scaniverseqr.seview.seact.recent.ScanRecentAct

class RecentAdapter(
    activity: ScanRecentAct,
    private val createHandler: () -> Unit,
    private val scanHandler: () -> Unit,
    private val deleteHandler: (Int, RecentBean) -> Unit,
    private val itemHandler: (RecentBean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val activity: Activity = activity
    /**
     * Meant to hold RecentBean entries, since binding and tap handlers cast each element; any
     * other type throws ClassCastException.
     */
    val recents: ArrayList<Any> = ArrayList()
    private val recentViewType = 111
    private val emptyViewType = 222

    /**
     * Either every position is the placeholder or every position is an entry, decided only by
     * whether the list is empty.
     */
    override fun getItemViewType(position: Int): Int {
        return if (recents.isEmpty()) emptyViewType else recentViewType
    }

    // A single placeholder row is shown while there are no recent entries
    override fun getItemCount(): Int {
        return if (recents.isEmpty()) 1 else recents.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Skip binding for the placeholder, because its buttons are wired once in
        // onCreateViewHolder.
        if (recents.isEmpty()) return
        if (holder is RecentViewHolder) {
            // enumName goes to getString and enumRes goes to Glide, so they serve as a string
            // resource id and an image source.
            val enumBean = getCreateEnum((recents[position] as RecentBean).recentEnumId)
            holder.nameView.text = activity.getString(enumBean.enumName)
            Glide.with(activity)
                .load(enumBean.enumRes)
                .into(holder.iconView)
            holder.contentView.text = (recents[position] as RecentBean).recentRealValue
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == emptyViewType) {
            RecentEmptyViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.empty_recent, parent, false)
            ).apply {
                // Placeholder buttons call handlers that take no argument, since there is no entry
                // to pass.
                createButton.setOnClickListener { createHandler() }
                scanButton.setOnClickListener { scanHandler() }
            }
        } else if (viewType == recentViewType) {
            RecentViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_recent, parent, false)
            ).apply {
                // adapterPosition is read when tapped, so the entry deleted or opened matches the
                // row's current place. A row already removed has no position, and its taps do nothing.
                deleteButton.setOnClickListener {
                    if (adapterPosition != RecyclerView.NO_POSITION) deleteHandler(adapterPosition, recents[adapterPosition] as RecentBean)
                }
                itemView.setOnClickListener {
                    if (adapterPosition != RecyclerView.NO_POSITION) itemHandler(recents[adapterPosition] as RecentBean)
                }
            }
        } else {
            // Unknown view types get the placeholder layout but no button listeners.
            RecentEmptyViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.empty_recent, parent, false)
            )
        }
    }

    inner class RecentEmptyViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        val createButton: ImageView = item.findViewById(R.id.recent_empty_create)
        val scanButton: ImageView = item.findViewById(R.id.recent_empty_scan)

    }

    /**
     * Looks up its four views once at creation, so binding only sets content.
     */
    inner class RecentViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        val iconView: ImageView = item.findViewById(R.id.qr_recent_icon)
        val nameView: TextView = item.findViewById(R.id.qr_recent_name)
        val deleteButton: ImageView = item.findViewById(R.id.qr_recent_delete)
        val contentView: TextView = item.findViewById(R.id.qr_recent_content)

    }

}
