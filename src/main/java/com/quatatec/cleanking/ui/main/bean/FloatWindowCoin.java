/*
 * data holds whether that coin was already collected and how many coins it pays.
 */
package com.quatatec.cleanking.ui.main.bean;

import com.quatatec.cleanking.base.BaseEntity;

/**
 * The coin paid once for granting the float-window permission.
 */
public class FloatWindowCoin extends BaseEntity {

    public DataBean data;

    public static class DataBean {
        public boolean collected;
        public int goldCount;
    }
}
