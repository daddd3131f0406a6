/*
 * Extends BaseEntity and carries one DataBean payload in data. DataBean groups a collected flag,
 * several integer counts and ids, an icon URL and a uuid. Every field is public and also has a
 * plain getter and setter, so both routes read and write the same value, and nothing is checked.
 */
package com.quatatec.cleanking.ui.main.bean;

import com.quatatec.cleanking.base.BaseEntity;

public class CollectEntity extends BaseEntity {

    /**
     * null until setData runs or the field is assigned.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so a DataBean can exist without an enclosing CollectEntity; collected starts
     * false, the ints 0 and the strings null until set.
     */
    public static class DataBean {

        public boolean collected;
        public int giftPackId;
        public int giftPackGoldCount;
        public int goldCount;
        public String iconUrl;
        public int locationNum;
        public int totalGoldCount;
        public String uuid;

        public boolean isCollected() {
            return collected;
        }

        public void setCollected(boolean collected) {
            this.collected = collected;
        }

        public int getGiftPackId() {
            return giftPackId;
        }

        public void setGiftPackId(int giftPackId) {
            this.giftPackId = giftPackId;
        }

        public int getGiftPackGoldCount() {
            return giftPackGoldCount;
        }

        public void setGiftPackGoldCount(int giftPackGoldCount) {
            this.giftPackGoldCount = giftPackGoldCount;
        }

        public int getGoldCount() {
            return goldCount;
        }

        public void setGoldCount(int goldCount) {
            this.goldCount = goldCount;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public int getLocationNum() {
            return locationNum;
        }

        public void setLocationNum(int locationNum) {
            this.locationNum = locationNum;
        }

        public int getTotalGoldCount() {
            return totalGoldCount;
        }

        public void setTotalGoldCount(int totalGoldCount) {
            this.totalGoldCount = totalGoldCount;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }
}
