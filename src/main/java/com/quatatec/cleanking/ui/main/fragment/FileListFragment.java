/*
 * Shared base of the file-list pages. initView builds a CheckableAdapter from the subclass's
 * checkListener and isVideoList, and the presenter fills it through showFiles. Every check, load
 * or deletion ends in setDelBtnSize, which recomputes the button and the empty text from the
 * adapter's groups. A delete runs from the button to the confirm dialog, then mLoading, then
 * presenter.deleteFiles, and ends in updateDelFileView. Subclasses change this flow by overriding
 * loadData, checkListener, deleteListener, actionName or onClickView.
 */
package com.quatatec.cleanking.ui.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.base.BaseFragment;
import com.quatatec.cleanking.ui.main.bean.FileChildEntity;
import com.quatatec.cleanking.ui.main.bean.FileEntity;
import com.quatatec.cleanking.ui.main.bean.FileTitleEntity;
import com.quatatec.cleanking.ui.main.fragment.dialog.DelDialogStyleFragment;
import com.quatatec.cleanking.ui.main.fragment.dialog.LoadingDialogFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.CheckableAdapter;
import unnamed.FileCopyHelper;
import unnamed.SizeFormatter;

/**
 * A page of the WeChat and QQ cleaners: the files its presenter finds, grouped by day, with checks, and a
 * button that deletes the checked ones after a confirm. An empty folder shows the empty text.
 */
public abstract class FileListFragment<P extends FileCopyHelper> extends BaseFragment<P> {
    public CheckableAdapter mAdapter;
    public int mGroupPosition;
    public FragmentActivity mActivity;
    /**
     * One instance serves the fragment's whole life, so each show is paired with a close on the
     * same object. Closing it when it is not shown does nothing.
     */
    public LoadingDialogFragment mLoading = new LoadingDialogFragment();
    public RecyclerView recyclerView;
    public TextView btnDel;
    public View emptyView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_file_list;
    }

    /** Listens to the list's checks and taps; by default a check refreshes its group and the button. */
    protected CheckableAdapter.OnCheckListener checkListener() {
        return new CheckableAdapter.OnCheckListener() {
            @Override
            public void onChildChecked(int groupPosition, int childPosition, boolean isSelect) {
                setSelectChildStatus(groupPosition);
                setDelBtnSize();
            }
        };
    }

    protected boolean isVideoList() {
        return false;
    }

    @Override
    protected void initView() {
        mActivity = getActivity();
        recyclerView = mView.findViewById(R.id.recycler_view);
        btnDel = mView.findViewById(R.id.btn_del);
        emptyView = mView.findViewById(R.id.tv_empty);
        // checkListener and isVideoList are read only here, once. setDelBtnSize then runs on the
        // still-empty adapter, which disables the button and shows the empty text.
        mAdapter = new CheckableAdapter(checkListener(), isVideoList());
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(mAdapter);
        setDelBtnSize();
    }

    @Override
    protected void firstLoadData() {
        // The first load goes through loadData, so a subclass that overrides it, such as
        // WXImgChatFragment, also changes where the first files come from.
        loadData();
    }

    protected void loadData() {
        mPresenter.loadFiles();
    }

    public void showFiles(List<FileTitleEntity> groups) {
        mAdapter.setGroupList(groups);
        cancelLoadingDialog();
        setDelBtnSize();
    }

    public void cancelLoadingDialog() {
        mLoading.close();
    }

    /** A group is checked when all its files are. */
    public void setSelectChildStatus(int groupPosition) {
        FileTitleEntity group = mAdapter.getGroupList().get(groupPosition);
        // Starts true, so a group with no files counts as checked; any unchecked file makes it
        // false, for example flags true, false, true give false.
        boolean all = true;
        for (FileChildEntity child : group.lists) {
            all &= child.isSelect;
        }
        group.isSelect = all;
        mAdapter.refresh();
    }

    public List<FileChildEntity> getDelFile() {
        List<FileChildEntity> checked = new ArrayList<>();
        for (FileTitleEntity group : mAdapter.getGroupList()) {
            for (FileChildEntity child : group.lists) {
                if (child.isSelect) {
                    checked.add(child);
                }
            }
        }
        return checked;
    }

    protected String actionName() {
        return "删除";
    }

    /** The button names the checked size and works only when something is checked. */
    public void setDelBtnSize() {
        // The sizes are summed in a long, so totals over 2 GB do not overflow. For example,
        // checked files of 1024 and 2048 bytes give 3072, which is passed to SizeFormatter.
        long size = 0;
        List<FileChildEntity> checked = getDelFile();
        for (FileChildEntity child : checked) {
            size += child.size;
        }
        btnDel.setEnabled(!checked.isEmpty());
        // The label is actionName, a space, then the formatted size, so a subclass such as
        // WXVideoCameraFragment changes only the word.
        btnDel.setText(actionName() + " " + SizeFormatter.format(size));
        emptyView.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /** The pictures the preview pages through: the files of the tapped one's group. */
    public List<FileEntity> wrapperImg(int groupPosition, int childPosition) {
        List<FileEntity> images = new ArrayList<>();
        for (FileChildEntity child : mAdapter.getGroupList().get(groupPosition).lists) {
            // Each entry takes the file size as text for its first argument and the path for its
            // second, and is also given the size as its length.
            FileEntity image = new FileEntity(String.valueOf(child.size), child.path);
            image.setLength(child.size);
            images.add(image);
        }
        return images;
    }

    public void onClickView(View view) {
        if (view.getId() == R.id.btn_del) {
            // The message counts the checked files; for example, three checked give 删除选中的3个文件？
            // ("delete the 3 selected files?").
            DelDialogStyleFragment dialog = DelDialogStyleFragment.newInstance("删除选中的" + getDelFile().size() + "个文件？");
            dialog.setDialogClickListener(deleteListener());
            dialog.show(mActivity.getSupportFragmentManager(), "delete");
        }
    }

    protected DelDialogStyleFragment.DialogClickListener deleteListener() {
        return new DelDialogStyleFragment.DialogClickListener() {
            @Override
            public void onConfirm() {
                mLoading.show(mActivity.getSupportFragmentManager(), "");
                mPresenter.deleteFiles(getDelFile());
            }

            @Override
            public void onCancel() {
            }
        };
    }

    /** The deleted files leave their groups, and groups left empty leave the list. */
    public void updateDelFileView(List files) {
        // An explicit iterator lets emptied groups be removed during the walk without a
        // ConcurrentModificationException.
        for (Iterator<FileTitleEntity> it = mAdapter.getGroupList().iterator(); it.hasNext(); ) {
            FileTitleEntity group = it.next();
            // removeAll matches by the elements' equals, so a file leaves its group only if an
            // entity passed in equals it.
            group.lists.removeAll(files);
            // The group's size is rebuilt from the files left; for example, 500 and 300 left after
            // removing 200 give 800.
            group.size = 0;
            for (FileChildEntity child : group.lists) {
                group.size += child.size;
            }
            if (group.lists.isEmpty()) {
                it.remove();
            }
        }
        mAdapter.refresh();
        cancelLoadingDialog();
        setDelBtnSize();
    }

    /** Pictures deleted in the preview (request 4130) are looked for again. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, and a preview that did not return RESULT_OK, leave the list
        // unchanged.
        if (requestCode == 4130 && resultCode == Activity.RESULT_OK) {
            loadData();
        }
    }
}
