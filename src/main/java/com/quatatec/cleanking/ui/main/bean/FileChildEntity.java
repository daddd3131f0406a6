/*
 * Mutable public-field record of one file: its name, path, size, time and whether it is selected.
 */
package com.quatatec.cleanking.ui.main.bean;

/**
 * One file of a {@link FileTitleEntity} group.
 */
public class FileChildEntity {
    public String name;
    public String path;
    public long size;
    public long time;
    public boolean isSelect;
}
