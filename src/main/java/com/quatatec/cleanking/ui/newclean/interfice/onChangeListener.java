/*
 * Callback interface with one method a caller implements to refresh its data.
 */
package com.quatatec.cleanking.ui.newclean.interfice;

public interface onChangeListener {
    void refreshData();
}
