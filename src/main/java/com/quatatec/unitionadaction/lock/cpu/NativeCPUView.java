/*
 * Fills one feed row from a content SDK item. A row is reused for many items, so setItemData sets
 * every part each time, showing or hiding the ad tag and the privacy link. Links open in
 * WebPageActivity under the extra "webview_url".
 */
package com.quatatec.unitionadaction.lock.cpu;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mobads.nativecpu.IBasicCPUData;
import com.quatatec.unitionadaction.lock.R;
import com.quatatec.unitionadaction.webview.activity.WebPageActivity;

import unnamed.CpuAdClickListener;

/**
 * One item of the content feed: title and source; a content ad also shows its tag and a privacy link.
 */
public class NativeCPUView extends LinearLayout {
    private final TextView title;
    private final TextView author;
    private final TextView adTag;
    private final TextView privacy;

    public NativeCPUView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // Inflating with this view as the root adds the layout's views as its children, so the
        // findViewById calls below find them.
        inflate(context, R.layout.lock_native_cpu_view, this);
        title = findViewById(R.id.cpu_title);
        author = findViewById(R.id.cpu_author);
        adTag = findViewById(R.id.cpu_ad_tag);
        privacy = findViewById(R.id.cpu_privacy);
    }

    public void setItemData(IBasicCPUData data) {
        title.setText(data.getTitle());
        author.setText(data.getAuthor());
        // Only an item whose type equals "ad" counts as an ad; any other type, or null, hides the
        // tag.
        boolean ad = "ad".equals(data.getType());
        adTag.setVisibility(ad ? VISIBLE : GONE);
        boolean hasPrivacy = ad && !TextUtils.isEmpty(data.getAppPrivacyUrl());
        privacy.setVisibility(hasPrivacy ? VISIBLE : GONE);
        // Setting the listener to null when there is no privacy link matters for recycled rows:
        // otherwise a listener set for an earlier ad item would still fire.
        privacy.setOnClickListener(hasPrivacy ? new CpuAdClickListener(this, data) : null);
    }

    /** Opens the page in the app's web page screen. */
    public void startActivityForUrl(String url) {
        // A null or empty url starts nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(getContext(), WebPageActivity.class).putExtra("webview_url", url);
        getContext().startActivity(intent);
    }
}
