/*
 * Chooses the layout of a self-render ad's creative: a video, three images or one big image.
 */
package com.quatatec.unitionadbase.model;

/**
 * How a self-render ad's creative is laid out.
 */
public enum AdPatternType {
    VIDEO_TYPE,
    THREE_IMG_TYPE,
    BIG_IMG_TYPE
}
