/*
 * Plain holder with public mutable fields: LockUtils builds the channels, and NewsListFragment
 * copies the fields into its arguments.
 */
package com.quatatec.unitionadaction.lock.model;

/**
 * One channel of the content feed: its channel id and its name.
 */
public class CategoryModel {
    public int id;
    public String name;

    public CategoryModel(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
