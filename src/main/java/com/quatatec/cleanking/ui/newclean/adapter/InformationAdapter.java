/*
 * Binds news items to list rows: each row gets the item's title, its picture loaded with Glide,
 * and a click handler that records a click event and opens the item's link in UserLoadH5Activity.
 * Only the row at position 0 may show an ad, and only when the ad configuration enables that page
 * and position. In that case loadAd looks up the ad code and position id and asks
 * MidasRequesCenter to request and show the ad in the row's container.
 */
package com.quatatec.cleanking.ui.newclean.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.antiy.bean.InformationBean;
import com.quatatec.cleanking.R;
import com.quatatec.cleanking.midas.MidasRequesCenter;
import com.quatatec.cleanking.ui.usercenter.activity.UserLoadH5Activity;
import com.quatatec.common.widget.xrecyclerview.CommonRecyclerAdapter;
import com.quatatec.common.widget.xrecyclerview.CommonViewHolder;
import com.quatatec.statistic.xnplus.NPHelper;

import java.util.List;

import unnamed.AdConfigManager;
import unnamed.AdLoadListener;
import com.bumptech.glide.Glide;

public class InformationAdapter extends CommonRecyclerAdapter<InformationBean> {

    /**
     * Kept from the constructor and used for image loading, ad requests and starting activities.
     */
    public Context mContext;

    public InformationAdapter(Context context, List<InformationBean> mList, int layoutId) {
        super(context, mList, layoutId);
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder attachToViewHolder(int layoutId, View view) {
        return new CommonViewHolder(view);
    }

    @Override
    public void convert(RecyclerView.ViewHolder holder, final InformationBean bean, int position) {
        // Rows whose holder is not a CommonViewHolder are left unbound.
        if (holder instanceof CommonViewHolder) {
            CommonViewHolder viewHolder = (CommonViewHolder) holder;
            TextView textView = (TextView) viewHolder.getView(R.id.tv);
            textView.setText(bean.getTitle());

            //获取iv对象
            ImageView imageView = (ImageView) viewHolder.getView(R.id.iv);
            //加载图片
            Glide.with(mContext)
                    .load(bean.getPicUrl())
                    .placeholder(R.mipmap.infonation_placeholder).error(R.mipmap.infonation_placeholder)
                    .into(imageView);
            FrameLayout flAdContainer = (FrameLayout) viewHolder.getView(R.id.fl_ad_item);
            // Only the first item can show its ad container; a row reused for any other position
            // hides it.
            if (position == 0) {
                if (AdConfigManager.getInstance().isConfigEnabled("page_safenews_main_one_ad", "advert_position_advert1")) {
                    flAdContainer.setVisibility(View.VISIBLE);
                    loadAd(mContext, flAdContainer);
                }else {
                    flAdContainer.setVisibility(View.GONE);
                }
            } else {
                flAdContainer.setVisibility(View.GONE);
            }
            // The listener captures this row's bean, so rebinding a recycled row replaces it with
            // the new item's URL.
            holder.itemView.setOnClickListener(v -> {
                NPHelper.INSTANCE.click("home_page", "article_triggered_click", "文章点击次数");
                jumpH5Activity(mContext, bean.getUrl(), "安全资讯");
            });
        }
    }

    /**
     * The context is cast to Activity, so the adapter must have been built with an Activity
     * context for the first row's ad to load.
     */
    private void  loadAd(Context context,FrameLayout flAdContainer){
        String adPageCode = "page_safenews_main_one_ad";
        String adPositionCode = "advert_position_advert1";
        String adCode = AdConfigManager.getInstance().getConfig(adPageCode,adPositionCode);
        String positionId = AdConfigManager.getInstance().getConfigValue("page_safenews_main_one_ad",adPositionCode);
        MidasRequesCenter.requestAndShowAdLimit((Activity) context, adCode
                , positionId, new AdLoadListener(this, flAdContainer));
    }


    /**
     * Passes the URL and title to UserLoadH5Activity together with fixed NoTitle and isWhiteHeader
     * flags, and starts it on the given context with no new-task flag added.
     */
    public void jumpH5Activity(Context context, String urlPath, String msg) {
        Intent intent = new Intent(context, UserLoadH5Activity.class);
        intent.putExtra("webview_url", urlPath);
        intent.putExtra("activity_title", msg);
        intent.putExtra("NoTitle", false);
        intent.putExtra("isWhiteHeader", true);
        context.startActivity(intent);
    }

}
