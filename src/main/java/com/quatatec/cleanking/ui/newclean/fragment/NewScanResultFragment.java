/*
 * Shows the result of a junk scan and lets the user start a clean. initData asks for storage
 * permission. If it is granted, the scan engine starts and hands its trash set to setRecyclerView,
 * which keeps it in the static mAvlTrashSet, fills the list and listens for size changes from the
 * adapter. If it is refused, a dialog offers the app's settings page, and onResume asks again
 * after the return from there. Tapping the clean button shows a progress dialog and runs a
 * CleanRunnable on a new thread. cleanComplete stores the cleaned size, posts events, reports a
 * stat, opens the finish screen and closes the host activity.
 */
package com.quatatec.cleanking.ui.newclean.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.avl.engine.trash.AVLTrashGroupInfo;
import com.avl.engine.trash.AVLTrashSet;
import com.avl.engine.trash.AVLTurbojetEngine;
import com.quatatec.antiy.AnTiyManager;
import com.quatatec.antiy.bean.AnTiyConfig;
import com.quatatec.cleanking.R;
import com.quatatec.cleanking.mvp.BaseFragment;
import com.quatatec.cleanking.ui.finish.NewCleanFinishPlusActivity;
import com.quatatec.cleanking.ui.main.event.CleanEvent;
import com.quatatec.cleanking.ui.main.event.NotificationEvent;
import com.quatatec.cleanking.ui.newclean.activity.NowCleanActivity;
import com.quatatec.cleanking.ui.newclean.adapter.ResultAdapter;
import com.quatatec.cleanking.ui.newclean.bean.TrashInfo;
import com.quatatec.cleanking.ui.newclean.bean.TreeItem;
import com.quatatec.cleanking.ui.tool.notify.event.FinishCleanFinishActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import unnamed.ScanHandler;
import unnamed.CleanRunnable;
import unnamed.PrefsStore;
import unnamed.FloatPermissionUtils;
import unnamed.PermissionRequester;
import unnamed.AdConfigManager;
import unnamed.SizeFormatter;
import unnamed.StatsReporter;

public class NewScanResultFragment extends BaseFragment {

    @BindView(R.id.fl_ad_container)
    public FrameLayout adContainer;
    @BindView(R.id.ll_deep_clean)
    public LinearLayout ll_deep_clean;
    @BindView(R.id.tv_checked_total)
    public TextView tv_checked_total;


    @BindView(com.engine.panda.cleanking.R.id.rv_content_list)
    public RecyclerView rv_content_list;

    @BindView(com.engine.panda.cleanking.R.id.tv_clean_junk)
    public TextView tv_clean_junk;

    @BindView(com.engine.panda.cleanking.R.id.tv_junk_total)
    public TextView tv_junk_total;

    @BindView(R.id.tv_junk_unit)
    public TextView tv_junk_unit;
    @BindView(com.engine.panda.cleanking.R.id.tv_back)
    public TextView tv_back;
    /**
     * Built once in initLoading and shown by startClean; it cannot be cancelled by back or outside
     * touches, so only its stop button dismisses it.
     */
    public ProgressDialog mProgressDialog;
    /**
     * Stays non-null once started, because nothing shown here resets it, so startClean launches at
     * most one clean thread per fragment instance.
     */
    public Thread mCleanTh;
    public PermissionRequester rxPermissions;
    /**
     * Static, so it is shared by every instance and outlives the fragment; only setRecyclerView
     * writes it, and getNeedCleanSize, refreshData and getTrashInfo all need it set first.
     */
    public static AVLTrashSet mAvlTrashSet;
    public ResultAdapter mAdapter;
    public static final int CLEAN_OK = 0;
    public static final int CLEAN_FAIL = 1;

    public static NewScanResultFragment createFragment() {
        return new NewScanResultFragment();
    }

    /**
     * goSetting sets this just before leaving for the settings page; onResume then asks for
     * permission once and clears it.
     */
    public boolean isGotoSetting = false;

    @Override
    public int setLayout() {
        return R.layout.fragment_scan_result;
    }

    @SuppressLint("HandlerLeak")
    public Handler mHandler = new ScanHandler(this);

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Fills the @BindView fields from the fragment's root view; every view call below and in
        // the scan callback depends on this having run.
        ButterKnife.bind(this, getView());
        rxPermissions = new PermissionRequester(this);

        initLoading();

        // The clean button stays hidden until refreshData shows it, so no clean can start before a
        // scan result is in place.
        tv_clean_junk.setVisibility(View.GONE);
        tv_back.setOnClickListener((v) -> ((NowCleanActivity) requireActivity()).backClick(true));
        tv_clean_junk.setOnClickListener((v -> {
            startClean();
        }));

    }


    @Override
    public void initData() {
        checkStoragePermission();


    }


    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    private void checkStoragePermission() {

        // Read and write access are requested together, and the result is observed on the main
        // thread because both branches start UI work.
        Disposable disposable = rxPermissions.request(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(granted -> {
                    if (granted) {
                        startScan();

                    } else {
                        showPermissionDialog();
                    }
                });

        // The subscription is kept so that onDestroy can dispose of a request that is still
        // pending.
        compositeDisposable.add(disposable);
    }





    private boolean hasPermissionDeniedForever() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }





    private void startScan() {
        AnTiyConfig config = new AnTiyConfig();
        config.setType(3);
        // setRecyclerView receives the engine's result set when the scan finishes.
        config.setScanTrashListener(this::setRecyclerView);
        AnTiyManager.Companion.get().startScan(config);
    }

    private void setRecyclerView(AVLTrashSet result) {
        // An engine error hands over no set: it shows as an empty result.
        if (result == null) result = new AVLTrashSet();
        mAvlTrashSet = result;
        // getNeedCleanSize also writes the summed total into the set, so this call must come
        // before refreshData, which reads getTotalSize.
        PrefsStore.putString("mkv_key_scan_data", getNeedCleanSize());

        rv_content_list.setLayoutManager(new LinearLayoutManager(requireActivity()));
        mAdapter = new ResultAdapter();
        // Each change reported by the adapter recomputes the total through getNeedCleanSize and
        // rewrites both the button label and the checked-total text.
        mAdapter.setSizeChangeListener(() -> {
            tv_clean_junk.setText(getString(R.string.clean_btn, getNeedCleanSize()));
            tv_checked_total.setText("\u5df2\u52fe\u9009:" + getNeedCleanSize());
        });
        rv_content_list.setAdapter(mAdapter);
        refreshData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The permission request is repeated only on a return from the settings page, and the flag
        // is cleared so later resumes do not ask again.
        if (isGotoSetting) {
            checkStoragePermission();
            isGotoSetting = false;
        }
    }

    private void initLoading() {
        mProgressDialog = new ProgressDialog(requireActivity());
        mProgressDialog.setMessage("\u6e05\u7406\u4e2d...");
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setCancelable(false);
        // The stop button halts the engine's trash clean and closes the dialog.
        mProgressDialog.setButton(DialogInterface.BUTTON_POSITIVE, "\u505c\u6b62\u6e05\u7406", (dialog, which) -> {
            AVLTurbojetEngine.stopTrashClean();
            mProgressDialog.dismiss();
        });

    }

    private void startClean() {
        // This guard makes repeated taps harmless while a clean thread exists.
        if (mCleanTh == null) {
            mProgressDialog.show();
            tv_clean_junk.setText("\u6e05\u7406\u4e2d...");
            mCleanTh = new Thread(new CleanRunnable(this));
            mCleanTh.start();
        }
    }

    /**
     * Opens this app's system settings page so the user can grant storage access.
     */
    public void goSetting() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + requireActivity().getPackageName()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // If no activity can open the settings page, nothing happens and the flag stays false, so
        // onResume will not ask again.
        if (intent.resolveActivity(requireActivity().getPackageManager()) != null) {
            // The flag is set before leaving, so the onResume that follows the return finds it
            // true.
            setIsGotoSetting(true);
            requireActivity().startActivity(intent);
        }
    }


    private void showPermissionDialog() {
        AlertDialog dialog = new AlertDialog.Builder(requireContext()).create();
        // If the activity is already finishing, the dialog is never shown.
        if (requireActivity().isFinishing()) return;
        dialog.show();
        Window window = dialog.getWindow();
        if (window == null) return;
        // The custom layout replaces the dialog's content after show(); the four text views below
        // are looked up inside it.
        window.setContentView(R.layout.alite_redp_send_dialog);
        WindowManager.LayoutParams attrs = window.getAttributes();
        attrs.gravity = Gravity.CENTER;
        window.setAttributes(attrs);
        // The transparent background leaves only the custom layout visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView btnOk = window.findViewById(R.id.btnOk);
        TextView btnCancel = window.findViewById(R.id.btnCancle);
        TextView tipTxt = window.findViewById(R.id.tipTxt);
        TextView content = window.findViewById(R.id.content);
        btnCancel.setText("\u9000\u51fa");
        btnOk.setText("\u53bb\u8bbe\u7f6e");
        tipTxt.setText("\u63d0\u793a!");
        content.setText("\u6e05\u7406\u529f\u80fd\u65e0\u6cd5\u4f7f\u7528\uff0c\u8bf7\u5148\u5f00\u542f\u6587\u4ef6\u8bfb\u5199\u6743\u9650\u3002");
        btnOk.setOnClickListener(v -> {
            dialog.dismiss();
            goSetting();
        });
        btnCancel.setOnClickListener(v -> {
            // Cancelling closes the whole host activity, not just the dialog.
            dialog.dismiss();
            requireActivity().finish();
        });


    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The engine is released whenever this fragment's view is destroyed.
        AnTiyManager.Companion.get().destroy(requireContext());
    }

    /**
     * Sums the sizes of all trash groups, stores the total and returns it formatted.
     */
    private String getNeedCleanSize() {
        // Sums the four group sizes; for example, sizes 100, 250, 0 and 50 give a total of 400,
        // which is written back into the set and returned formatted.
        long totalSize = mAvlTrashSet.getApkTrash().getSize() + mAvlTrashSet.getCacheTrash().getSize()
                + mAvlTrashSet.getTrashFile().getSize() + mAvlTrashSet.getUninstallTrash().getSize();
        mAvlTrashSet.setTotalSize(totalSize);
        return SizeFormatter.formatSize(totalSize);
    }


    public void refreshData() {
        // The numbers shown here come from the total that getNeedCleanSize stored earlier; nothing
        // is summed again in this method.
        tv_clean_junk.setVisibility(View.VISIBLE);
        mAdapter.setDatas(getTrashInfo());
        mAdapter.notifyDataSetChanged();

        tv_junk_total.setText(SizeFormatter.formatNumber(mAvlTrashSet.getTotalSize()));
        tv_junk_unit.setText(SizeFormatter.formatUnit(mAvlTrashSet.getTotalSize()));

        tv_checked_total.setText("\u5df2\u52fe\u9009:" + SizeFormatter.formatSize(mAvlTrashSet.getTotalSize()));
        tv_clean_junk.setText(getString(R.string.clean_btn, SizeFormatter.formatSize(mAvlTrashSet.getTotalSize())));
    }

    /**
     * Builds one list item per non-null trash group.
     *
     * @return the items for the result list
     */
    private List<TreeItem> getTrashInfo() {
        // Items are added in a fixed order (APK, cache, files, uninstall), and a null group is
        // skipped, so the list holds between zero and four items.
        List<TreeItem> trashInfo = new ArrayList<>();
        AVLTrashGroupInfo apkInfo = mAvlTrashSet.getApkTrash();

        if (apkInfo != null) {
            TrashInfo<AVLTrashGroupInfo> treeItem = new TrashInfo<>(apkInfo, TrashInfo.APK);
            treeItem.setTotalSize(apkInfo.getSize());
            trashInfo.add(treeItem);
        }
        AVLTrashGroupInfo cacheInfo = mAvlTrashSet.getCacheTrash();
        if (cacheInfo != null) {
            TrashInfo<AVLTrashGroupInfo> treeItem = new TrashInfo<>(cacheInfo, TrashInfo.CACHE);
            treeItem.setTotalSize(treeItem.getSize());
            trashInfo.add(treeItem);
        }
        AVLTrashGroupInfo fileInfo = mAvlTrashSet.getTrashFile();
        if (fileInfo != null) {
            TrashInfo<AVLTrashGroupInfo> treeItem = new TrashInfo<>(fileInfo, TrashInfo.BASE);
            treeItem.setTotalSize(fileInfo.getSize());
            trashInfo.add(treeItem);
        }

        AVLTrashGroupInfo uninstallTrash = mAvlTrashSet.getUninstallTrash();
        if (uninstallTrash != null) {
            TrashInfo<AVLTrashGroupInfo> treeItem = new TrashInfo<>(uninstallTrash, TrashInfo.UNINSTALL);
            treeItem.setTotalSize(uninstallTrash.getSize());
            trashInfo.add(treeItem);
        }

        return trashInfo;
    }

    @Override
    public void onDestroy() {
        // Disposes of any permission request that is still pending, so its callback cannot reach a
        // destroyed fragment.
        if (!compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
        super.onDestroy();
    }

    public void setIsGotoSetting(boolean isGotoSetting) {
        this.isGotoSetting = isGotoSetting;
    }

    /**
     * Runs its steps in order: store the cleaned size, post a CleanEvent with its flag set,
     * preload an ad, save the clean time only when needJunkClean allows, report a stat, post a
     * NotificationEvent of type "clean" and a FinishCleanFinishActivityEvent, save the cleaned
     * bytes and size, then start the finish activity and finish the host activity.
     */
    public final void cleanComplete(String cleanedSize) {
        PrefsStore.putString("mkv_key_home_cleaned_data", cleanedSize);
        CleanEvent cleanEvent = new CleanEvent();
        cleanEvent.setCleanAminOver(true);

        EventBus.getDefault().post(cleanEvent);
        AdConfigManager.getInstance().preloadAd("clean_finish_annimation_page");
        if (FloatPermissionUtils.needJunkClean()) {
            FloatPermissionUtils.saveCleanTime();
        }
        StatsReporter.getInstance().report("function_clear_rubbish");
        NotificationEvent event = new NotificationEvent();
        event.setType("clean");
        event.setFlag(0);
        EventBus.getDefault().post(event);

        EventBus.getDefault().post(new FinishCleanFinishActivityEvent());
        // The byte count is read from its own prefs key and defaults to 0 if nothing was stored
        // there.
        FloatPermissionUtils.saveCleanedBytes(PrefsStore.getLong("mkv_key_home_cleaned_data_b", 0L));
        FloatPermissionUtils.saveCleanedSize(cleanedSize);
        NewCleanFinishPlusActivity.start(getActivity(), 1, true);
        getActivity().finish();

    }
}
