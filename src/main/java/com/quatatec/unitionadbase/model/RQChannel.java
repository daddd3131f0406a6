/*
 * Two request modes; PRELOAD ends by caching the loaded ad instead of showing it.
 */
package com.quatatec.unitionadbase.model;

/**
 * Why an ad is requested: to show it now, or to load it for a later show.
 */
public enum RQChannel {
    SHOW,
    PRELOAD
}
