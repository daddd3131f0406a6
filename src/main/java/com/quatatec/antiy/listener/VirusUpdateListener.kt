/*
 * Receives the outcome of VirusScanUtil.update: changed, unchanged, or failed with a code.
 */
package com.quatatec.antiy.listener

interface VirusUpdateListener {
    /** AntiyConstants.HAS_UPDATE when the virus library changed, else NO_UPDATE. */
    fun updateFinish(state: Int)

    /** The engine's error code (see LogUtil.virusErrorResultPrint). */
    fun updateError(code: Int)
}
