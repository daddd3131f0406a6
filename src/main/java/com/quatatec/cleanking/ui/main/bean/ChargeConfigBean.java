/*
 * Carries the rule as public fields inside data. isCanReceive and toString are its only behaviour.
 */
package com.quatatec.cleanking.ui.main.bean;

import com.quatatec.cleanking.base.BaseEntity;

/**
 * The charge-to-earn rule: while charging, baseGold is paid at once and accumulateGold every
 * everySecond seconds; one claim takes goldMaxCount coins, up to todayCanReceiveGoldNum today.
 */
public class ChargeConfigBean extends BaseEntity {

    public ChargeConfig data;

    public static class ChargeConfig {
        public int id;
        public int baseGold;
        public int accumulateGold;
        public int everySecond;
        public int goldMaxCount;
        public int todayCanReceiveGoldNum;
        public boolean canReceive;

        public boolean isCanReceive() {
            return canReceive;
        }

        @Override
        public String toString() {
            // Prints all seven fields in declaration order, for example ChargeConfig{id=1,
            // baseGold=10, accumulateGold=1, ...}.
            return "ChargeConfig{id=" + id + ", baseGold=" + baseGold + ", accumulateGold=" + accumulateGold
                    + ", everySecond=" + everySecond + ", goldMaxCount=" + goldMaxCount
                    + ", todayCanReceiveGoldNum=" + todayCanReceiveGoldNum + ", canReceive=" + canReceive + "}";
        }
    }
}
