package com.quatatec.cleanking.ui.main.bean;

/**
 * One task of the daily task list.
 */
public class DaliyTaskListEntity {
}
