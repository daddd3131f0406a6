/*
 * Callback that hands over a trash scan result, which may be null.
 */
package com.quatatec.antiy.listener

import com.avl.engine.trash.AVLTrashSet

interface ScanTrashListener {
    fun scanResult(trashSet: AVLTrashSet?)
}
