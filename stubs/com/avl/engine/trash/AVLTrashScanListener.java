// Part of the Antiy trash engine stand-in (see AVLTurbojetEngine): a trash scan's start, progress (bytes found) and end.
package com.avl.engine.trash;

public interface AVLTrashScanListener<T> {
    void onScanStart();

    void onProcess(long process);

    void onScanFinish(int code, T result);
}
