/*
 * Starts an AVLTurbojetEngine trash scan and passes its result to a ScanTrashListener. stop halts
 * both trash scanning and trash cleaning.
 */
package com.quatatec.antiy.util

import com.avl.engine.trash.AVLTrashScanListener
import com.avl.engine.trash.AVLTrashSet
import com.avl.engine.trash.AVLTurbojetEngine
import com.quatatec.antiy.listener.ScanTrashListener

object ScanUtil {
    fun scan(listener: ScanTrashListener?) {
        AVLTurbojetEngine.scanTrash(object : AVLTrashScanListener<AVLTrashSet> {
            override fun onScanStart() {
            }

            override fun onProcess(process: Long) {
            }

            // Code 0 forwards the result, which may itself be null, and -1 forwards null; any
            // other code calls nothing, so the listener never hears back.
            override fun onScanFinish(code: Int, result: AVLTrashSet?) {
                when (code) {
                    0 -> {
                        listener?.scanResult(result)
                    }
                    -1 -> {
                        listener?.scanResult(null)
                    }
                }
            }
        })
    }

    fun stop() {
        AVLTurbojetEngine.stopTrashScan()
        AVLTurbojetEngine.stopTrashClean()
    }
}
