// Stands in for the AMap location SDK's checked exception for bad arguments (com.loc.j; not served).
package com.loc;

public class j extends Exception {
    public j(String message) {
        super(message);
    }
}
