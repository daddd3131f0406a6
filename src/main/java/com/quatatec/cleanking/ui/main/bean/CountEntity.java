/*
 * Immutable holder: the total string is set once in the constructor and only read after that.
 */
package com.quatatec.cleanking.ui.main.bean;

/**
 * The junk total of the last scan: the number without its unit, e.g. "12.5" for 12.5MB.
 */
public class CountEntity {
    private final String totalSize;

    public CountEntity(String totalSize) {
        this.totalSize = totalSize;
    }

    public String getTotalSize() {
        return totalSize;
    }
}
