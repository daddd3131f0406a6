/*
 * Wraps the per-page switches in data, one DataBean per page, and each of its four public fields
 * also has a getter.
 */
package com.quatatec.cleanking.ui.main.bean;

import com.quatatec.cleanking.base.BaseEntity;

import java.util.List;

/**
 * The switches of the pages shown over other apps (e.g. the lock-screen news page): for each page
 * (configKey), whether it is open, how many times a day it may show (showRate) and how many minutes must
 * pass between two shows (displayTime).
 */
public class InsertAdSwitchInfoList extends BaseEntity {

    public List<DataBean> data;

    public static class DataBean {
        public String configKey;
        public boolean isOpen;
        /**
         * A daily count: for example, 3 allows three shows a day.
         */
        public int showRate;
        /**
         * In minutes: for example, 30 requires at least half an hour between two shows.
         */
        public int displayTime;

        public String getConfigKey() {
            return configKey;
        }

        public boolean isOpen() {
            return isOpen;
        }

        public int getShowRate() {
            return showRate;
        }

        public int getDisplayTime() {
            return displayTime;
        }
    }
}
