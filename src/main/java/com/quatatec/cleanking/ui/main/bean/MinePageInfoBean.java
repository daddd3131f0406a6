/*
 * All four values sit in data as public fields. amountTotal is a double because it is money, while
 * coins and days are whole ints.
 */
package com.quatatec.cleanking.ui.main.bean;

import com.quatatec.cleanking.base.BaseEntity;

/** The mine page's account: the user's coins, their money worth, days signed in a row and bound phone. */
public class MinePageInfoBean extends BaseEntity {
    public DataBean data;

    public static class DataBean {
        public int goldCoinTotal;
        public double amountTotal;
        public int signDays;
        public String phoneNum;
    }
}
