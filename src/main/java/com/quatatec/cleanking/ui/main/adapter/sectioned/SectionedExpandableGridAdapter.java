/*
 * Backs a RecyclerView grid that mixes four kinds of rows held in one Object list:
 * ExpandableSection headers, FileEntity image cells, MoreItem footers and LessItem rows.
 * getItemViewType sorts each entry by its class, and that view type is also the layout resource
 * that onCreateViewHolder inflates. onBindViewHolder then fills only the views that the holder
 * looked up for that type. Clicks are not handled here: selection goes to the JunkImageListener
 * and expand or collapse requests go to the ItemExpandListener, which has to change the list and
 * notify the adapter. isJunkClean switches headers and cells between two looks.
 */
package com.quatatec.cleanking.ui.main.adapter.sectioned;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.ui.main.bean.FileEntity;

import java.util.ArrayList;

import com.bumptech.glide.Glide;
import unnamed.DensityUtils;
import unnamed.SizeFormatter;
import unnamed.JunkImageListener;
import unnamed.ExpandableSection;
import unnamed.LessItem;
import unnamed.MoreItem;
import unnamed.ItemExpandListener;
import unnamed.SectionSpanSizeLookup;

public class SectionedExpandableGridAdapter extends RecyclerView.Adapter<SectionedExpandableGridAdapter.ViewHolder> {

    /**
     * Each view type is the layout id itself, so onCreateViewHolder can inflate viewType directly
     * with no mapping table; the four values must stay four distinct layouts.
     */
    public static final int VIEW_TYPE_ITEM = R.layout.layout_item;
    public static final int VIEW_TYPE_SECTION = R.layout.layout_section;
    public static final int VIEW_TYPE_SECTION_BOTTOM = R.layout.layout_section_bottom;
    public static final int VIEW_TYPE_SECTION_BOTTOM_LESS = R.layout.layout_section_bottom1;

    public final JunkImageListener mItemClickListener;
    public final ItemExpandListener mSectionStateChangeListener;
    /**
     * The caller's list is stored as is, not copied, and it is read on every count, type and bind,
     * so whoever changes it must notify the adapter afterwards.
     */
    public ArrayList<Object> mDataArrayList;
    public final Context mContext;
    /**
     * true gives transparent cells, headers with an expand toggle and 20dp margins; false gives
     * white cells, a top divider, no toggle and 12dp margins.
     */
    public boolean isJunkClean;
    public SectionedExpandableGridAdapter(Context context, final ArrayList<Object> dataArrayList,
                                          final GridLayoutManager layoutManager, JunkImageListener itemClickListener, ItemExpandListener sectionStateChangeListener,boolean isJunkClean) {
        mContext = context;
        this.isJunkClean = isJunkClean;
        mItemClickListener = itemClickListener;
        mSectionStateChangeListener = sectionStateChangeListener;
        mDataArrayList = dataArrayList;

        // The grid's span for each position is delegated to SectionSpanSizeLookup, built from this
        // adapter and the manager.
        layoutManager.setSpanSizeLookup(new SectionSpanSizeLookup(this, layoutManager));
    }

    /**
     * size >= position + 1 is the bound check, so a position past the end answers false instead of
     * throwing; e.g. size 3 and position 3 gives 3 >= 4, which is false. A null list also answers
     * false.
     */
    public final boolean isSection(int position) {
        if(mDataArrayList != null && mDataArrayList.size() >= position + 1){
            return mDataArrayList.get(position) instanceof ExpandableSection;
        }
        return false;
    }

    /**
     * Same bound rule as isSection, here testing for a MoreItem footer.
     */
    public final boolean isSectionBottom(int position) {
        if(mDataArrayList != null && mDataArrayList.size() >= position + 1){
            return mDataArrayList.get(position) instanceof MoreItem;
        }
        return false;
    }

    public final boolean isSectionBottomLess(int position) {
        if(mDataArrayList != null && mDataArrayList.size() >= position + 1){
            return mDataArrayList.get(position) instanceof LessItem;
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return mDataArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in this order, and anything that is not a section, MoreItem or LessItem
        // becomes an item, which onBindViewHolder casts to FileEntity. Example: [section, file,
        // file, MoreItem] yields SECTION, ITEM, ITEM, SECTION_BOTTOM.
        if (isSection(position)) {
            return VIEW_TYPE_SECTION;
        } else if (isSectionBottom(position)) {
            return VIEW_TYPE_SECTION_BOTTOM;
        } else if (isSectionBottomLess(position)) {
            return VIEW_TYPE_SECTION_BOTTOM_LESS;
        } else {
            return VIEW_TYPE_ITEM;
        }
    }

    /**
     * Linear scan for the first ExpandableSection whose getTitle() passes the comparison below
     * against sectionTitle; returns null when none does.
     */
    public ExpandableSection getTargetSection(String sectionTitle){
        for (Object object: mDataArrayList){
            if(object instanceof ExpandableSection){
                ExpandableSection section = (ExpandableSection)object;
                if(section.getTitle() == sectionTitle){
                    return section;
                }
            }
        }
        return null;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Switches on the type saved in the holder when it was created; RecyclerView only reuses a
        // holder for the same view type.
        switch (holder.viewType) {
            case VIEW_TYPE_ITEM:
                final FileEntity fileEntity = (FileEntity) mDataArrayList.get(position);

                // The label is formatted from the entity's length, not from the size string it
                // also carries.
                holder.imageSize.setText(SizeFormatter.format(fileEntity.getLength()));

                Glide.with(mContext)
                        .load(fileEntity.getPath())
                        .into(holder.image);
                // The background is set on every bind because holders are recycled between
                // positions.
                if (isJunkClean) {
                    holder.view.setBackgroundColor(Color.TRANSPARENT);
                } else {
                    holder.view.setBackgroundColor(Color.WHITE);
                }
                // A tap anywhere on the cell goes to imageClick; only the check mark view reports
                // itemClicked.
                holder.view.setOnClickListener(view -> {
                    mItemClickListener.imageClick(fileEntity);
                });

                // The check mark is taken from the model on every bind. The click below flips only
                // the view and reports the file, and the adapter never writes isSelect, so the
                // mark shown after a rebind is whatever itemClicked left in the entity.
                holder.selected.setSelected(fileEntity.getIsSelect());
                //根据响应来点击变化
                holder.selected.setOnClickListener(view -> {
                    holder.selected.setSelected(!holder.selected.isSelected());
                    mItemClickListener.itemClicked(fileEntity);
                });
                break;
            case VIEW_TYPE_SECTION:
                final ExpandableSection section = (ExpandableSection) mDataArrayList.get(position);
                // Header text is the title plus the count, e.g. title "Images" with count 12 shows
                // "Images (12)".
                holder.sectionTextView.setText(String.format("%s (%d)", section.getTitle(), section.getCount()));

                holder.sectionSelected.setSelected(section.isSelected());
                // Same pattern as the cells: the view flips at once and the section is reported
                // through itemClicked, the callback the cells also use.
                holder.sectionSelected.setOnClickListener(view -> {
                    holder.sectionSelected.setSelected(!holder.sectionSelected.isSelected());
                    mItemClickListener.itemClicked(section);
                });
                if(isJunkClean){
                    holder.topDivider.setVisibility(View.GONE);
                    holder.sectionToggleButton.setVisibility(View.VISIBLE);
                    // The listener of the section this holder showed before must not hear this.
                    holder.sectionToggleButton.setOnCheckedChangeListener(null);
                    holder.sectionToggleButton.setChecked(section.expanded);
                    holder.sectionToggleButton.setOnCheckedChangeListener((compoundButton, isChecked) -> mSectionStateChangeListener.onExpandChanged(section, isChecked));
                    // A tap on the header row asks for the opposite of the toggle's current state
                    // without flipping the toggle; the toggle catches up from section.expanded at
                    // the next bind.
                    holder.view.setOnClickListener(view -> {
                        mSectionStateChangeListener.onExpandChanged(section, !holder.sectionToggleButton.isChecked());
                    });
                    // Margins are rewritten on every bind in both branches, so a recycled header
                    // never keeps spacing from an earlier bind; dp2px converts the dp value to
                    // pixels for this context.
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)holder.sectionSelected.getLayoutParams();
                    params.topMargin = DensityUtils.dp2px(mContext, 20.0F);
                    params.bottomMargin = DensityUtils.dp2px(mContext, 20.0F);
                    holder.sectionSelected.setLayoutParams(params);
                }else {
                    holder.topDivider.setVisibility(View.VISIBLE);
                    // Only this branch hides sectionDivider; the other branch leaves it as the
                    // layout sets it.
                    holder.sectionDivider.setVisibility(View.GONE);
                    holder.sectionToggleButton.setVisibility(View.GONE);
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)holder.sectionSelected.getLayoutParams();
                    params.topMargin = DensityUtils.dp2px(mContext, 12.0F);
                    params.bottomMargin = DensityUtils.dp2px(mContext, 12.0F);
                    holder.sectionSelected.setLayoutParams(params);

                }


                break;
            case VIEW_TYPE_SECTION_BOTTOM:
                // A footer carries only a section title, so its header is looked up on each bind,
                // and the label and toggle show that header's current expanded flag.
                final ExpandableSection targetSection = getTargetSection(((MoreItem) mDataArrayList.get(position)).getSectionTitle());

                // The label and the toggle both follow targetSection.expanded: one text when
                // expanded, another when collapsed.
                holder.bottomTextView.setText(targetSection.expanded ? "收起" : "展开全部");
                holder.sectionBottomButton.setOnCheckedChangeListener(null);
                holder.sectionBottomButton.setChecked(targetSection.expanded);
                holder.sectionBottomButton
                        .setOnCheckedChangeListener((compoundButton, isChecked) -> mSectionStateChangeListener.onExpandChanged(targetSection, isChecked));
                // As with the header row, the whole footer asks for the opposite state; the
                // listener is cleared before setChecked above so that the bind itself does not
                // fire it.
                holder.view.setOnClickListener(view -> {
                    mSectionStateChangeListener.onExpandChanged(targetSection, !holder.sectionBottomButton.isChecked());
                });

                break;

            // VIEW_TYPE_SECTION_BOTTOM_LESS rows land here and get no data or listeners.
            default:
                break;
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is a layout id, inflated with attachToRoot false because RecyclerView attaches
        // the row view itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(viewType, parent, false), viewType);
    }


    /**
     * Holds the views of one row; the type it was made for stays in viewType and decides which
     * branch of onBindViewHolder fills it.
     */
    protected static class ViewHolder extends RecyclerView.ViewHolder {
        public int viewType;
        public View view;
        public TextView selected;
        public TextView imageSize;
        public ImageView image;

        public View topDivider;
        public View sectionDivider;
        public TextView sectionTextView;
        public TextView sectionSelected;
        public ToggleButton sectionToggleButton;
        public TextView bottomTextView;
        public ToggleButton sectionBottomButton;

        /**
         * Only the views for this viewType are looked up and the rest stay null; a
         * VIEW_TYPE_SECTION_BOTTOM_LESS holder has only view. Header and bottom layouts share the id
         * toggle_button_section.
         */
        public ViewHolder(View itemView, int viewType) {
            super(itemView);
            this.viewType = viewType;
            view = itemView;
            if (viewType == VIEW_TYPE_ITEM) {
                imageSize = itemView.findViewById(R.id.tv_image_size);
                selected = itemView.findViewById(R.id.cb_selected);
                image = itemView.findViewById(R.id.image);
            } else if (viewType == VIEW_TYPE_SECTION) {
                topDivider = itemView.findViewById(R.id.top_divider);
                sectionDivider = itemView.findViewById(R.id.section_divider);
                sectionTextView = itemView.findViewById(R.id.text_section);
                sectionSelected = itemView.findViewById(R.id.section_selected);
                sectionToggleButton = itemView.findViewById(R.id.toggle_button_section);
            } else if (viewType == VIEW_TYPE_SECTION_BOTTOM) {
                bottomTextView = itemView.findViewById(R.id.text_section_bottom);
                sectionBottomButton = itemView.findViewById(R.id.toggle_button_section);
            }
        }
    }

}
