// Part of the Antiy trash engine stand-in (see AVLTurbojetEngine): the files left by an app that is no longer
// installed.
package com.avl.engine.trash;

public class AVLUninstallTrashInfo extends AVLCacheTrashInfo {
    AVLUninstallTrashInfo(String packageName) {
        super(packageName, packageName);
        name = "卸载残留";
    }
}
