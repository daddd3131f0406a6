package com.quatatec.cleanking.utils.prefs;

/**
 * Preferences that survive the app's "clear data" paths; each presenter that uses them gets its own helper.
 */
public class NoClearSPHelper {
}
