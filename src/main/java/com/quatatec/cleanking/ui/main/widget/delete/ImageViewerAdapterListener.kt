/*
 * Callbacks an image viewer adapter uses to report a dragged item view with a fraction, its
 * release, and its restore.
 */
package com.quatatec.cleanking.ui.main.widget.delete

import android.view.View
import androidx.recyclerview.widget.RecyclerView

interface ImageViewerAdapterListener {
    fun onDrag(viewHolder: RecyclerView.ViewHolder, view: View, fraction: Float)
    fun onRelease(viewHolder: RecyclerView.ViewHolder, view: View)
    fun onRestore(viewHolder: RecyclerView.ViewHolder, view: View, fraction: Float)
}
