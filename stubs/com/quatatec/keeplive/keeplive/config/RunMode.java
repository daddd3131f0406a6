// Stands in for the keep-alive SDK's run mode (com.quatatec.keeplive).
package com.quatatec.keeplive.keeplive.config;

public enum RunMode {
    DEFAULT;

    public static RunMode getDefault() {
        return DEFAULT;
    }
}
