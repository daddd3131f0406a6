/*
 * Binds a three-level tree of cleanup results to a RecyclerView: top groups, entries under them,
 * and leaf files, with a row layout and holder for each depth. Before rows are shown, delete flags
 * and sizes are recomputed from descendants. childChecked derives a parent's flag from its
 * children, setGroupSize sums checked leaf sizes upward, and selectChild pushes a parent's flag
 * down. Which rows are visible depends on each item's expand flag. getExpandCount counts visible
 * descendants for the range refresh in ergodicGroup and for the insert and remove notices in
 * updateExpandState. Every bind ends by calling the listener given to setSizeChangeListener.
 */
package com.quatatec.cleanking.ui.newclean.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.ui.newclean.adapter.holder.FirstViewHolder;
import com.quatatec.cleanking.ui.newclean.adapter.holder.SecondViewHolder;
import com.quatatec.cleanking.ui.newclean.adapter.holder.ThirdViewHolder;
import com.quatatec.cleanking.ui.newclean.bean.ApkTrash;
import com.quatatec.cleanking.ui.newclean.bean.BaseTrash;
import com.quatatec.cleanking.ui.newclean.bean.CacheTrash;
import com.quatatec.cleanking.ui.newclean.bean.TrashInfo;
import com.quatatec.cleanking.ui.newclean.bean.TreeItem;
import com.quatatec.cleanking.ui.newclean.bean.UninstallTrash;
import com.quatatec.cleanking.ui.newclean.interfice.onChangeListener;

import java.util.List;

import unnamed.ApkCheckListener;
import unnamed.ApkItemClickListener;
import unnamed.BaseCheckListener;
import unnamed.BaseItemClickListener;
import unnamed.CacheCheckListener;
import unnamed.CacheItemClickListener;
import unnamed.GroupItemClickListener;
import unnamed.SizeFormatter;
import unnamed.ThirdCheckListener;
import unnamed.TrashCheckListener;
import unnamed.TrashItemClickListener;
import unnamed.UninstallCheckListener;
import unnamed.UninstallItemClickListener;

public class ResultAdapter extends BaseTreeRVAdapter<TreeItem> {
    public static final String TAG = "ResultAdapter";
    /**
     * Notified through refreshData after every row bind and used without a null check, so
     * setSizeChangeListener must run before the first row is bound.
     */
    public onChangeListener mListener;



    public ResultAdapter() {
    }


    /**
     * 刷新子选中状态
     */
    private void childChecked(TreeItem treeItem) {
        // Works bottom-up: each child is settled first, and the parent becomes checked only if all
        // its children are. The first unchecked child marks the parent unchecked and ends the
        // loop, so siblings after it are not visited in this pass. A non-null but empty child list
        // leaves the parent's flag as it was. Example: children checked, checked, unchecked give
        // true, true, then false.
        if (treeItem.getChilds() != null) {
            List<TreeItem> items = (List<TreeItem>) treeItem.getChilds();
            for (TreeItem item : items) {
                if (treeItem.getChilds() != null) {
                    childChecked(item);
                }
                if(!item.isNeedDelete()) {
                    treeItem.setNeedDelete(false);
                    return;
                }
                treeItem.setNeedDelete(true);
            }
        }
    }

    /**
     * 从上而下遍历
     */
    public final void ergodicGroup() {
        // Starts from the number of top-level groups, each one visible row, then adds every
        // expanded descendant, so the refreshed range covers all visible rows. Example: 4 groups,
        // one expanded with 3 children, one of which is expanded with 2, gives 4 + 5 = 9 rows
        // changed.
        int indexId = getDatas().size();
        for (TreeItem treeItem : getDatas()) {
            //刷新size
            setGroupSize(treeItem);
            //刷新选择状态
            childChecked(treeItem);
            indexId += getExpandCount(treeItem);
        }
        notifyItemRangeChanged(0, indexId);
    }

    /**
     * 递归获取对象下所有展开的子标签
     */
    private int getExpandCount(TreeItem groupItem) {
        // A collapsed item adds no rows even if it has children. An expanded one counts its direct
        // children plus whatever each of them shows. Example: expanded with 3 children, one of
        // which is expanded with 2, gives 3 + 2 = 5.
        if (groupItem.isExpand() && groupItem.getChilds() != null) {
            int listSize = groupItem.getChilds().size();
            for (TreeItem childItem : (List<TreeItem>) groupItem.getChilds()) {
                listSize += getExpandCount(childItem);
            }

            return listSize;
        } else {
            return 0;
        }
    }

    /**
     * 一层刷新选择状态，主刷新所有子刷新
     */
    public final void selectChild(TreeItem mModel) {
        // Copies the parent's flag to every descendant, depth first, so checking a group checks
        // every file under it. The parent's own flag is left unchanged.
        if (mModel.getChilds() != null) {
            for (TreeItem treeItem : (List<TreeItem>) mModel.getChilds()) {
                treeItem.setNeedDelete(mModel.isNeedDelete());
                if (treeItem.getChilds() != null) {
                    selectChild(treeItem);
                }
            }
        }
    }

    /**
     * 刷新size
     */
    private void setGroupSize(TreeItem treeItem) {
        // Only items with children get a new size; a leaf keeps the size it already carries. Each
        // child is recomputed before it is read, so sizes settle from the bottom. A leaf counts
        // only while checked, while a sub-group adds its whole computed size, which already holds
        // only its checked leaves. Example: a checked leaf of 100, an unchecked leaf of 50 and a
        // sub-group whose checked leaves total 30 give 130.
        if (treeItem.getChilds() != null) {
            long groupSize = 0L;
            List<TreeItem> items = (List<TreeItem>) treeItem.getChilds();
            for (TreeItem item : items) {
                setGroupSize(item);
                if (item.getChilds() == null) {
                    if (item.isNeedDelete()) {
                        groupSize = groupSize + item.getSize();
                    }
                } else {
                    groupSize = groupSize + item.getSize();
                }
            }
            treeItem.setSize(groupSize);
        }
    }

    private void setBaseTrashItem(SecondViewHolder secondViewHolder, BaseTrash baseTrash) {
        secondViewHolder.mName.setText(baseTrash.getName());
        secondViewHolder.mSize.setText(SizeFormatter.format(baseTrash.getSize()));
        secondViewHolder.mType.setText("");
        secondViewHolder.mIcon.setVisibility(View.VISIBLE);
        secondViewHolder.mIcon.setImageResource(R.drawable.icon_clean_no);
        // The old listener is removed before setChecked, because a recycled holder still carries
        // the listener of the item it showed before and would react to this programmatic change.
        // The listener for the new item is attached afterwards.
        secondViewHolder.mCheck.setOnCheckedChangeListener(null);
        secondViewHolder.mCheck.setChecked(baseTrash.isNeedDelete());
        secondViewHolder.arrow.setVisibility(View.INVISIBLE);
        secondViewHolder.mCheck.setOnCheckedChangeListener(new BaseCheckListener(this,baseTrash));
        secondViewHolder.itemView.setOnClickListener(new BaseItemClickListener(this,baseTrash));
    }

    private void setApkItem(SecondViewHolder secondViewHolder, ApkTrash apkTrash) {
        secondViewHolder.mName.setText(apkTrash.getName());
        secondViewHolder.mSize.setText(SizeFormatter.format(apkTrash.getSize()));
        // State and version are joined with no separator between them.
        secondViewHolder.mType.setText(apkTrash.getState() + apkTrash.getVersion());
        secondViewHolder.mIcon.setVisibility(View.VISIBLE);
        secondViewHolder.mIcon.setImageResource(R.drawable.icon_clean_no);
        secondViewHolder.mCheck.setOnCheckedChangeListener(null);
        secondViewHolder.mCheck.setChecked(apkTrash.isNeedDelete());
        secondViewHolder.mCheck.setOnCheckedChangeListener(new ApkCheckListener(this,apkTrash));
        secondViewHolder.itemView.setOnClickListener(new ApkItemClickListener(this,apkTrash));
    }

    private void setCacheItem(SecondViewHolder secondViewHolder, CacheTrash cacheTrash) {
        secondViewHolder.mName.setText(cacheTrash.getApp());
        secondViewHolder.mSize.setText(SizeFormatter.format(cacheTrash.getSize()));
        secondViewHolder.mType.setText(cacheTrash.getName());
        secondViewHolder.mIcon.setVisibility(View.VISIBLE);
        secondViewHolder.mIcon.setImageDrawable(cacheTrash.getAppIcon());
        secondViewHolder.mCheck.setOnCheckedChangeListener(null);
        secondViewHolder.mCheck.setChecked(cacheTrash.isNeedDelete());
        secondViewHolder.mCheck.setOnCheckedChangeListener(new CacheCheckListener(this,cacheTrash));
        secondViewHolder.arrow.setVisibility(View.VISIBLE);
        // The expand click is attached only when the entry has child rows (getChilds() is null
        // without them); otherwise the row gets no click.
        if(cacheTrash.getChilds() != null)
        secondViewHolder.itemView.setOnClickListener(new CacheItemClickListener(this,cacheTrash,secondViewHolder));
        else
        secondViewHolder.itemView.setOnClickListener(null);
    }

    private void setUninstallItem(SecondViewHolder secondViewHolder, UninstallTrash uninstallTrash) {
        secondViewHolder.mName.setText(uninstallTrash.getApp());
        secondViewHolder.mSize.setText(SizeFormatter.format(uninstallTrash.getSize()));
        secondViewHolder.mType.setText("");
        secondViewHolder.mIcon.setVisibility(View.VISIBLE);
        secondViewHolder.mIcon.setImageDrawable(uninstallTrash.getAppIcon());
        secondViewHolder.mCheck.setOnCheckedChangeListener(null);
        secondViewHolder.mCheck.setChecked(uninstallTrash.isNeedDelete());
        secondViewHolder.mCheck.setOnCheckedChangeListener(new UninstallCheckListener(this,uninstallTrash));
        secondViewHolder.arrow.setVisibility(View.VISIBLE);
        // As with cache entries, a row without children gets no click and so cannot be expanded.
        if(uninstallTrash.getChilds() != null)
        secondViewHolder.itemView.setOnClickListener(new UninstallItemClickListener(this,uninstallTrash,secondViewHolder));
        else
        secondViewHolder.itemView.setOnClickListener(null);
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View parentView;
        RecyclerView.ViewHolder viewHolder = null;
        // View types 0, 1 and 2 give group, entry and leaf rows, each with its own layout and
        // holder.
        switch (viewType) {
            case 0:
                parentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_result_first, parent, false);
                viewHolder = new FirstViewHolder(parentView);
                break;
            case 1:
                parentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_result_second, parent, false);
                viewHolder = new SecondViewHolder(parentView);
                break;
            case 2:
                parentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_result_third, parent, false);
                viewHolder = new ThirdViewHolder(parentView);
                break;
        }
        return viewHolder;
    }

    public void setSizeChangeListener(onChangeListener listener) {
        this.mListener = listener;
    }



    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(int indexLayer, @SuppressLint("RecyclerView") TreeItem mItem, RecyclerView.ViewHolder viewHolder) {
        // indexLayer picks the holder cast in each branch, using the same 0, 1, 2 mapping that
        // onCreateViewHolder uses for view types.
        switch (indexLayer) {
            case 0: {
                FirstViewHolder mFirstViewHolder = ((FirstViewHolder) viewHolder);
                mFirstViewHolder.itemView.setOnClickListener(new GroupItemClickListener(this,mItem,viewHolder));
                //刷新选择状态
                childChecked(mItem);
                //刷新size
                setGroupSize(mItem);
                // The group's flag and size were recomputed just above, so the checkbox and size
                // shown here match the current state of its children.
                if (mItem instanceof TrashInfo) {
                    TrashInfo trashInfo = (TrashInfo) mItem;
                    mFirstViewHolder.mName.setText(trashInfo.getName());
                    mFirstViewHolder.mSize.setText(SizeFormatter.format(trashInfo.getSize()));
                    mFirstViewHolder.mCheck.setOnCheckedChangeListener(null);
                    mFirstViewHolder.mCheck.setChecked(trashInfo.isNeedDelete());
                    mFirstViewHolder.mCheck.setOnCheckedChangeListener(new TrashCheckListener(this,trashInfo,mItem));
                }
            }
            break;
            case 1: {
                //刷新选择状态
                 SecondViewHolder mSecondViewHolder = ((SecondViewHolder) viewHolder);
                // An entry's own flag is derived from its files before its checkbox is set from
                // it.
                childChecked(mItem);
                // These are separate ifs, not else-ifs. An item that is an instance of several of
                // these types is bound by each matching setter in turn, and the last one's text
                // and listeners remain.
                if (mItem instanceof BaseTrash) {
                    setBaseTrashItem(mSecondViewHolder,(BaseTrash) mItem);
                }
                if (mItem instanceof ApkTrash) {
                    setApkItem(mSecondViewHolder,(ApkTrash) mItem);
                }
                if (mItem instanceof CacheTrash) {
                    setCacheItem(mSecondViewHolder,(CacheTrash) mItem);
                }
                if (mItem instanceof UninstallTrash) {
                    setUninstallItem(mSecondViewHolder,(UninstallTrash) mItem);
                }
            }
            break;
            case 2: {
                ThirdViewHolder mThirdViewHolder = ((ThirdViewHolder) viewHolder);
                // Leaf rows are filled only for BaseTrash items, and unlike entry rows they also
                // show the file path.
                if (mItem instanceof BaseTrash) {
                    BaseTrash baseTrash = (BaseTrash) mItem;
                    mThirdViewHolder.mName.setText(baseTrash.getName());
                    mThirdViewHolder.mSize.setText(SizeFormatter.format(baseTrash.getSize()));
                    mThirdViewHolder.mPath.setText(baseTrash.getPath());
                    mThirdViewHolder.mIcon.setVisibility(View.VISIBLE);
                    mThirdViewHolder.mCheck.setOnCheckedChangeListener(null);
                    mThirdViewHolder.mCheck.setChecked(baseTrash.isNeedDelete());
                    mThirdViewHolder.mCheck.setOnCheckedChangeListener(new ThirdCheckListener(this,baseTrash));
                    mThirdViewHolder.itemView.setOnClickListener(new TrashItemClickListener(this,baseTrash));
                }
            }
            break;
            default:
                break;
        }
        // Runs after every bind at any depth, so the listener hears about each row drawn; a null
        // mListener throws here.
        mListener.refreshData();
    }

    /**
     * 更新展开状态
     */
    public final void updateExpandState(RecyclerView.ViewHolder viewHolder, ImageView imageView, TreeItem data) {
        try {
            // The expand flag has already changed when this runs. Expanded means the children just
            // became visible and are inserted below this row; collapsed means they must be
            // removed.
            if (data.isExpand()) {
                if (imageView != null) {
                    imageView.setImageResource(R.mipmap.icon_clean_down);
                }
                // Inserted rows start one past this holder's position, and the count includes
                // nested expanded children because they are shown too.
                notifyItemRangeInserted(viewHolder.getAdapterPosition() + 1, getExpandCount(data));
            } else {
                if (imageView != null) {
                    imageView.setImageResource(R.mipmap.icon_clean_up);
                }
                // getExpandCount returns 0 for a collapsed item. The flag is flipped back to
                // expanded just long enough to count the rows being removed, then flipped back to
                // collapsed.
                data.setOpen(!data.isExpand());
                notifyItemRangeRemoved(viewHolder.getAdapterPosition() + 1, getExpandCount(data));
                data.setOpen(!data.isExpand());
            }
        } catch (Exception e) {
        }
    }
}
