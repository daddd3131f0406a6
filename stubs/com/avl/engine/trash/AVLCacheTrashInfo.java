// Part of the Antiy trash engine stand-in (see AVLTurbojetEngine): the cache files of one installed app.
package com.avl.engine.trash;

public class AVLCacheTrashInfo extends AVLTrashGroupInfo<AVLTrashItemInfo> {
    final String packageName;
    final String appName;

    AVLCacheTrashInfo(String packageName, String appName) {
        super("缓存垃圾");
        this.packageName = packageName;
        this.appName = appName;
    }

    public String getAppName() {
        return appName;
    }

    public String getPackageName() {
        return packageName;
    }
}
