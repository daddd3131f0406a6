/*
 * Binds daily task entries to item_daliy_task rows, filling in icons, titles, an action button and
 * a gold count. The task type picks the button's wording and whether the award area shows. The
 * collected flag picks between the "at once" and "already" versions of both the wording and the
 * button background.
 */
package com.quatatec.cleanking.ui.newclean.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatec.cleanking.R;
import com.quatatec.cleanking.ui.main.bean.DaliyTaskListEntity;

import org.jetbrains.annotations.NotNull;

import unnamed.ImageLoader;

public class MineDaliyTaskAdapter extends BaseQuickAdapter<DaliyTaskListEntity,BaseViewHolder> {

    public Activity mActivity;

    public MineDaliyTaskAdapter(Activity mActivity) {
        super(R.layout.item_daliy_task);
        this.mActivity = mActivity;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, DaliyTaskListEntity item) {
        // Each field below is set only when it is non-empty, so an empty icon or title leaves
        // whatever the recycled row showed before.
        ImageView ivActionIcon = helper.getView(R.id.iv_action_icon);
        ImageView ivLuckAward = helper.getView(R.id.iv_luck_award);
        //任务图片
        if (!TextUtils.isEmpty(item.getTaskIcon())) {
            ImageLoader.load(mActivity, item.getTaskIcon(), ivActionIcon);
        }
        //金币图标
        if (!TextUtils.isEmpty(item.getGoldIcon())) {
            ImageLoader.load(mActivity, item.getGoldIcon(), ivLuckAward);
        }
        //任务标题
        if (!TextUtils.isEmpty(item.getMainTitle())) {
            helper.setText(R.id.tv_action_name, item.getMainTitle());
        }
        //任务副标题
        if (!TextUtils.isEmpty(item.getSubtitleTitle())) {
            helper.setText(R.id.tv_action_content, item.getSubtitleTitle());
        }

        // Sign-in tasks, and guide tasks whose title contains the fixed phrase, hide the award
        // area, because setGone with false makes it GONE; every other type shows it.
        if(item.getTaskType().equals("sign_in_task")){
            helper.setGone(R.id.linear_award_view,false);
            helper.setText(R.id.tv_action_button,item.getIsCollect() == 0 ? mContext.getString(R.string.sign_at_once) : mContext.getString(R.string.sign_already));
        }else if(item.getTaskType().equals("guide_task") && item.getMainTitle().contains("砸金蛋")){
            helper.setGone(R.id.linear_award_view,false);
            helper.setText(R.id.tv_action_button,item.getIsCollect() == 0 ? mContext.getString(R.string.join_at_once) : mContext.getString(R.string.join_already));
        }else {
            helper.setGone(R.id.linear_award_view,true);
            helper.setText(R.id.tv_action_button,item.getIsCollect() == 0 ? mContext.getString(R.string.award_at_once) : mContext.getString(R.string.award_already));
        }
        // An isCollect of 0 means not yet collected; any other value, not just 1, counts as
        // collected here and for the button text above.
        helper.setBackgroundRes(R.id.tv_action_button,item.getIsCollect() == 0 ? R.drawable.icon_atonce_award : R.drawable.icon_already_award);

        // The count is shown with a plus sign only when it is positive, so 50 becomes "+50". Zero
        // or less shows no count.
        if (item.getGoldNum() > 0)
            helper.setText(R.id.tv_luck_num, "+" + item.getGoldNum());
        else
            helper.setText(R.id.tv_luck_num, "");
    }
}
