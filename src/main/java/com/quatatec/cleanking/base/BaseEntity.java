/*
 * The subclasses add their payload to this code and msg pair.
 */
package com.quatatec.cleanking.base;

/** Envelope of every backend answer: code "200" on success, else msg says why. */
public class BaseEntity {
    public String code;
    public String msg;
}
