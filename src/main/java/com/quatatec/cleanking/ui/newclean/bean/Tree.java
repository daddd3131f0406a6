/*
 * Contract for expandable rows: depth, expanded state and child rows.
 */
package com.quatatec.cleanking.ui.newclean.bean;

import java.util.List;

public interface Tree<T extends Tree>
{
    int getLevel();

    boolean isExpand();
    
    List<T> getChilds();
}
