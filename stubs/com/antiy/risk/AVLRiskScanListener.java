// Part of the Antiy risk engine stand-in (see AVLRiskEngine): the risk scan's callbacks.
package com.antiy.risk;

public interface AVLRiskScanListener {
    void scanStart();

    void scanCount(int count);

    void scanSingleIng(String name, String packageName, String path);

    void scanSingleEnd(AVLRiskAppInfo info);

    void scanFinished();

    void onCrash();

    void scanStop();
}
