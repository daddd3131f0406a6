// Part of the Antiy engine stand-in (see AVLEngine): the virus scan's callbacks.
package com.avl.engine;

public interface AVLScanListener {
    void scanCount(int count);

    void scanSingleEnd(AVLAppInfo info);

    void scanFinished();

    void scanStop();
}
