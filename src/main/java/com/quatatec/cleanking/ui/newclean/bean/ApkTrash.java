/*
 * Wraps one scanned APK record as a leaf row of the cleanup tree. Name, size, version and state
 * are read straight from the wrapped info, and the delete flag is written back to that info
 * instead of the inherited field.
 */
package com.quatatec.cleanking.ui.newclean.bean;

import com.avl.engine.trash.AVLApkTrashInfo;

import java.util.List;

/**
 * apk
 */
public class ApkTrash extends TreeItem
{
    /**
     * State codes compared against mInfo.getState() in getState.
     */
    public static final int STATE_INSTALLED = 0;

    public static final int STATE_UNINSTALLED = 1;

    public static final int STATE_DAMAGED = 2;

    public final AVLApkTrashInfo mInfo;

    public ApkTrash(AVLApkTrashInfo info)
    {
        mInfo = info;
    }

    public String getDataMsg()
    {
        return "{name=" + mInfo.getName() + ", size=" + mInfo.getSize() + ", path=" + mInfo.getPath() + "}";
    }

    /**
     * 获取名称
     */
    public String getName()
    {
        return mInfo.getName();
    }

    /**
     * 获取状态
     */
    public String getState()
    {
        String state = "";

        // Maps the state code to a bracketed label: 0 gives installed, 1 not installed and 2
        // damaged; any other code matches no case and returns the empty string.
        switch (mInfo.getState())
        {
            case STATE_INSTALLED:
                state = "[已安装]";

                break;

            case STATE_UNINSTALLED:
                state = "[未安装]";

                break;

            case STATE_DAMAGED:
                state = "[已损坏]";

                break;
        }

        return state;
    }

    /**
     * 获取版本
     */
    public String getVersion()
    {
        return mInfo.getVersionName();
    }

    /**
     * 获取大小
     */
    @Override
    public long getSize()
    {
        return mInfo.getSize();
    }

    /**
     * The delete flag is kept on the wrapped info, so the inherited isNeedDelete field is not used
     * by this row.
     */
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
     * Null marks this row as a leaf with no children.
     */
    @Override
    public List getChilds()
    {
        return null;
    }

    /**
     * Fixed at level 1, one below a level-0 TrashInfo group.
     */
    @Override
    public int getLevel()
    {
        return 1;
    }
}
