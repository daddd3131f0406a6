/*
 * A single count, goldPoolNum, inside data, with no accessors.
 */
package com.quatatec.cleanking.ui.main.bean;

import com.quatatec.cleanking.base.BaseEntity;

/**
 * The coins waiting to be collected while the phone is not charging.
 */
public class UnChargeConfigBean extends BaseEntity {

    public UnChargeConfig data;

    public static class UnChargeConfig {
        public int goldPoolNum;
    }
}
