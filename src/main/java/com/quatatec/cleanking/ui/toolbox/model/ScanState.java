/*
 * Declared in order, so the ordinals run WAIT 0, SCANNING 1, SAFE 2 and RISK 3.
 */
package com.quatatec.cleanking.ui.toolbox.model;

/** Where one item of a scan stands: waiting, being scanned, found safe, or found at risk. */
public enum ScanState {
    WAIT, SCANNING, SAFE, RISK
}
