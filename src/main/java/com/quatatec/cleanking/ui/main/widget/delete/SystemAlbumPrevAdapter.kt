/*
 * Backs a RecyclerView of photo pages: load replaces the held MediaDataWithParam list, and each
 * row is inflated from prev_item_system_photo and bound by a SystemPhotoHolder. Holders get the
 * item click lambda directly. They report drag, release and restore through one shared callback
 * object, which relays each event to whatever listener was last given to setListener, so that
 * listener can be swapped or cleared after holders already exist.
 */
package com.quatatec.cleanking.ui.main.widget.delete

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quatatec.cleanking.R

class SystemAlbumPrevAdapter(
    val itemClickListener: (Int) -> Unit,
    val videoClickListener: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var listener: ImageViewerAdapterListener? = null

    private val mList: MutableList<MediaDataWithParam> = mutableListOf()

    /**
     * Copies the elements into the adapter's own list, so later changes to the argument do not
     * reach it; a null or empty argument leaves the adapter empty.
     */
    fun load(list: List<MediaDataWithParam>?) {
        mList.clear()
        if (!list.isNullOrEmpty()) {
            mList.addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SystemPhotoHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.prev_item_system_photo, parent, false),
            itemClickListener,
            callback
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SystemPhotoHolder) {
            holder.bindTo(mList[position])
        }
    }

    /**
     * Returns null instead of throwing when the position is outside the list.
     */
    fun getItem(position: Int): MediaDataWithParam? {
        return mList.getOrNull(position)
    }

    fun setListener(listener: ImageViewerAdapterListener?) {
        this.listener = listener
    }

    fun deleteItem(position: Int) {
        // Out-of-range positions such as -1 or mList.size are ignored; on an empty list the range
        // 0..-1 is empty, so nothing is removed.
        if (position in 0..(mList.size - 1)) {
            mList.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    // Forwards drag events from the holders to the listener set from outside.
    private val callback: ImageViewerAdapterListener = object : ImageViewerAdapterListener {

        override fun onRestore(viewHolder: RecyclerView.ViewHolder, view: View, fraction: Float) {
            listener?.onRestore(viewHolder, view, fraction)
        }

        override fun onRelease(viewHolder: RecyclerView.ViewHolder, view: View) {
            listener?.onRelease(viewHolder, view)
        }

        override fun onDrag(viewHolder: RecyclerView.ViewHolder, view: View, fraction: Float) {
            listener?.onDrag(viewHolder, view, fraction)
        }
    }

}
