package com.quatatec.cleanking.ui.viruskill.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** An item named on a scan or clean page. */
@Parcelize
class ScanTextItemModel(var name: String? = null) : Parcelable
