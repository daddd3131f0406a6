/*
 * Flattens a list of file groups into one RecyclerView list of header and file rows, and binds
 * each row's check, thumbnail and taps. setGroupList and refresh rebuild the row index from the
 * groups' lists, so outside changes to the entities show only after refresh. Each check tap writes
 * isSelect on the entities and reports through checked(), which fans out to every listener name,
 * then rebuilds all rows. The videos flag decides whether a row tap also reports an image click
 * and whether the thumbnail takes its own taps.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quatatec.cleanking.R;
import com.quatatec.cleanking.ui.main.bean.FileChildEntity;
import com.quatatec.cleanking.ui.main.bean.FileTitleEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The grouped file list of the WeChat and QQ cleaners: a header per group (title, size, a check for the
 * whole group) and a row per file (thumbnail, name, size, check). Checks change the entities' isSelect and
 * are then told to the listener.
 */
public class CheckableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The screens' listeners name the same events differently; each implements its own names and the others
     * stay empty.
     */
    public interface OnCheckListener {
        /**
         * Called only for a selection, and always with true.
         */
        default void onChildCheck(int groupPosition, int childPosition, boolean isChecked) {
        }

        /**
         * Called only for a deselection, and always with false.
         */
        default void onChildUncheck(int groupPosition, int childPosition, boolean isChecked) {
        }

        /**
         * This and onItemChecked receive every check change, of files and headers alike, with the
         * new state.
         */
        default void onChildChecked(int groupPosition, int childPosition, boolean isSelect) {
        }

        default void onItemChecked(int groupPosition, int childPosition, boolean isChecked) {
        }

        /**
         * Called only for a header tap, with childPosition 0 and the state just written to every
         * file of the group.
         */
        default void onGroupChecked(int groupPosition, int childPosition, boolean isSelect) {
        }

        /** A tap on a file's row: in a picture list the picture, in a video list the video. */
        default void onChildClick(int groupPosition, int childPosition) {
        }

        /**
         * Follows onChildClick on a row tap, but only when the adapter is not for videos.
         */
        default void onImageClick(int groupPosition, int childPosition) {
        }

        /** A tap on a video's thumbnail. */
        default void onPreviewImage(int groupPosition, int childPosition) {
        }
    }

    private final OnCheckListener listener;
    /**
     * True gives the thumbnail its own tap to onPreviewImage and keeps row taps from reaching
     * onImageClick.
     */
    private final boolean videos;
    /**
     * The caller's list is kept, not copied, and getGroupList hands back that same list.
     */
    private List<FileTitleEntity> groups = new ArrayList<>();
    /** Per row: {group, child}, child -1 for a header. */
    private final List<int[]> rows = new ArrayList<>();

    public CheckableAdapter(OnCheckListener listener, boolean videos) {
        this.listener = listener;
        this.videos = videos;
    }

    public void setGroupList(List<FileTitleEntity> groups) {
        this.groups = groups;
        // Rebuilding at once keeps adapter positions from pointing past the new groups.
        refresh();
    }

    public List<FileTitleEntity> getGroupList() {
        return groups;
    }

    /** Shows the groups' current files and checks. */
    public void refresh() {
        rows.clear();
        // For example, groups with 2 and 0 files give rows {0,-1}, {0,0}, {0,1}, {1,-1}, so an
        // empty group still gets its header.
        for (int g = 0; g < groups.size(); g++) {
            rows.add(new int[]{g, -1});
            for (int c = 0; c < groups.get(g).lists.size(); c++) {
                rows.add(new int[]{g, c});
            }
        }
        // Every row is rebound, because the index was rebuilt without tracking what moved.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is a header (child -1) and type 1 is a file; onCreateViewHolder picks the layout
        // from it.
        return rows.get(position)[1] < 0 ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == 0 ? R.layout.item_file_title : R.layout.item_file_child;
        // The holder caches nothing, so views are looked up by id at every bind.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // These positions are valid only for the rows built at the last refresh.
        int groupPosition = rows.get(position)[0];
        int childPosition = rows.get(position)[1];
        FileTitleEntity group = groups.get(groupPosition);
        View item = holder.itemView;
        // Both kinds of row use this check, and its click listener is replaced at every bind, so a
        // recycled view never keeps the old row's action.
        View check = item.findViewById(R.id.iv_check);
        if (childPosition < 0) {
            ((TextView) item.findViewById(R.id.tv_title)).setText(group.title);
            ((TextView) item.findViewById(R.id.tv_size)).setText(SizeFormatter.format(group.size));
            check.setSelected(group.isSelect);
            check.setOnClickListener(v -> {
                // The new state is the opposite of the header's current isSelect and is written to
                // every file of the group. For example, an unselected header makes all its files
                // selected, whatever each one was before.
                boolean select = !group.isSelect;
                for (FileChildEntity child : group.lists) {
                    child.isSelect = select;
                }
                // The change goes out as onGroupChecked and again through checked(), both with
                // childPosition 0. A listener must not read that 0 as the group's first file.
                listener.onGroupChecked(groupPosition, 0, select);
                checked(groupPosition, 0, select);
                // Rebinds everything so that each file shows its new check.
                refresh();
            });
            return;
        }
        FileChildEntity child = group.lists.get(childPosition);
        ImageView thumb = item.findViewById(R.id.iv_thumb);
        // Glide loads the file's path into this view, so a recycled row's earlier image is
        // replaced.
        Glide.with(thumb).load(child.path).into(thumb);
        ((TextView) item.findViewById(R.id.tv_name)).setText(child.name);
        ((TextView) item.findViewById(R.id.tv_size)).setText(SizeFormatter.format(child.size));
        check.setSelected(child.isSelect);
        check.setOnClickListener(v -> {
            // Flips only this file, then reports its new state.
            child.isSelect = !child.isSelect;
            checked(groupPosition, childPosition, child.isSelect);
            refresh();
        });
        // A row tap always reaches onChildClick first, and for a non-video list onImageClick
        // follows with the same positions.
        item.setOnClickListener(v -> {
            listener.onChildClick(groupPosition, childPosition);
            if (!videos) {
                listener.onImageClick(groupPosition, childPosition);
            }
        });
        // For videos, the thumbnail's own listener takes the tap away from the row. Otherwise the
        // listener is cleared and clickable is turned off, so the tap reaches the row.
        thumb.setOnClickListener(videos ? v -> listener.onPreviewImage(groupPosition, childPosition) : null);
        thumb.setClickable(videos);
    }

    /**
     * Sends out one change as onChildCheck or onChildUncheck by state, then as onChildChecked,
     * then as onItemChecked, in that order.
     */
    private void checked(int groupPosition, int childPosition, boolean isChecked) {
        if (isChecked) {
            listener.onChildCheck(groupPosition, childPosition, true);
        } else {
            listener.onChildUncheck(groupPosition, childPosition, false);
        }
        listener.onChildChecked(groupPosition, childPosition, isChecked);
        listener.onItemChecked(groupPosition, childPosition, isChecked);
    }
}
