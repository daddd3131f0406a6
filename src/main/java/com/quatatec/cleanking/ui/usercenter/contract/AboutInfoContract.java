/*
 * Both nested interfaces declare no methods, so any class can implement them without adding code.
 */
package com.quatatec.cleanking.ui.usercenter.contract;

/**
 * The "about" page's contract: its model and its view.
 */
public interface AboutInfoContract {

    interface Model {
    }

    interface View {
    }
}
