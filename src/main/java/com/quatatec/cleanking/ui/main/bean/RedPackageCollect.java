/*
 * Carries the result of opening one red packet: the packet's total gold, which position was
 * opened, the gold it gave, an icon URL and a collected flag. Each field is public and also has a
 * plain getter and setter that read or write that same field, with no checks.
 */
package com.quatatec.cleanking.ui.main.bean;

import com.quatatec.cleanking.base.BaseEntity;

/**
 * Description: 拆开了一个红包的金币个数对象
 */
public class RedPackageCollect extends BaseEntity {

    /**
     *     种子金币所属红包的总个数
     */
    public int totalGoldCount;
    /**
     *拆开的是第几个红包，（拆开了第几个红包），
     */
    public int locationNum;
    /**
     *拆开了一个红包得到的金币数量，第二次得到的个数少，直到为0
     */
    public int goldCount;

    /**
     *游戏配饰图标URL
     */
    public String iconUrl;

    /**
     * 领取后领取按钮是否消失
     */
    public boolean collected;
    /**
     * Accessors do no range check, so a goldCount above totalGoldCount or a negative locationNum
     * is stored as given.
     */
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

    public boolean isCollected() {
        return collected;
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
    }
}
