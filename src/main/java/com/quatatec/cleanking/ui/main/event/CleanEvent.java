/*
 * A one-flag event that subscribers read through isCleanAminOver; the flag stays false until it is
 * set.
 */
package com.quatatec.cleanking.ui.main.event;

/** Posted on the event bus when a junk clean is over. */
public class CleanEvent {
    private boolean cleanAminOver;

    public boolean isCleanAminOver() {
        return cleanAminOver;
    }

    public void setCleanAminOver(boolean cleanAminOver) {
        this.cleanAminOver = cleanAminOver;
    }
}
