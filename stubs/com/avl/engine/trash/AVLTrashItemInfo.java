// Part of the Antiy trash engine stand-in (see AVLTurbojetEngine): one junk file.
package com.avl.engine.trash;

import java.io.File;

public class AVLTrashItemInfo extends AVLBasicTrashInfo {
    final File file;

    AVLTrashItemInfo(File file) {
        this.file = file;
        name = file.getName();
        size = file.length();
    }

    public String getPath() {
        return file.getPath();
    }
}
