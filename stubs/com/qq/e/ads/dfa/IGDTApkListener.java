// Stands in for the GDT ("YLH", youlianghui) ad SDK, which no registry serves: no network.
package com.qq.e.ads.dfa;

public interface IGDTApkListener {
    void onApkLoad(GDTApk apk);

    void onError(int code, String message);
}
