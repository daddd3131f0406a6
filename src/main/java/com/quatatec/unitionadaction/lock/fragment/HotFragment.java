/*
 * newInstance puts the app id, the oaid and the hint into the arguments, and onCreateView reads
 * them to set up the field, the list and the feed manager. jumpChannelPage builds a request and
 * loads it, so it may run only after onCreateView, which creates cpuManager. Every result comes
 * back through the listener methods, and loaded, failed and empty all end in showResults.
 */
package com.quatatec.unitionadaction.lock.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobads.nativecpu.CPUAdRequest;
import com.baidu.mobads.nativecpu.IBasicCPUData;
import com.baidu.mobads.nativecpu.NativeCPUManager;
import com.quatatec.unitionadaction.lock.R;
import com.quatatec.unitionadaction.lock.adapter.NewsAdapter;
import com.quatatec.unitionadaction.lock.face.ILockClickCallback;
import com.quatatec.unitionadaction.lock.utils.DeviceUtils;
import com.quatatec.unitionadaction.lock.utils.LockUtils;
import com.quatatec.unitionadaction.lock.utils.TraceLockNiuUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.HotBackClickListener;
import unnamed.SearchKeyListener;

/**
 * The news search page opened from the lock screen's search box: a search field whose hint is the hot
 * word that was shown, and the feed items that match what is searched. Back leaves the page.
 */
public class HotFragment extends Fragment implements NativeCPUManager.CPUAdListener {
    public EditText editText;
    private TextView emptyTv;
    private NewsAdapter adapter;
    private NativeCPUManager cpuManager;

    /**
     * The keys here must match the ones onCreateView and jumpChannelPage read. The hint is stored
     * as a CharSequence, so styled text keeps its spans.
     */
    public static HotFragment newInstance(String appId, String oaid, CharSequence hint) {
        HotFragment fragment = new HotFragment();
        Bundle bundle = new Bundle();
        bundle.putString("midas_lock_bqt_app_id", appId);
        bundle.putString("midas_lock_Oa_id", oaid);
        bundle.putCharSequence("hot_hint", hint);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lock_hot, container, false);
        // A fragment made without newInstance has no arguments. An empty Bundle then gives a null
        // hint (no hint shown) and an empty app id.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        editText = view.findViewById(R.id.hot_search_et);
        editText.setHint(args.getCharSequence("hot_hint"));
        editText.setOnKeyListener(new SearchKeyListener(this));
        view.findViewById(R.id.hot_back).setOnClickListener(new HotBackClickListener(this));
        emptyTv = view.findViewById(R.id.hot_empty_tv);
        RecyclerView list = view.findViewById(R.id.hot_result_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // The host hears about taps only if its activity implements ILockClickCallback; otherwise
        // the adapter gets null and skips the notice.
        adapter = new NewsAdapter(getContext(), getActivity() instanceof ILockClickCallback ? (ILockClickCallback) getActivity() : null);
        list.setAdapter(adapter);
        // The manager reports to this fragment, so the listener methods below run for every load
        // it makes.
        cpuManager = new NativeCPUManager(requireContext(), args.getString("midas_lock_bqt_app_id", ""), this);
        return view;
    }

    /**
     * Shows the first page of the feed; a search keeps only the items that hold the word. needTrace
     * counts the search as a click.
     */
    public void jumpChannelPage(String keyWord, boolean isSearch, boolean needTrace) {
        if (needTrace) {
            // Reported as code "lock_search_click" with the name "search click 0ms".
            TraceLockNiuUtils.traceNiuLock("click", "search", 0L);
        }
        CPUAdRequest.Builder builder = new CPUAdRequest.Builder()
                .setCustomUserId(DeviceUtils.getDeviceId(requireContext(), getArguments().getString("midas_lock_Oa_id")));
        // When isSearch is false keyWord is ignored, so the same call shows the plain recommended
        // channel.
        if (isSearch) {
            builder.setKeyWords(keyWord);
        }
        // The parameters are set before loadAd so that this load carries them.
        cpuManager.setRequestParameter(builder.build());
        // Results do not come back here; they arrive later through onAdLoaded, onAdError or
        // onNoAd.
        cpuManager.loadAd(1, LockUtils.CHANNEL_RECOMMEND, false);
    }

    /**
     * The list is replaced, not appended to, and the empty text shows exactly when there are no
     * items, for example after an error.
     */
    private void showResults(List<IBasicCPUData> list) {
        adapter.refreshData(list);
        emptyTv.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onAdLoaded(List<IBasicCPUData> list) {
        showResults(list);
    }

    @Override
    public void onAdError(String message, int code) {
        // A failed load clears the earlier results, so the page shows the empty text instead of
        // old items.
        showResults(new ArrayList<>());
    }

    @Override
    public void onNoAd(String message, int code) {
        // No content is handled the same way as an error.
        showResults(new ArrayList<>());
    }

    @Override
    public void onAdClick() {
        // Reported as code "lock_bdsp_click" with the name "bdsp click 0ms".
        TraceLockNiuUtils.traceNiuLock("click", "bdsp", 0L);
    }

    /**
     * The video download and status notices are not acted on by this page.
     */
    @Override
    public void onVideoDownloadSuccess() {
    }

    @Override
    public void onVideoDownloadFailed() {
    }

    @Override
    public void onAdStatusChanged(String changeStatus) {
    }
}
