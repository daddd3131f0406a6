/*
 * Wraps an app's cache record as a level-1 row and, at construction, turns each of its sub-items
 * into a level-2 BaseTrash child. Size, name, package and delete flag pass through to the wrapped
 * info, and the app icon is fetched from SizeFormatter by package name.
 */
package com.quatatec.cleanking.ui.newclean.bean;

import android.graphics.drawable.Drawable;

import com.avl.engine.trash.AVLCacheTrashInfo;
import com.avl.engine.trash.AVLTrashItemInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.SizeFormatter;

/**
 * cache(包含packagename)
 *
 */
public class CacheTrash extends TreeItem
{
    public final List<BaseTrash> mList = new ArrayList<>();

    public final AVLCacheTrashInfo mInfo;

    public CacheTrash(AVLCacheTrashInfo info)
    {
        mInfo = info;

        // Children are built once here into this row's own list, so later changes to the info's
        // sub-list do not add or remove children.
        List<AVLTrashItemInfo> data = mInfo.getSubList();

        if (!data.isEmpty())
        {
            for (AVLTrashItemInfo itemInfo : data)
            {
                BaseTrash base = new BaseTrash(itemInfo, 2);

                mList.add(base);
            }
        }
    }

    public String getApp()
    {
        return mInfo.getAppName();
    }

    public Drawable getAppIcon()
    {
        return SizeFormatter.getIcon(1, mInfo.getPackageName());
    }

    /**
     * 获取包名
     */
    public String getPkg()
    {
        return mInfo.getPackageName();
    }

    /**
     * 获取名称
     */
    public String getName()
    {
        return mInfo.getName();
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
     * Writes the size into the wrapped info, so getSize reports the new value.
     */
    @Override
    public void setSize(long size)
    {
        mInfo.setSize(size);
    }

    /**
     * An empty child list is reported as null, so a record with no sub-items shows as a leaf.
     */
    @Override
    public List getChilds()
    {
        return mList.isEmpty() ? null : mList;
    }

    @Override
    public int getLevel()
    {
        return 1;
    }
}
