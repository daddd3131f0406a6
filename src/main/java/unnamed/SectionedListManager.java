/*
 * Drives a sectioned, expandable file grid. Sections and their files live in sectionItems,
 * headersByKey maps a section id to its header, and rebuildItems flattens both into the items list
 * handed to the adapter. Callers edit sections or files through the add and remove methods and
 * then call refresh(), which rebuilds items and notifies the adapter. The ItemExpandListener
 * methods set an expanded flag and refresh the same way. Deleting selected files runs on an io
 * thread, with results delivered on the main thread.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.cleanking.ui.main.adapter.sectioned.SectionedExpandableGridAdapter;
import com.quatatec.cleanking.ui.main.bean.FileEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SectionedListManager  implements ItemExpandListener {

    //分组及其文件数据
    public static LinkedHashMap<ExpandableSection, List<FileEntity>> sectionItems = FileManager.getSectionMap();
    public List<FileEntity> selectedFiles;
    public SectionedExpandableGridAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * This list object goes to the adapter's constructor and is later only cleared and refilled,
     * never reassigned.
     */
    public ArrayList<Object> items = FileManager.getAllItems();
    //存储分组标题的数据key，方便查找分组元素
    public HashMap<String, ExpandableSection> headersByKey =FileManager.getSectionKeys();

    //true：分组只在展开时列出全部文件，不加查看更多/收起按钮
    public boolean expandAllMode = false;
    public OnDeleteListener deleteListener;

    //delete 回调
    public interface OnDeleteListener {
        void delete();
    }

    /**
     * Because sectionItems is static, constructing a manager clears the section map shared by
     * every instance, while headersByKey is left as it is.
     */
    public SectionedListManager(Context context, RecyclerView recyclerView, JunkImageListener callback, int colNum,boolean expandAllMode) {
        GridLayoutManager glm = new GridLayoutManager(context, colNum);
        recyclerView.setLayoutManager(glm);

        adapter = new SectionedExpandableGridAdapter(context, items, glm, callback, this,expandAllMode);

        recyclerView.setAdapter(adapter);
        this.recyclerView = recyclerView;
        this.expandAllMode = expandAllMode;
        selectedFiles = new ArrayList<>();
        sectionItems.clear();
    }

    public static ArrayList getItems(SectionedListManager manager) {
        return manager.items;
    }

    /**
     * Empty sections are skipped, header included. In expandAllMode a section shows its header
     * plus all files only when expanded, with no More or Less row. Otherwise a section with more
     * than three files shows all of them or its first three, then a MoreItem. A section with one
     * to three files shows them all, then a LessItem. Example: five collapsed files give header,
     * three files and MoreItem; two files give header, two files and LessItem.
     */
    private void rebuildItems() {
        items.clear();
        for (Map.Entry<ExpandableSection, List<FileEntity>> entry : sectionItems.entrySet()) {
            if (entry.getValue().size() > 0) {
                ExpandableSection section = entry.getKey();
                section.setFileCount(entry.getValue().size());
                items.add(section);//先是标题

                if(expandAllMode){
                    //展开时显示同一分组所有元素
                    if (section.expanded) {
                        items.addAll(entry.getValue());
                    }
                }else{
                    if (entry.getValue().size() > 3) {
                        //未展开时只显示前三个
                        if (section.expanded) {
                            items.addAll(entry.getValue());
                        } else {
                            items.add(entry.getValue().get(0));
                            items.add(entry.getValue().get(1));
                            items.add(entry.getValue().get(2));
                        }
                        //查看更多按钮
                        items.add(new MoreItem(section.getTitle()));
                    } else {
                        items.addAll(entry.getValue());
                        if (entry.getValue().size() > 0){
                            //收起按钮，
                            items.add(new LessItem(section.getTitle()));
                        }
                    }
                }
            }
        }
    }

    public void registerDataObserver(RecyclerView.AdapterDataObserver observer) {
        if (null == adapter) {
            return;
        }
        adapter.registerAdapterDataObserver(observer);
    }

    /**
     * Needed after any add or remove call, since those methods change only the maps.
     */
    public void refresh() {
        rebuildItems();
        adapter.notifyDataSetChanged();
    }


    /**
     * Notifies without rebuilding, so only changes to objects already in items show up.
     */
    public void notifyAdapter() {
        adapter.notifyDataSetChanged();
    }

    /**
     * 创建添加分组
     * @param sectionId 分组标题id
     * @param files  分组下的文件元素
     */
    public void addSection(String sectionId, List<FileEntity> files) {
        ExpandableSection newSection = new ExpandableSection(sectionId);
        headersByKey.put(sectionId, newSection);
        sectionItems.put(newSection, files);
    }

    /**
     * 从分组中删除某个文件元素
     */
    public void removeFile(String sectionId, FileEntity entity) {
        // An unknown sectionId gives a null section and a null list, so files.remove throws
        // NullPointerException.
        ExpandableSection section = headersByKey.get(sectionId);

        List<FileEntity> files = sectionItems.get(section);
        files.remove(entity);
    }

    /**
     * 向分组中添加某个文件元素
     */
    public void addFile(String sectionId, FileEntity entity) {
        ExpandableSection section = headersByKey.get(sectionId);
        List<FileEntity> files = sectionItems.get(section);
        files.add(entity);
    }

    /**
     * 删除分组
     */
    public void removeSection(String sectionId) {
        ExpandableSection section = headersByKey.get(sectionId);
        sectionItems.remove(section);
        headersByKey.remove(sectionId);
    }

    /**
     * 设置分组下所有文件的选中状态
     */
    public void setSectionSelected(boolean isSelected, ExpandableSection section) {
        List<FileEntity> files = sectionItems.get(section);
        for (FileEntity file : files) {
            if (file != null) {
                file.setIsSelect(isSelected);
            }
        }
        refresh();
    }


    /**
     * Rebuilds selectedFiles from scratch and returns the total length of the selected files; for
     * example, selected files of 100 and 250 give 350. A section's selected flag ends true if any
     * of its files is selected. For an empty list the flag is left untouched, because setSelected
     * is called only inside the file loop.
     */
    public long sumSelectedLength() {
        selectedFiles.clear();
        long sum = 0;

        for (Map.Entry<ExpandableSection, List<FileEntity>> entry : sectionItems.entrySet()) {
            boolean isSectionSelected = false;
            for (FileEntity file : entry.getValue()) {
                if (file.getIsSelect()) {
                    isSectionSelected = true;
                    sum += file.getLength();
                    selectedFiles.add(file);
                }
                entry.getKey().setSelected(isSectionSelected);
            }

        }

        return sum;
    }

    /**
     * This method, setItemClickListener and deleteSelected all write the same deleteListener
     * field, so only the most recent listener is kept.
     */
    public void setHeaderClickListener(OnDeleteListener listener) {
        this.deleteListener = listener;
    }

    public void setItemClickListener(OnDeleteListener listener) {
        this.deleteListener = listener;
    }

    /**
     * The listener is stored before subscribing. DeleteEmitter runs on an io thread, and
     * DeleteSubscriber receives the results on the main thread.
     */
    public void deleteSelected(OnDeleteListener listener) {
        this.deleteListener = listener;
        Observable.create(new DeleteEmitter(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new DeleteSubscriber(this));
    }

    @Override
    public void setHeaderExpanded(ExpandableSection header, boolean expanded) {
        // RecyclerView rejects adapter notifications while it computes a layout. The request is
        // then dropped, not deferred, and the flag stays unchanged; setMoreExpanded behaves the
        // same way.
        if (!recyclerView.isComputingLayout()) {
            header.expanded = expanded;
            refresh();
        }
    }

    @Override
    public void setMoreExpanded(MoreItem more, boolean expanded) {
        if (!recyclerView.isComputingLayout()) {
            more.expanded = expanded;
            refresh();
        }
    }
}
