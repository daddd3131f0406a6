/*
 * Wraps a single trash item as a tree row whose depth is chosen by its creator: TrashInfo builds
 * these at level 1 for plain groups, and CacheTrash and UninstallTrash build them at level 2 as
 * their children. Name, path, size and delete flag all come from the wrapped info.
 */
package com.quatatec.cleanking.ui.newclean.bean;

import com.avl.engine.trash.AVLTrashItemInfo;

import java.util.List;

/**
 * 基础
 *
 */
public class BaseTrash extends TreeItem
{
    public final AVLTrashItemInfo mInfo;

    /**
     * Returned as-is by getLevel; the constructor does not check the value.
     */
    public final int mLevel;

    public BaseTrash(AVLTrashItemInfo info, int level)
    {
        mInfo = info;
        mLevel = level;
    }

    public String getDataMsg()
    {
        return "{name=" + mInfo.getName() + ", size=" + mInfo.getSize() + ", path=" + mInfo.getPath() + "}";
    }

    @Override
    public int getLevel()
    {
        return mLevel;
    }

    /**
     * 获取名称
     */
    public String getName()
    {
        return mInfo.getName();
    }

    /**
     * 获取路径
     */
    public String getPath()
    {
        return mInfo.getPath();
    }

    /**
     * 获取大小
     */
    @Override
    public long getSize()
    {
        return mInfo.getSize();
    }

    @Override
    public boolean isNeedDelete()
    {
        return mInfo.isNeedDelete();
    }

    @Override
    public void setNeedDelete(boolean needDelete)
    {
        mInfo.setNeedDelete(needDelete);
    }

    /**
     * Always null, so these rows are leaves at whatever level they sit.
     */
    @Override
    public List getChilds()
    {
        return null;
    }
}
