/*
 * Wraps a red-packet reply whose data holds one DataBean: gold from this opening, the packet
 * total, the opened position, a collected flag, plus an icon URL, a uuid and a gift-pack gold
 * count. The wrapper and bean only store values; getters return fields unchanged and nothing
 * checks one count against another.
 */
package com.quatatec.cleanking.ui.main.bean;

import com.quatatec.cleanking.base.BaseEntity;

/**
 * Description: 背景红包的金币个数对象
 */
public class SignRedPackCollect extends BaseEntity {

    /**
     * data : {"goldCount":19,"totalGoldCount":100,"locationNum":1,"collected":true}
     */

    public DataBean data;

    /**
     * Returns null until data is set, so reading counts through it needs a null check.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * goldCount : 19
         * totalGoldCount : 100
         * locationNum : 1
         * collected : true
         */

        public int goldCount;
        public int totalGoldCount;
        public int locationNum;
        public boolean collected;
        /**
         * These three fields are absent from the sample above; on a freshly built bean they start
         * as null, null and 0 until set.
         */
        public String iconUrl;
        public String uuid;
        public int giftPackGoldCount;

        public int getGiftPackGoldCount() {
            return giftPackGoldCount;
        }

        public void setGiftPackGoldCount(int giftPackGoldCount) {
            this.giftPackGoldCount = giftPackGoldCount;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public int getGoldCount() {
            return goldCount;
        }

        public void setGoldCount(int goldCount) {
            this.goldCount = goldCount;
        }

        public int getTotalGoldCount() {
            return totalGoldCount;
        }

        public void setTotalGoldCount(int totalGoldCount) {
            this.totalGoldCount = totalGoldCount;
        }

        public int getLocationNum() {
            return locationNum;
        }

        public void setLocationNum(int locationNum) {
            this.locationNum = locationNum;
        }

        /**
         * Named isCollected rather than getCollected, following the JavaBean style for boolean
         * getters.
         */
        public boolean isCollected() {
            return collected;
        }

        public void setCollected(boolean collected) {
            this.collected = collected;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }
    }
}
