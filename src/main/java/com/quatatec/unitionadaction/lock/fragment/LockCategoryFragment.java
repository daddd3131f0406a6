/*
 * Runs a lock screen that shows the clock, date and weekday, a feed of native content items paged
 * through NativeCPUManager into NewsAdapter, and a search slot plus up to four pull-down operation
 * slots filled with ads. The first onCreateView runs initViews. initViews reads the arguments,
 * binds the views, posts the operation-config request, builds the content manager and adapter, and
 * paints the time, which a time-tick receiver then keeps current. Content loads are guarded by
 * isRequesting. Their results arrive in onAdLoaded, onNoAd or onAdError, which update the page
 * index, the refresh spinner and the empty layout. dealOperationDatas turns a server list of slot
 * ids into loadLockAd calls by position.
 */
package com.quatatec.unitionadaction.lock.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.baidu.mobads.nativecpu.CPUAdRequest;
import com.baidu.mobads.nativecpu.CpuLpFontSize;
import com.baidu.mobads.nativecpu.IBasicCPUData;
import com.baidu.mobads.nativecpu.NativeCPUManager;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.quatatec.unitionadaction.lock.R;
import com.quatatec.unitionadaction.lock.adapter.NewsAdapter;
import com.quatatec.unitionadaction.lock.face.ILockClickCallback;
import com.quatatec.unitionadaction.lock.model.CategoryModel;
import com.quatatec.unitionadaction.lock.model.InformationModel;
import com.quatatec.unitionadaction.lock.utils.DateUtils;
import com.quatatec.unitionadaction.lock.utils.DeviceUtils;
import com.quatatec.unitionadaction.lock.utils.KeyWordUtils;
import com.quatatec.unitionadaction.lock.utils.LockUtils;
import com.quatatec.unitionadaction.lock.utils.TraceLockNiuUtils;
import com.quatatec.unitionadaction.lock.widget.xrecycle.XRecyclerView;
import com.quatatec.unitionadbase.global.GlobalConstants;
import com.quatatec.unitionadbase.http.utils.HttpHelp;
import com.quatatec.unitionadbase.model.AdInfoModel;
import com.quatatec.unitionadbase.model.LockOperationBean;
import com.quatatec.unitionadbase.utils.HandleUtil;
import com.quatatec.unitionadbase.utils.InvokeProxyUtils;
import com.quatatec.unitionadbase.utils.LockRequestUtils;
import com.quatatec.unitionadbase.utils.SpUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.IntervalConsumer;
import unnamed.LoadMoreListener;
import unnamed.LockAdLoadCallback;
import unnamed.LockOperationCallback;
import unnamed.EmptyRetryClickListener;
import unnamed.ErrorRetryRunnable;
import unnamed.PullGuideClickListener;
import unnamed.PullOperationFourClickListener;
import unnamed.PullOperationOneClickListener;
import unnamed.PullOperationThreeClickListener;
import unnamed.PullOperationTwoClickListener;
import unnamed.RefreshListener;
import unnamed.RefreshRunnable;
import unnamed.SearchContainerClickListener;
import unnamed.SearchOperationClickListener;
import unnamed.UnlockLayoutClickListener;

/**
 * Serves as the listener for content loads, errors and clicks from NativeCPUManager and for
 * keyword results. Its fields are public and this instance is handed to the listener objects
 * created in initViews, dealBDInfoData and loadLockAd.
 */
public class LockCategoryFragment extends Fragment implements NativeCPUManager.CPUAdListener, KeyWordUtils.OnKeyWordListener {
    public View mView;
    /**
     * Preference key for the pull guide. Once dealOperationDatas stores true under it, later
     * operation responses hide the guide instead of playing the animation.
     */
    public static final String LOCK_GUIDE_SHOW = "lock_guide_has_show";
    public SwipeRefreshLayout mSwipeRefreshLayout;
    public NewsAdapter mNewsAdapter;
    public XRecyclerView mXRecyclerView;
    public TextView mTimeTv;
    public TextView mDateTv;
    public TextView mWeekTv;
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public List<CategoryModel> mCategoryModels;
    /**
     * Both formats use the default locale and are applied to the current time in updateTimeUI.
     * weekFormat gives the full weekday name; monthFormat gives two-digit month and day, so March
     * 7 becomes 03月07日.
     */
    public SimpleDateFormat weekFormat = new SimpleDateFormat("EEEE", Locale.getDefault());
    public SimpleDateFormat monthFormat = new SimpleDateFormat("MM月dd日", Locale.getDefault());
    public UIChangingReceiver mUIChangingReceiver;
    public ILockClickCallback listener;
    public String mAppId;
    public String mOaId;
    public ConstraintLayout mTopBar;
    /**
     * Read from the arguments; when true, initViews hides the top and bottom bars.
     */
    public boolean isOnlyShowLockNews;
    public LinearLayout mBottomBar;
    public RelativeLayout mEmptyLayout;
    /**
     * Code from the latest onAdError or onNoAd, and -1 before either has run; reLoadBdDatas
     * matches it against a short set of codes.
     */
    public int errorCode = -1;
    /**
     * Set by loadAd and cleared by onAdLoaded, onNoAd and onAdError. While it is true, loadAd
     * returns without issuing a request.
     */
    public boolean isRequesting;
    /**
     * True only after onAdError; onAdLoaded and onNoAd both reset it, so reLoadBdDatas retries
     * only after a real error.
     */
    public boolean isBdAdRequestFailed;
    /**
     * Page passed to the next content load. Value 1 makes onAdLoaded replace the adapter data, any
     * higher value appends, and each successful load adds one.
     */
    public int mCurrentPageIndex = 1;
    public NativeCPUManager mCpuManager;
    /**
     * Starts true so that only the first successful load records customTime and sends the "view"
     * trace.
     */
    public boolean isTraceing = true;
    public long customTime = 0L;
    public AppBarLayout appBarLayout;
    public LinearLayout searchContainer;
    public TextView tvKeyWord;
    public FrameLayout searchOperationContainer;
    public ImageView searchOperationIcon;
    public FrameLayout searchOperationVideo;
    public LinearLayout pullGuideContainer;
    public ImageView gifIv;

    public FrameLayout pullOperationOneVideo;
    public ImageView pullOperationOneIcon;
    public TextView pullOperationOneText;
    public FrameLayout pullOperationTwoVideo;
    public ImageView pullOperationTwoIcon;
    public TextView pullOperationTwoText;
    public FrameLayout pullOperationThreeVideo;
    public ImageView pullOperationThreeIcon;
    public TextView pullOperationThreeText;
    public FrameLayout pullOperationFourVideo;
    public ImageView pullOperationFourIcon;
    public TextView pullOperationFourText;

    public LinearLayout pullOperationOneContainer;
    public LinearLayout pullOperationTwoContainer;
    public LinearLayout pullOperationThreeContainer;
    public LinearLayout pullOperationFourContainer;

    /**
     * Both collections are emptied at the start of each dealOperationDatas so that a new operation
     * response starts from nothing.
     */
    public List<View> pullOperationLists;
    public AdInfoModel searchAdInfoModel;
    public Disposable disposable;
    public boolean requestHotKeyWord = false;
    /**
     * While true, onResume and setUserVisibleHint(true) send the operation-config request again.
     */
    public boolean requestOperationFailed = false;
    /**
     * Each value is both an index into the server's pull-slot id list and a position passed to
     * loadLockAd; the search slot uses -1 instead.
     */
    public static final int PULL_OPERATION_ONE = 0;
    public static final int PULL_OPERATION_TWO = 1;
    public static final int PULL_OPERATION_THREE = 2;
    public static final int PULL_OPERATION_FOUR = 3;

    /**
     * Sid from the most recent operation response.
     */
    public String searchId;
    public Map<Integer, AdInfoModel> adInfoModelMaps;

    /**
     * The collections are created here, so they are non-null even before any operation response
     * arrives.
     */
    public LockCategoryFragment() {
        pullOperationLists = new ArrayList<>();
        adInfoModelMaps = new HashMap<>();
    }

    /**
     * Stores the two ids under the keys read by initViews. The only-show flag is left out, so it
     * reads as false.
     */
    public static LockCategoryFragment newInstance(String appId, String oaid) {

        LockCategoryFragment lockCategoryFragment = new LockCategoryFragment();

        Bundle bundle  =   new Bundle();
        bundle.putString("midas_lock_bqt_app_id", appId);
        bundle.putString("midas_lock_Oa_id", oaid);
        lockCategoryFragment.setArguments(bundle);

        return  lockCategoryFragment;
    }



    /**
     * Same argument keys as the other factory, plus the flag that makes initViews hide the top and
     * bottom bars.
     */
    public static LockCategoryFragment newInstance(InformationModel informationModel) {

        LockCategoryFragment lockCategoryFragment = new LockCategoryFragment();

        Bundle bundle  =   new Bundle();
        bundle.putString("midas_lock_bqt_app_id", informationModel.getBaiDuInformationAppId());
        bundle.putString("midas_lock_Oa_id", informationModel.getOAid());
        bundle.putBoolean("midas_only_show_lock_news", informationModel.isOnlyShowLockInformation());
        lockCategoryFragment.setArguments(bundle);

        return  lockCategoryFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated once and reused on later calls. Only the first inflation runs
        // initViews; the receiver, unregistered in onDestroyView, is registered on every call.
        if(mView == null) {
            mView = inflater.inflate(R.layout.fragment_midas_lock_category_new, container, false);
            initViews();
        }
        registerLockerReceiver();

        return mView;
    }

    /**
     * If the fragment has no arguments, mAppId and mOaId stay null rather than empty. Views are
     * bound before setOperationListener and dealBDInfoData, both of which call methods on them.
     */
    private void initViews() {
        if(getArguments() != null) {
            mAppId = getArguments().getString("midas_lock_bqt_app_id", "");
            mOaId = getArguments().getString("midas_lock_Oa_id", "");
            isOnlyShowLockNews = getArguments().getBoolean("midas_only_show_lock_news", false);
        }

        // loadAd reads entry 0's id as the channel, so this list needs at least one entry.
        mCategoryModels = LockUtils.buildCategoryModels();
        mTimeTv = mView.findViewById(R.id.midas_lock_time_tv);
        mDateTv = mView.findViewById(R.id.midas_lock_date_tv);
        mWeekTv = mView.findViewById(R.id.midas_lock_week_tv);
        mTopBar = mView.findViewById(R.id.lock_news_top_bar);
        mBottomBar = mView.findViewById(R.id.lock_news_bottom_bar);
        mSwipeRefreshLayout = mView.findViewById(R.id.midas_lock_swipe_refresh_layout);
        mXRecyclerView = mView.findViewById(R.id.midas_lock_recycler_view);
        mEmptyLayout = mView.findViewById(R.id.lock_empty_layout);
        appBarLayout = mView.findViewById(R.id.lock_app_bar);
        searchContainer = mView.findViewById(R.id.lock_search_container);
        pullGuideContainer = mView.findViewById(R.id.lock_pull_guide_container);
        gifIv = mView.findViewById(R.id.dialog_gif_iv);
        tvKeyWord = mView.findViewById(R.id.lock_keyword_tv);

        searchOperationContainer = mView.findViewById(R.id.search_operation_container);
        searchOperationIcon = mView.findViewById(R.id.image_lock_search_operation_container);
        searchOperationVideo = mView.findViewById(R.id.video_lock_search_operation_container);
        pullOperationOneIcon = mView.findViewById(R.id.pull_operation_one_image);
        pullOperationOneText = mView.findViewById(R.id.pull_operation_one_text);
        pullOperationOneVideo = mView.findViewById(R.id.pull_operation_one_video);
        pullOperationTwoIcon = mView.findViewById(R.id.pull_operation_two_image);
        pullOperationTwoText = mView.findViewById(R.id.pull_operation_two_text);
        pullOperationTwoVideo = mView.findViewById(R.id.pull_operation_two_video);

        pullOperationThreeIcon = mView.findViewById(R.id.pull_operation_three_image);
        pullOperationThreeText = mView.findViewById(R.id.pull_operation_three_text);
        pullOperationThreeVideo = mView.findViewById(R.id.pull_operation_three_video);

        pullOperationFourIcon = mView.findViewById(R.id.pull_operation_four_image);
        pullOperationFourText = mView.findViewById(R.id.pull_operation_four_text);
        pullOperationFourVideo = mView.findViewById(R.id.pull_operation_four_video);

        pullOperationOneContainer = mView.findViewById(R.id.pull_operation_one_container);
        pullOperationTwoContainer = mView.findViewById(R.id.pull_operation_two_container);
        pullOperationThreeContainer = mView.findViewById(R.id.pull_operation_three_container);
        pullOperationFourContainer = mView.findViewById(R.id.pull_operation_four_container);

        setOperationListener();
        // Collapses the app bar without animation, so the pull-down operation area starts hidden.
        appBarLayout.setExpanded(false, false);
        if (isOnlyShowLockNews) {
            mTopBar.setVisibility(View.GONE);
            mBottomBar.setVisibility(View.GONE);
        }
        pullGuideContainer.setOnClickListener(new PullGuideClickListener(this));
        searchContainer.setOnClickListener(new SearchContainerClickListener(this));

        // The request is asynchronous, so content loading below starts without waiting for the
        // operation data.
        requestLockOperation();

        dealBDInfoData();
        updateTimeUI();

        mView.findViewById(R.id.un_lock_layout).setOnClickListener(new UnlockLayoutClickListener(this));
    }

    /**
     * Returns early when the global ad config is missing, leaving no request in flight. Otherwise
     * it posts the parameters from LockRequestUtils to the lockScreen path, with
     * LockOperationCallback as the receiver.
     */
    private void requestLockOperation() {
        if (GlobalConstants.sAdConfig == null) {
            Log.e("777", "GlobalConstants.sAdConfig is null");
            return;
        }
        String requestParams = LockRequestUtils.getLockScreenRequestParams();
        HttpHelp.getInstance().post("pizarroadsenseapi/lockScreen", requestParams, new LockOperationCallback(this));
    }

    private void setOperationListener() {
        searchOperationContainer.setOnClickListener(new SearchOperationClickListener(this));
        pullOperationOneContainer.setOnClickListener(new PullOperationOneClickListener(this));
        pullOperationTwoContainer.setOnClickListener(new PullOperationTwoClickListener(this));
        pullOperationThreeContainer.setOnClickListener(new PullOperationThreeClickListener(this));
        pullOperationFourContainer.setOnClickListener(new PullOperationFourClickListener(this));

    }

    /**
     * 加载锁屏运营位广告
     *
     * @param position 运营位位置，-1 为搜索位
     * @param id       广告位ID
     */
    private void loadLockAd(final int position, String id, final FrameLayout frameLayout, final
    ImageView defaultView, final TextView operationText, final boolean autoShow) {
        // All slot state travels in LockAdLoadCallback. The search slot passes null views and
        // autoShow true; each pull slot passes its own video, icon and text views with autoShow
        // false.
        InvokeProxyUtils.loadAd(id, new LockAdLoadCallback(this, autoShow, position, defaultView,
                operationText,
                frameLayout));
    }

    /**
     * 深度链接 还是webview等动作处理
     */
    public final void customJump(AdInfoModel adInfoModel, int jumpType, String adName) {
        // Type 2 opens contentUrl in a web view fragment, placed over webview_fragment_container
        // and added to the back stack so Back returns to the lock screen. Nothing happens if there
        // is no activity or the proxy returns null.
        if (jumpType == 2) {
            try {
                if (getActivity() != null) {
                    Fragment targetFragment = InvokeProxyUtils.openWebView(adInfoModel.contentUrl, "");
                    if (targetFragment != null) {
                        getActivity().getSupportFragmentManager()
                                .beginTransaction()
                                .replace(R.id.webview_fragment_container, targetFragment)
                                .addToBackStack(null)
                                .commitAllowingStateLoss();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Every other jump type goes to the deep-link and download helper with the ad name.
            HandleUtil.downloadAppWithCheckDeepLink(adInfoModel.deepLink, adName);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A repeating 4000 ms tick, delivered to IntervalConsumer. The tick of an earlier view is
        // disposed first; the current one is disposed in onDestroy, so it outlives onDestroyView.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = Observable.interval(4000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new IntervalConsumer(this));
    }

    /**
     * mCpuManager is created only while an activity is attached. Without one it stays null and
     * loadAd sends no request.
     */
    private void dealBDInfoData() {
        if (getActivity() != null) {
            mCpuManager = new NativeCPUManager(getActivity(), mAppId, this);
            mCpuManager.setLpFontSize(CpuLpFontSize.REGULAR);
            mCpuManager.setLpDarkMode(false);
        }

        // The adapter receives whatever listener is stored at this moment, so setILockListener
        // must run before the first inflation.
        mNewsAdapter = new NewsAdapter(getContext(), listener);
        mXRecyclerView.setAdapter(mNewsAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));
        // Queued on the layout's message queue rather than run inline.
        mSwipeRefreshLayout.post(new RefreshRunnable(this));
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_dark,
                android.R.color.holo_red_light, android.R.color.black, android.R.color.holo_purple);
        mXRecyclerView.setOnLoadListener(new LoadMoreListener(this));
        // Starts the first content load directly, with mCurrentPageIndex still 1.
        loadAd();
        mView.findViewById(R.id.lock_sv_empty_retry).setOnClickListener(new EmptyRetryClickListener(this));
    }

    /**
     * Builds the request from a user id and asks for page mCurrentPageIndex of the first category
     * with a 10000 ms timeout. The flag keeps overlapping refresh, load-more and retry triggers
     * down to one request at a time.
     */
    public void loadAd() {
        if (isRequesting) {
            return;
        }

        isRequesting = true;
        /*构造请求参数，可选*/
        final CPUAdRequest.Builder builder = new CPUAdRequest.Builder();
        builder.setDownloadAppConfirmPolicy(1);
        try {
            String deviceId = DeviceUtils.getDeviceId(getContext(), mOaId);
            if (!TextUtils.isEmpty(deviceId)) {
                // Ids longer than 16 characters are cut to their first 16; for a 32-character id,
                // only the leading 16 are sent. Since the length is already above 16, the
                // substring cannot go out of range.
                if (deviceId.length() > 16) {
                    try {
                        deviceId = deviceId.substring(0, 16);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                builder.setCustomUserId(deviceId);
            } else {
                // An empty device id, or an exception while reading it, falls back to this fixed
                // id.
                builder.setCustomUserId("123456789abcdefg");
            }
        } catch (Exception e) {
            builder.setCustomUserId("123456789abcdefg");
        }

        // With no manager, the request is skipped.
        if (mCpuManager != null) {
            mCpuManager.setRequestParameter(builder.build());
            mCpuManager.setRequestTimeoutMillis(10000);
            /*加载多条原生广告，列表实现自动翻页广告流*/
            mCpuManager.loadAd(mCurrentPageIndex, mCategoryModels.get(0).id, true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            Log.e("777", "setUserVisibleHint可见");
            reLoadBdDatas();
            if (requestOperationFailed) {
                requestLockOperation();
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("777", "执行了onResume : ");
        reLoadBdDatas();
        if (requestOperationFailed) {
            requestLockOperation();
        }
    }

    /**
     * Each call appends one NewsListFragment per category, all carrying the same ids and listener,
     * so calling it twice doubles the list.
     */
    private void initFragments() {
        for (int i = 0; i < mCategoryModels.size(); i++) {
            NewsListFragment fragment = NewsListFragment.instance(mCategoryModels.get(i), mAppId,
                    mOaId);
            fragment.setILockListener(listener);
            fragments.add(fragment);
        }
    }

    /**
     * Must be called before the first onCreateView, because the adapter takes the listener when it
     * is constructed.
     */
    public void setILockListener(ILockClickCallback listener) {
        this.listener = listener;
    }

    /**
     * Skipped when there is no context or a receiver is already held, so the repeated onCreateView
     * calls register only once. ACTION_TIME_TICK fires once a minute and reaches only
     * runtime-registered receivers. A registration error is printed, and the field stays set.
     */
    private void registerLockerReceiver() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        if (mUIChangingReceiver != null) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        filter.addAction(Intent.ACTION_TIME_TICK);
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        mUIChangingReceiver = new UIChangingReceiver();
        try {
            context.registerReceiver(mUIChangingReceiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the field so the next onCreateView registers again. With no context it returns early
     * and keeps the field.
     */
    public void unregisterLockerReceiver() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        if (mUIChangingReceiver == null) {
            return;
        }
        try {
            context.unregisterReceiver(mUIChangingReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mUIChangingReceiver = null;
    }

    /**
     * Only the time-tick action updates the UI. The battery and power actions in the filter reach
     * this method but are ignored.
     */
    private class UIChangingReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (!TextUtils.isEmpty(action) && !TextUtils.isEmpty(action) && action
                    .equals(Intent.ACTION_TIME_TICK)) {
                updateTimeUI();
            }
        }
    }

    /**
     * Does nothing without a context. The hour text comes from DateUtils, and the date and weekday
     * come from formatting the current calendar time.
     */
    private void updateTimeUI() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        if (mTimeTv != null) {
            mTimeTv.setText(DateUtils.getHourString(context, System.currentTimeMillis()));
        }
        if (mDateTv != null) {
            mDateTv.setText(monthFormat.format(GregorianCalendar.getInstance().getTime()));
        }
        if (mWeekTv != null) {
            mWeekTv.setText(weekFormat.format(GregorianCalendar.getInstance().getTime()));
        }
    }

    /**
     * 加载失败
     */
    @Override
    public void onAdError(String message, int code) {
        // Marks the load as failed and keeps the code for reLoadBdDatas. ErrorRetryRunnable is
        // posted 50 ms later on the list view, and any exception from posting is swallowed.
        isRequesting = false;
        isBdAdRequestFailed = true;
        errorCode = code;
        Log.e("777", "onAdError --> errorCode" + code + "msg : " + message);
        try {
            if (mXRecyclerView != null) {
                mXRecyclerView.postDelayed(new ErrorRetryRunnable(this), 50);
            }
        } catch (Exception e) {
        }

        // The empty layout appears only when the adapter exists and holds no items; in every other
        // case it is hidden.
        if(mNewsAdapter != null && mNewsAdapter.getItemCount() == 0){
            mEmptyLayout.setVisibility(View.VISIBLE);
        }else{
            mEmptyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 广告加载成功
     */
    @Override
    public void onAdLoaded(List<IBasicCPUData> list) {
        // For example, the first load at page 1 replaces the data and moves the index to 2; the
        // next load-more appends and moves it to 3.
        mEmptyLayout.setVisibility(View.GONE);
        isRequesting = false;
        isBdAdRequestFailed = false;
        Log.e("777", "list : " + list.size());
        if (mCurrentPageIndex == 1) {
            mNewsAdapter.refreshData(list);
        } else {
            mNewsAdapter.loadMoreData(list);
        }
        mCurrentPageIndex++;
        // Stops the pull spinner and tells the list that more pages may follow, so auto load-more
        // stays on.
        mSwipeRefreshLayout.setRefreshing(false);
        mXRecyclerView.setAutoLoadEnabled(true);
        mXRecyclerView.onLoadSuccess(true);

        // The timestamp and "view" trace are recorded only on the first success of this instance.
        if (isTraceing) {
            customTime = System.currentTimeMillis();
            TraceLockNiuUtils.traceNiuLock("view", "bdsp", 0L);
        }
        isTraceing = false;
        // Hot keywords are requested once per instance, after the first successful load. The
        // result arrives in onKeyWord.
        if (!requestHotKeyWord) {
            requestHotKeyWord = true;
            KeyWordUtils.getInstance().requestKeyWordLists(getActivity(), mAppId);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.e("HotFragment", "执行了LockCategoryFragment的onDetach()");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the 4000 ms tick started in onViewCreated.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        Log.e("HotFragment", "执行了LockCategoryFragment的onDestroy()");
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Only the receiver is released. mView is kept, so a later onCreateView reuses it without
        // running initViews again.
        super.onDestroyView();
        unregisterLockerReceiver();
    }

    @Override
    public void onAdClick() {
        // Each content click sends one "click" trace.
        TraceLockNiuUtils.traceNiuLock("click", "bdsp", 0L);
        Log.e("777", "lock onAdClick");
    }

    @Override
    public void onVideoDownloadSuccess() {

    }

    @Override
    public void onVideoDownloadFailed() {

    }

    @Override
    public void onAdStatusChanged(String changeStatus) {

    }

    @Override
    public void onNoAd(String message, int code) {
        Log.e("777", "onNoAd --> msg : " + message);
        isRequesting = false;
        isBdAdRequestFailed = false;
        errorCode = code;
        mXRecyclerView.onLoadSuccess(false);
        mSwipeRefreshLayout.setRefreshing(false);

        if(mNewsAdapter != null && mNewsAdapter.getItemCount() == 0){
            mEmptyLayout.setVisibility(View.VISIBLE);
        }else{
            mEmptyLayout.setVisibility(View.GONE);
        }

    }


    /**
     * 关键词获取回调，设为搜索框提示
     */
    @Override
    public void onKeyWord(String keyword) {
        // The keyword becomes the search field's hint, not its text, so it shows only while the
        // field is empty.
        tvKeyWord.setHint(keyword);
    }

    /**
     * Reloads from page 1 only when the last result was an error with the no-network code or one
     * of two numeric codes, and the adapter is still empty. For example, a no-network error on the
     * first load followed by onResume starts a fresh load; if items are already shown, nothing
     * happens.
     */
    private void reLoadBdDatas() {
        if (isBdAdRequestFailed && (errorCode == NativeCPUManager.ERROR_NO_NETWORK || errorCode == 1040003 || errorCode ==
                1020001)) {
            if (mNewsAdapter != null && mNewsAdapter.getItemCount() == 0) {
                if (mCategoryModels != null && mCategoryModels.size() > 0) {
                    Log.e("777", "当前fragment：" + mCategoryModels.get(0).name + "断网，重新加载数据，错误码是：" + errorCode);
                }
                mCurrentPageIndex = 1;
                loadAd();
            }
        }
    }

    /**
     * 处理服务端返回的锁屏运营位数据，加载搜索位与下拉运营位广告
     */
    public final void dealOperationDatas(LockOperationBean bean) {
        // Stores the sid and empties the slot collections before new slot loads begin.
        searchId = bean.getSid();
        adInfoModelMaps.clear();
        pullOperationLists.clear();

        if (getActivity() != null) {
            // The guide animation plays once, then the stored flag hides it on every later
            // response. Without an attached activity, the guide is simply hidden.
            boolean hasPullAnimation = SpUtils.getBoolean(LOCK_GUIDE_SHOW, false);
            if (!hasPullAnimation) {
                pullGuideContainer.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).asGif().load(Integer.valueOf(R.drawable
                        .move_guide_animation)).into(gifIv);
                SpUtils.setBoolean(LOCK_GUIDE_SHOW, true);
            } else {
                pullGuideContainer.setVisibility(View.GONE);
            }
        }else{
            pullGuideContainer.setVisibility(View.GONE);
        }

        // The search slot loads only when the response names an id for it, and uses position -1.
        String searchOperatingId = bean.getSearchOperatingId();
        if (!TextUtils.isEmpty(searchOperatingId)) {
            loadLockAd(-1, searchOperatingId, null, null, null,
                    true);
        } else {
            Log.e("777", "锁屏搜索位广告位id is null");
        }

        // Each id goes to the pull slot at its list index. With five ids, positions 0 to 3 load
        // and the fifth reaches the default branch.
        List<String> operateIds = bean.getLockScreenOperates();
        if (operateIds != null && operateIds.size() > 0) {
            for (int i = 0; i < operateIds.size(); i++) {
                String id = operateIds.get(i);
                requestPullOperationAd(i, id);
            }

        } else {
            Log.e("777", "锁屏下拉二楼广告位集合ids is null");
        }
    }

    /**
     * Pairs each position with its own video, icon and text views. Positions outside 0 to 3 load
     * nothing.
     */
    private void requestPullOperationAd(int pos, String id) {
        switch (pos) {
            case PULL_OPERATION_ONE:
                loadLockAd(PULL_OPERATION_ONE, id, pullOperationOneVideo, pullOperationOneIcon,
                        pullOperationOneText, false);
                break;
            case PULL_OPERATION_TWO:
                loadLockAd(PULL_OPERATION_TWO, id, pullOperationTwoVideo, pullOperationTwoIcon,
                        pullOperationTwoText, false);
                break;
            case PULL_OPERATION_THREE:
                loadLockAd(PULL_OPERATION_THREE, id, pullOperationThreeVideo, pullOperationThreeIcon,
                        pullOperationThreeText, false);
                break;
            case PULL_OPERATION_FOUR:
                loadLockAd(PULL_OPERATION_FOUR, id, pullOperationFourVideo, pullOperationFourIcon,
                        pullOperationFourText, false);
                break;
            default:
                break;
        }
    }
}
