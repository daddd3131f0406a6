/*
 * Base for every cleanup-tree row, holding the expanded state plus default size, total size and
 * delete-flag fields. Subclasses backed by scan records override the size and delete accessors, so
 * these fields only matter where those accessors are not overridden.
 */
package com.quatatec.cleanking.ui.newclean.bean;

/**
 * 树形元素基类
 *
 */
public abstract class TreeItem implements Tree
{
    public boolean isOpen;

    /**
     * 大小
     */
    public long size;

    /**
     * 总大小
     */
    public long totalSize;

    public boolean isNeedDelete;

    /**
     * 获取大小
     */
    public long getSize()
    {
        return size;
    }

    /**
     * 设置大小
     */
    public void setSize(long size)
    {
        this.size = size;
    }

    /**
     * 获取总大小
     */
    public long getTotalSize()
    {
        return totalSize;
    }

    /**
     * 设置总大小
     */
    public void setTotalSize(long size)
    {
        this.totalSize = size;
    }

    /**
     * 是否被需求删除
     */
    public boolean isNeedDelete()
    {
        return isNeedDelete;
    }

    /**
     * 需求删除状态处理
     */
    public void setNeedDelete(boolean needDelete)
    {
        this.isNeedDelete = needDelete;
    }

    /**
     * Final, and reports the same isOpen flag that setOpen writes, so subclasses cannot change how
     * expansion is reported.
     */
    @Override
    public final boolean isExpand()
    {
        return isOpen;
    }

    /**
     * 是否展开
     */
    public final boolean isOpen()
    {
        return isOpen;
    }

    /**
     * 展开处理
     */
    public final void setOpen(boolean open)
    {
        isOpen = open;
    }
}
