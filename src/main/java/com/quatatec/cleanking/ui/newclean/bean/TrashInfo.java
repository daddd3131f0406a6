/*
 * Top-level group row of the cleanup tree at level 0. It wraps a group of scanned records and, in
 * its constructor, converts each record into the row type picked by mType: APK, CACHE, BASE or
 * UNINSTALL. The resulting rows sit in mList and are returned by getChilds, while name, size and
 * delete flag are read from and written to the group info. The type must match the record class in
 * the group, because each branch casts every item.
 */
package com.quatatec.cleanking.ui.newclean.bean;

import com.avl.engine.trash.AVLApkTrashInfo;
import com.avl.engine.trash.AVLBasicTrashInfo;
import com.avl.engine.trash.AVLCacheTrashInfo;
import com.avl.engine.trash.AVLTrashGroupInfo;
import com.avl.engine.trash.AVLTrashItemInfo;
import com.avl.engine.trash.AVLUninstallTrashInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 垃圾组数据
 *
 */
public class TrashInfo<T extends AVLBasicTrashInfo> extends TreeItem
{
    /**
     * Type codes passed to the constructor; they decide which wrapper buildData creates for each
     * record.
     */
    public static final int APK = 1;

    public static final int CACHE = 2;

    public static final int BASE = 3;

    public static final int UNINSTALL = 4;

    public final AVLTrashGroupInfo<T> mInfo;

    public final int mType;

    /**
     * Only ever appended to, so calling buildData a second time adds another copy of every child.
     */
    public List<TreeItem> mList = new ArrayList<>();

    public TrashInfo(final AVLTrashGroupInfo<T> info, int type)
    {
        mType = type;
        mInfo = info;

        buildData();
    }

    /**
     * Example: a group of three APK records with type APK yields three ApkTrash rows at level 1.
     * An unknown type matches no case and leaves the child list empty, and a record of the wrong
     * class for the type throws ClassCastException.
     */
    public void buildData()
    {
        List<T> list = mInfo.getSubList();

        TreeItem trash;

        switch (mType)
        {
            case APK:
            {
                for (T item : list)
                {
                    trash = new ApkTrash((AVLApkTrashInfo) item);

                    mList.add(trash);
                }

                break;
            }

            case CACHE:
            {
                for (T item : list)
                {
                    trash = new CacheTrash((AVLCacheTrashInfo) item);

                    mList.add(trash);
                }

                break;
            }

            // Plain items become BaseTrash at level 1, directly under the group, unlike the
            // level-2 items nested in cache and uninstall rows.
            case BASE:
            {
                for (T item : list)
                {
                    trash = new BaseTrash((AVLTrashItemInfo) item, 1);

                    mList.add(trash);
                }

                break;
            }

            case UNINSTALL:
            {
                for (T item : list)
                {
                    trash = new UninstallTrash((AVLUninstallTrashInfo) item);

                    mList.add(trash);
                }

                break;
            }
        }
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

    @Override
    public void setSize(long size)
    {
        mInfo.setSize(size);
    }

    /**
     * Returns the list itself even when it is empty, whereas cache and uninstall rows turn an
     * empty list into null.
     */
    @Override
    public List getChilds()
    {
        return mList;
    }

    @Override
    public int getLevel()
    {
        return 0;
    }
}
