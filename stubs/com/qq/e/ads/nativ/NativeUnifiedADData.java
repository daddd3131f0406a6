// Stands in for the GDT ("YLH", youlianghui) ad SDK, which no registry serves: no network.
package com.qq.e.ads.nativ;

public interface NativeUnifiedADData {
    boolean isAppAd();

    /** 0 not downloaded, 4 downloading, 8 downloaded, 16 failed, 32 paused. */
    int getAppStatus();

    int getProgress();

    String getVastTag();
}
