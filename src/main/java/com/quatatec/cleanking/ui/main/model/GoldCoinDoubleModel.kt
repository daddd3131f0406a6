package com.quatatec.cleanking.ui.main.model

import java.io.Serializable

/**
 * What the gold-coin success page shows: the coins paid, the bubble they came from (1..4), the
 * ad below them and the analytics page of the screen.
 */
class GoldCoinDoubleModel(
    val adId: String?,
    val adPositionCode: String?,
    val goldCount: Int,
    val position: Int,
    val pagePoint: String?,
    val doubleNum: Int
) : Serializable {
    /** The same page opened from a page with no bubble position: the success page's and the source page's points. */
    constructor(adId: String?, adPositionCode: String?, goldCount: Int, successPagePoint: String?, pagePoint: String?, doubleNum: Int) :
            this(adId, adPositionCode, goldCount, 0, pagePoint, doubleNum)
}
