// Part of the Antiy trash engine stand-in (see AVLTurbojetEngine): a group of junk entries (APK files, app caches,
// junk files, leftovers of uninstalled apps); its size is the sum of its entries'.
package com.avl.engine.trash;

import java.util.ArrayList;
import java.util.List;

public class AVLTrashGroupInfo<T extends AVLBasicTrashInfo> extends AVLBasicTrashInfo {
    final List<T> subList = new ArrayList<>();

    AVLTrashGroupInfo(String name) {
        this.name = name;
    }

    void add(T item) {
        subList.add(item);
        size += item.getSize();
    }

    public List<T> getSubList() {
        return subList;
    }
}
