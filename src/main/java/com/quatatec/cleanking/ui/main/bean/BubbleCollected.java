/*
 * Holds the server's reply to a collect in data. Only data and doubledMagnification have getters;
 * the other values are read as public fields.
 */
package com.quatatec.cleanking.ui.main.bean;

import com.quatatec.cleanking.base.BaseEntity;

/**
 * A collected coin bubble; uuid names the collect for doubling it.
 */
public class BubbleCollected extends BaseEntity {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public int locationNum;
        public int goldCount;
        public int doubledMagnification;
        public int totalGoldCount;
        public String uuid;

        public int getDoubledMagnification() {
            return doubledMagnification;
        }
    }
}
