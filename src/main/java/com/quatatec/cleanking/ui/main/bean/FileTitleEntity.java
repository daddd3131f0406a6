/*
 * lists starts as an empty ArrayList, so a new group can be filled with add without a null check.
 */
package com.quatatec.cleanking.ui.main.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of the WeChat and QQ cleaners' file lists: the files of one day, with their total size.
 */
public class FileTitleEntity {
    public String title;
    public long size;
    public boolean isSelect;
    public List<FileChildEntity> lists = new ArrayList<>();
}
