/*
 * Adds to BaseEntity's fields the daily task list, one DaliyTaskListEntity per task.
 */
package com.quatatec.cleanking.ui.main.bean;

import com.quatatec.cleanking.base.BaseEntity;

import java.util.List;

/** The daily tasks and the coins each pays. */
public class AwardDescEntity extends BaseEntity {
    public List<DaliyTaskListEntity> data;
}
