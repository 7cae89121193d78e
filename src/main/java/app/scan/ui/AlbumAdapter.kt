/*
 * Feeds a RecyclerView with album thumbnails loaded by Glide, and falls back to one placeholder
 * row while the list is empty. The owner fills the public albums list and notifies the adapter.
 * getItemViewType, getItemCount and onBindViewHolder all branch on whether that list is empty. A
 * tap on a thumbnail row passes that row's current position and AlbumBean to the listener.
 */
package app.scan.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.rq.scaniver.se.scaniverseqr.R
import com.rq.scaniver.se.scaniverseqr.sebean.AlbumBean
import com.rq.scaniver.se.scaniverseqr.seview.seact.ScanAlbumAct

internal class AlbumAdapter(
    activity: ScanAlbumAct,
    private val listener: (Int, AlbumBean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val activity: Activity = activity
    /**
     * Meant to hold AlbumBean entries, since binding and clicks cast each element to AlbumBean;
     * any other type throws ClassCastException.
     */
    val albums: ArrayList<Any> = ArrayList()
    private val albumViewType = 11
    private val emptyViewType = 22

    /**
     * Every position gets the same type, chosen only by whether the list is empty.
     */
    override fun getItemViewType(position: Int): Int {
        return if (albums.isEmpty()) emptyViewType else albumViewType
    }

    // A single placeholder row is shown while there are no albums
    override fun getItemCount(): Int {
        return if (albums.isEmpty()) 1 else albums.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The placeholder row has nothing to bind.
        if (albums.isEmpty()) return
        if (holder is AlbumViewHolder) {
            val albumUri = (albums[position] as AlbumBean).albumUri
            Glide.with(
                activity
            ).load(albumUri)
                .into(holder.albumImage)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == emptyViewType) {
            EmptyAlbumViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.empty_album, parent, false)
            )
        } else if (viewType == albumViewType) {
            AlbumViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_album, parent, false)
            ).apply {
                itemView.setOnClickListener {
                    // adapterPosition is read when tapped, so the entry passed matches the row's
                    // current place.
                    listener(adapterPosition, albums[adapterPosition] as AlbumBean)
                }
            }
        } else {
            // Unknown view types also get the placeholder layout.
            EmptyAlbumViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.empty_album, parent, false)
            )
        }
    }

    inner class AlbumViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        val albumImage: ImageView = item.findViewById(R.id.qr_album_item)

    }

    inner class EmptyAlbumViewHolder(item: View) : RecyclerView.ViewHolder(item)

}
