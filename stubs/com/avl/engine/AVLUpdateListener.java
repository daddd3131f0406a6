// Part of the Antiy engine stand-in (see AVLEngine): the library update's end, 1 when the library changed, else 0.
package com.avl.engine;

public interface AVLUpdateListener {
    void updateEnd(int result);
}
