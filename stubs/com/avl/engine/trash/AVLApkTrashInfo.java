// Part of the Antiy trash engine stand-in (see AVLTurbojetEngine): an APK file, with whether its app is installed
// (0), not installed (1) or the file is damaged (2).
package com.avl.engine.trash;

import java.io.File;

public class AVLApkTrashInfo extends AVLTrashItemInfo {
    int state;
    String versionName = "";

    AVLApkTrashInfo(File file) {
        super(file);
    }

    public int getState() {
        return state;
    }

    public String getVersionName() {
        return versionName;
    }
}
