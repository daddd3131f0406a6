/*
 * MessageUtil builds this as a message's obj; a failed scan carries a null infoList and count 0.
 */
package com.quatatec.antiy.bean

/**
 * One engine's scan result: state 2 pending, 1 finished, -1 failed; the risky items found and the number of
 * items scanned.
 */
class ScanResult(var state: Int) {
    var infoList: Collection<ScanAppInfo>? = null
    var count: Int = 0
}
