/*
 * One boolean callback telling a preload caller whether an ad is now waiting to be shown.
 */
package com.quatatec.unitionadbase.impl;

/**
 * The end of a preload: true when an ad of the position is loaded and kept for a later show.
 */
public interface IPreloadResult {
    void onPreloadResult(boolean success);
}
