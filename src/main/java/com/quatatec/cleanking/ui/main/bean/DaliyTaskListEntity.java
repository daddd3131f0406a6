/*
 * All values are public fields with getters, except locationNum. isCollect is an int flag, so
 * readers compare it with 1 rather than testing a boolean.
 */
package com.quatatec.cleanking.ui.main.bean;

/**
 * One task of the daily task list: its type (sign_in_task, guide_task or a coin task), titles, icons,
 * the coins it pays, whether they are collected (1) and, for a coin task, its coin bubble.
 */
public class DaliyTaskListEntity {
    public String taskType;
    public String mainTitle;
    public String subtitleTitle;
    public String taskIcon;
    public String goldIcon;
    public int goldNum;
    public int isCollect;
    /**
     * The bubble slot a coin task belongs to; it has no getter and is read as a field.
     */
    public int locationNum;

    public String getTaskType() {
        return taskType;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public String getSubtitleTitle() {
        return subtitleTitle;
    }

    public String getTaskIcon() {
        return taskIcon;
    }

    public String getGoldIcon() {
        return goldIcon;
    }

    public int getGoldNum() {
        return goldNum;
    }

    public int getIsCollect() {
        return isCollect;
    }
}
