/*
 * Read by both splash screens, each of which takes the first open entry whose configKey matches
 * its page. Every field also has a getter.
 */
package com.quatatec.cleanking.ui.main.bean;

import com.quatatec.cleanking.base.BaseEntity;

import java.util.List;

/**
 * The ad switches: for each page (configKey) and position on it, whether its ad is open and the ids of
 * its advert and of the second advert shown when the first fails or closes.
 */
public class SwitchInfoList extends BaseEntity {

    public List<DataBean> data;

    public static class DataBean {
        /**
         * Compared with PageKeys constants such as COLD_KP2_0 and HOT_KP2_0 by the splash screens.
         */
        public String configKey;
        public String advertPosition;
        public boolean isOpen;
        public String advertId;
        public String secondAdvertId;

        public String getConfigKey() {
            return configKey;
        }

        public String getAdvertPosition() {
            return advertPosition;
        }

        public boolean isOpen() {
            return isOpen;
        }

        public String getAdvertId() {
            return advertId;
        }

        public String getSecondAdvertId() {
            return secondAdvertId;
        }
    }
}
