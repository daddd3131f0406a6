// Part of the Antiy trash engine stand-in (see AVLTurbojetEngine): the junk files a scan found and their size.
package com.avl.engine.trash;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AVLTrashSet {
    final List<File> files = new ArrayList<>();
    long size;
}
