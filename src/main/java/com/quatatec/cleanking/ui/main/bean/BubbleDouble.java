/*
 * data holds goldCount, exposed through a getter, and totalGoldCount, read as a public field.
 */
package com.quatatec.cleanking.ui.main.bean;

import com.quatatec.cleanking.base.BaseEntity;

/**
 * The extra coins paid for doubling a collected bubble.
 */
public class BubbleDouble extends BaseEntity {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public int goldCount;
        public int totalGoldCount;

        public int getGoldCount() {
            return goldCount;
        }
    }
}
