/*
 * Presenters get attachView after their screen's views are bound, and detachView before those
 * views are released.
 */
package com.quatatec.cleanking.base;

/**
 * A screen's presenter: attached to its view (T) while the screen lives; V is the model it works with.
 */
public interface BasePresenter<T extends BaseView, V> {

    void attachView(T view);

    void detachView();
}
