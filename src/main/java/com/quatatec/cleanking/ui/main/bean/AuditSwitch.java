/*
 * Read by the cold splash, which treats only the exact string "0" as review.
 */
package com.quatatec.cleanking.ui.main.bean;

import com.quatatec.cleanking.base.BaseEntity;

/** The app-store review switch: data "0" while this version is under review, "1" once it is out. */
public class AuditSwitch extends BaseEntity {
    public String data;
}
