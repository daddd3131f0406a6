// Stands in for one item of the Baidu content SDK's feed (com.baidu.mobads.nativecpu.IBasicCPUData), which no
// registry serves: a news item or a content ad from the local news list.
package com.baidu.mobads.nativecpu;

import android.view.View;

public interface IBasicCPUData {
    /** "news" or "ad". */
    String getType();

    String getTitle();

    String getAuthor();

    /** The privacy page of an ad's app; empty for news. */
    String getAppPrivacyUrl();

    /** Opens the item's landing page; an ad's tap is also reported to the listener's onAdClick. */
    void handleClick(View view);
}
