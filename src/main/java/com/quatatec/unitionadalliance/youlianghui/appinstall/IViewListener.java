/*
 * Callbacks from the install bar to its owner: whether the app is installed, and the close and
 * action taps.
 */
package com.quatatec.unitionadalliance.youlianghui.appinstall;

/**
 * The host of the install reminder: whether the app is installed by now, and its close and action taps.
 */
public interface IViewListener {
    boolean isInstall();

    void onClose();

    void onAction();
}
