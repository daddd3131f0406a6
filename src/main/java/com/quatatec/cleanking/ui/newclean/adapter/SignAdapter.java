/*
 * Shows one check-in day per row in the item_sign layout. Each day is either a gold reward or a
 * red packet, chosen by cashRedIsShow. The collected flag for that kind picks the before- or
 * after-unlock background image, and the gold amount shows only on an uncollected gold day. Text
 * colour follows isCollect for both kinds, and the day label comes from the row position.
 */
package com.quatatec.cleanking.ui.newclean.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatec.cleanking.R;
import com.quatatec.cleanking.ui.main.bean.SignEntity;

import org.jetbrains.annotations.NotNull;

import unnamed.ImageLoader;

public class SignAdapter extends BaseQuickAdapter<SignEntity.CheckinBean, BaseViewHolder> {
    public Activity mActivity;
    public SignAdapter(Activity activity) {
        super(R.layout.item_sign);
        mActivity = activity;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, SignEntity.CheckinBean item) {
        if (item!=null){
            ImageView back = helper.getView(R.id.back);
            // 0 means a gold day. Any other value is treated as a red packet day, whose collected
            // state is read from redPackageIsCollect instead of isCollect.
            if (item.getCashRedIsShow()==0){
                helper.setVisible(R.id.goldNum, true);
                helper.setText(R.id.goldNum,"+"+ item.getGoldNum());
                if (item.getIsCollect()==1){
                    // 已领取
                    if (!TextUtils.isEmpty(item.getUnlockAfterIcon())){
                        // An empty image URL loads nothing, so the background keeps whatever image
                        // the recycled view held before.
                        ImageLoader.load(mActivity,item.getUnlockAfterIcon(),back);
                    }
                    helper.setVisible(R.id.goldNum, false);
                }else {
                    // 未领取
                    if (!TextUtils.isEmpty(item.getUnlockBeforeIcon())){
                        ImageLoader.load(mActivity,item.getUnlockBeforeIcon(),back);
                    }
                }
            }else {
                helper.setVisible(R.id.goldNum, false);
                if (item.getRedPackageIsCollect()==1){
                    // 已领取
                    if (!TextUtils.isEmpty(item.getUnlockAfterIcon())){
                        ImageLoader.load(mActivity,item.getUnlockAfterIcon(),back);
                    }
                }else {
                    // 未领取
                    if (!TextUtils.isEmpty(item.getUnlockBeforeIcon())){
                        ImageLoader.load(mActivity,item.getUnlockBeforeIcon(),back);
                    }
                }
            }

            // Colours use isCollect even on red packet days, where the image is chosen by
            // redPackageIsCollect.
            if (item.getIsCollect()==1){
                helper.setTextColor(R.id.goldNum,mActivity.getResources().getColor(R.color.color_FF731D1));
                helper.setTextColor(R.id.day,mActivity.getResources().getColor(R.color.color_FF731D1));
            }else {
                helper.setTextColor(R.id.goldNum,mActivity.getResources().getColor(R.color.color_BBBBBB));
                helper.setTextColor(R.id.day,mActivity.getResources().getColor(R.color.color_BBBBBB));
            }
            // Day numbers are 1-based from the row position: the first row reads 第1天 and the fifth
            // 第5天.
            helper.setText(R.id.day,"第"+(helper.getAdapterPosition() + 1)+"天");
        }
    }
}
