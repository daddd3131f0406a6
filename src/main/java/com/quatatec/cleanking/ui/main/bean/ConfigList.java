/*
 * Extends BaseEntity with a list of AppConfig entries, each pairing a type string with an int
 * state; the fields are public with matching accessors and no checks.
 */
package com.quatatec.cleanking.ui.main.bean;

import com.quatatec.cleanking.base.BaseEntity;

import java.util.List;

public class ConfigList extends BaseEntity {

    public List<AppConfig> data;

    public List<AppConfig> getData() {
        return data;
    }

    public void setData(List<AppConfig> data) {
        this.data = data;
    }

    /**
     * state starts at 0 and type at null until set.
     */
    public static class AppConfig {
        public String type;
        public int state;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
