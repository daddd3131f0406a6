/*
 * Holds a check-in reply: data points to one DataBean, which carries today's check-in flag, the
 * running check-in total, the gold already received that day and a list of CheckinBean entries,
 * one per day slot. Both nested classes are static, so a DataBean or CheckinBean can be built
 * without a SignEntity. Every field is public and its getter and setter touch only that field, so
 * nothing here keeps the list, flags and gold numbers consistent with each other.
 */
package com.quatatec.cleanking.ui.main.bean;

import com.quatatec.cleanking.base.BaseEntity;

import java.util.List;

/**
 * Description:签到实体对象  非完整余额签到
 */
public class SignEntity extends BaseEntity {
    public DataBean data;

    /**
     * Returns data as stored; a freshly built SignEntity has null here until setData or a
     * deserializer fills it.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        // 是否签到日标识
        public boolean isCheckin;
        // 签到总时间
        public String daysOfCheckin;
        //签到的当天的日期，已领取的金币数量
        public int dayOfReceivedGold;
        /**
         * Shares the setCheckin name with the boolean flag; the argument type picks the target, a
         * boolean going to isCheckin and a List going to this field.
         */
        public List<CheckinBean> checkin;

        public boolean isCheckin() {
            return isCheckin;
        }

        /**
         * Writes the isCheckin field, not the checkin list, even though the List overload below
         * has the same name.
         */
        public void setCheckin(boolean checkin) {
            isCheckin = checkin;
        }

        /**
         * Kept as a String, so callers that need a number must parse it themselves.
         */
        public String getDaysOfCheckin() {
            return daysOfCheckin;
        }

        public void setDaysOfCheckin(String daysOfCheckin) {
            this.daysOfCheckin = daysOfCheckin;
        }

        public int getDayOfReceivedGold() {
            return dayOfReceivedGold;
        }

        public void setDayOfReceivedGold(int dayOfReceivedGold) {
            this.dayOfReceivedGold = dayOfReceivedGold;
        }

        public List<CheckinBean> getCheckin() {
            return checkin;
        }

        public void setCheckin(List<CheckinBean> checkin) {
            this.checkin = checkin;
        }

        @Override
        public String toString() {
            // Nested beans print through the list's own toString, which for standard List
            // implementations calls CheckinBean.toString on each element; a null list prints as
            // null.
            return "DataBean{" +
                    "isCheckin=" + isCheckin +
                    ", daysOfCheckin='" + daysOfCheckin + '\'' +
                    ", dayOfReceivedGold=" + dayOfReceivedGold +
                    ", checkin=" + checkin +
                    '}';
        }
    }

    /**
     * One slot of the check-in list; state, isCollect, cashRedIsShow, goldNumShowStatus and
     * redPackageIsCollect are int flags whose values are not interpreted anywhere in this class.
     */
    public static class CheckinBean {
        // 签到的第几天
        public int id;
        // 签到第几天
        public String appName;
        // 给客户端使用：该字段为多语言标识
        public String checkinDays;
        // 本次签到可领取的金币数
        public int goldNum;
        // 默认未解锁状态的图片
        public String unlockBeforeIcon;
        // 默认解锁状态图片
        public String unlockAfterIcon;
        // 每日奖励的金币最大值
        public int goldNumMax;
        // 每日奖励的金币最小值
        public int goldNumTiny;
        // 支持的游戏versionCode，多个之间以，分割, 1-都有
        public String versionCodes;
        // 是否已解锁标识
        public int state;
        //是否已领取
        public int isCollect;
        //是否显示提现红包图标
        public int cashRedIsShow;
        //金币是否显示多少个，在已解锁但未领取时显示
        public int goldNumShowStatus;

        /**
         * Int flag with no comment; its accessors and toString treat it like the other int flags,
         * storing any value unchanged.
         */
        public int redPackageIsCollect;

        public int getGoldNumShowStatus() {
            return goldNumShowStatus;
        }

        public void setGoldNumShowStatus(int goldNumShowStatus) {
            this.goldNumShowStatus = goldNumShowStatus;
        }

        public int getCashRedIsShow() {
            return cashRedIsShow;
        }

        public void setCashRedIsShow(int cashRedIsShow) {
            this.cashRedIsShow = cashRedIsShow;
        }

        public int getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(int isCollect) {
            this.isCollect = isCollect;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public String getCheckinDays() {
            return checkinDays;
        }

        public void setCheckinDays(String checkinDays) {
            this.checkinDays = checkinDays;
        }

        public int getGoldNum() {
            return goldNum;
        }

        public void setGoldNum(int goldNum) {
            this.goldNum = goldNum;
        }

        public String getUnlockBeforeIcon() {
            return unlockBeforeIcon;
        }

        public void setUnlockBeforeIcon(String unlockBeforeIcon) {
            this.unlockBeforeIcon = unlockBeforeIcon;
        }

        public String getUnlockAfterIcon() {
            return unlockAfterIcon;
        }

        public void setUnlockAfterIcon(String unlockAfterIcon) {
            this.unlockAfterIcon = unlockAfterIcon;
        }

        public int getGoldNumMax() {
            return goldNumMax;
        }

        /**
         * Neither setter checks that goldNumTiny is at most goldNumMax, or that goldNum lies
         * between them.
         */
        public void setGoldNumMax(int goldNumMax) {
            this.goldNumMax = goldNumMax;
        }

        public int getGoldNumTiny() {
            return goldNumTiny;
        }

        public void setGoldNumTiny(int goldNumTiny) {
            this.goldNumTiny = goldNumTiny;
        }

        public String getVersionCodes() {
            return versionCodes;
        }

        /**
         * Stores the whole comma-separated text; nothing here splits or parses it.
         */
        public void setVersionCodes(String versionCodes) {
            this.versionCodes = versionCodes;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getRedPackageIsCollect() {
            return redPackageIsCollect;
        }

        public void setRedPackageIsCollect(int redPackageIsCollect) {
            this.redPackageIsCollect = redPackageIsCollect;
        }

        @Override
        public String toString() {
            // String fields are wrapped in single quotes and a null one prints as null, so an
            // empty value shows as '' while a missing one shows as 'null'.
            return "CheckinBean{" +
                    "id=" + id +
                    ", appName='" + appName + '\'' +
                    ", checkinDays='" + checkinDays + '\'' +
                    ", goldNum=" + goldNum +
                    ", unlockBeforeIcon='" + unlockBeforeIcon + '\'' +
                    ", unlockAfterIcon='" + unlockAfterIcon + '\'' +
                    ", goldNumMax=" + goldNumMax +
                    ", goldNumTiny=" + goldNumTiny +
                    ", versionCodes='" + versionCodes + '\'' +
                    ", state=" + state +
                    ", isCollect=" + isCollect +
                    ", cashRedIsShow=" + cashRedIsShow +
                    ", goldNumShowStatus=" + goldNumShowStatus +
                    ", redPackageIsCollect=" + redPackageIsCollect +
                    '}';
        }
    }
}
