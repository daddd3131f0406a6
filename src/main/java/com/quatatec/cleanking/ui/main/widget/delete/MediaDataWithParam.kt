package com.quatatec.cleanking.ui.main.widget.delete

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Description: 图片与参数一起传递
 */
@Parcelize
data class MediaDataWithParam(val titleName: String?, val filePath: String?) : Parcelable
