// Part of the Antiy trash engine stand-in (see AVLTurbojetEngine): what every junk entry has, a name, a size and
// whether it is to be deleted.
package com.avl.engine.trash;

public class AVLBasicTrashInfo {
    String name;
    long size;
    boolean needDelete = true;

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public boolean isNeedDelete() {
        return needDelete;
    }

    public void setNeedDelete(boolean needDelete) {
        this.needDelete = needDelete;
    }
}
