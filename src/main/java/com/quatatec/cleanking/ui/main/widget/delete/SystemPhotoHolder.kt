/*
 * Binds one media item to a page by rebuilding the row's content on every bind and wiring the new
 * PhotoImageView. Drag, release and restore events from that view reach the adapter's callback
 * together with this holder. Taps report the holder's position at click time. Glide loads the
 * item's file path, showing the launcher icon as a placeholder.
 */
package com.quatatec.cleanking.ui.main.widget.delete

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quatatec.cleanking.R

import com.bumptech.glide.Glide

class SystemPhotoHolder(
    itemView: View, var itemClickListener: (Int) -> Unit,
    var callback: ImageViewerAdapterListener
) : RecyclerView.ViewHolder(itemView) {

    lateinit var mImgPhotoView: PhotoImageView

    fun bindTo(media: MediaDataWithParam) {
        (itemView as ViewGroup).removeAllViews()
        LayoutInflater.from(itemView.context)
            .inflate(R.layout.include_prev_item_photo, itemView as ViewGroup?)
        // Reassigned on each bind, so it always refers to the freshly inflated view.
        mImgPhotoView = itemView.findViewById(R.id.prev_img_photo)
        mImgPhotoView.setListener(object : PhotoImageView.Listener {
            override fun onDrag(view: PhotoImageView, fraction: Float) {
                callback.onDrag(this@SystemPhotoHolder, view, fraction)
            }

            override fun onRelease(view: PhotoImageView) {
                callback.onRelease(this@SystemPhotoHolder, view)
            }

            override fun onRestore(view: PhotoImageView, fraction: Float) {
                callback.onRestore(this@SystemPhotoHolder, view, fraction)
            }

        })
        // adapterPosition is read when the tap happens, so it reflects removals made after this
        // bind.
        mImgPhotoView.setOnClickListener { itemClickListener(adapterPosition) }
        val request =
            Glide.with(itemView.context).asDrawable().load(media.filePath).placeholder(R.mipmap.ic_launcher)
        request.override(
            mImgPhotoView.width,
            mImgPhotoView.height
        ).into(
            mImgPhotoView
        )

    }
}
