/*
 * NewsAdapter calls newsItemClick on a tap, before the item handles the click.
 */
package com.quatatec.unitionadaction.lock.face;

/**
 * What the page hosting the lock-screen feed hears: a news item was tapped, or the unlock bar.
 */
public interface ILockClickCallback {
    void newsItemClick();

    void lockBottomClick();
}
