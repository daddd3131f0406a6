// Part of the Antiy trash engine stand-in (see AVLTurbojetEngine): the junk files a scan found and their size,
// sorted into four groups.
package com.avl.engine.trash;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AVLTrashSet {
    final List<File> files = new ArrayList<>();
    long size;
    final AVLTrashGroupInfo<AVLApkTrashInfo> apkTrash = new AVLTrashGroupInfo<>("安装包");
    final AVLTrashGroupInfo<AVLCacheTrashInfo> cacheTrash = new AVLTrashGroupInfo<>("缓存垃圾");
    final AVLTrashGroupInfo<AVLTrashItemInfo> trashFile = new AVLTrashGroupInfo<>("垃圾文件");
    final AVLTrashGroupInfo<AVLUninstallTrashInfo> uninstallTrash = new AVLTrashGroupInfo<>("卸载残留");
    private long totalSize;

    public AVLTrashGroupInfo getApkTrash() {
        return apkTrash;
    }

    public AVLTrashGroupInfo getCacheTrash() {
        return cacheTrash;
    }

    public AVLTrashGroupInfo getTrashFile() {
        return trashFile;
    }

    public AVLTrashGroupInfo getUninstallTrash() {
        return uninstallTrash;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }
}
