package com.quatatec.cleanking.base;

/**
 * The view side of a screen's presenter: the activity or fragment it is attached to.
 */
public interface BaseView {
}
