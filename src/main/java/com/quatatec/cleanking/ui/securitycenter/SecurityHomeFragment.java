/*
 * Fills the security centre's phone-state page and wires its tool entries. initView logs that the
 * page was created, then gives each entry a click that records the click through
 * SecurityCenterTracker before opening the entry's screen. onResume reads memory, external storage
 * and battery temperature into DeviceItemViewTwo rows, colouring a row as a warning past its
 * threshold, and asks the presenter to load the two ad slots. Every view is found in mView, so the
 * layout must already be inflated when initView and onResume run.
 */
package com.quatatec.cleanking.ui.securitycenter;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.StatFs;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.app.injector.component.FragmentComponent;
import com.quatatec.cleanking.base.BaseFragment;
import com.quatatec.cleanking.ui.battery.BatteryCheckActivity;
import com.quatatec.cleanking.ui.main.activity.CleanMusicManageActivity;
import com.quatatec.cleanking.ui.main.activity.CleanVideoManageActivity;
import com.quatatec.cleanking.ui.main.activity.ImageManagerActivity;
import com.quatatec.cleanking.ui.main.activity.PhoneAccessActivity;
import com.quatatec.cleanking.ui.main.activity.PhoneCoolingActivity;
import com.quatatec.cleanking.ui.main.activity.SoftManageActivity;
import com.quatatec.cleanking.ui.newclean.activity.NowCleanActivity;
import com.quatatec.cleanking.ui.view.DeviceItemViewTwo;
import com.quatatec.cleanking.ui.view.DeviceItemViewTwo.DeviceViewTwoModel;

import unnamed.BatteryInfoReader;
import unnamed.SizeFormatter;
import unnamed.SecurityCenterTracker;
import unnamed.SecurityHomePresenter;

/**
 * The security centre's phone-state page: memory, storage and battery temperature, each opening the tool that
 * eases it, the other phone tools, and two feed ads.
 */
public class SecurityHomeFragment extends BaseFragment<SecurityHomePresenter> {
    /**
     * The temperature row warns at or above this value: 40.0 warns, 39.9 does not.
     */
    private static final float HOT_CELSIUS = 40f;
    /**
     * The memory and storage rows turn to the warning colour when usage reaches this percent.
     */
    private static final int FULL_PERCENT = 80;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_security_home;
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    protected void initView() {
        SecurityCenterTracker.Companion.trackMonitorPageCreated();
        // Each call pairs a row or tool view with its screen and its click-tracking call.
        tool(R.id.device_memory, PhoneAccessActivity.class, SecurityCenterTracker.Companion::trackMemoryCleanClick);
        tool(R.id.device_storage, NowCleanActivity.class, SecurityCenterTracker.Companion::trackSpaceCleanClick);
        tool(R.id.device_temperature, PhoneCoolingActivity.class, SecurityCenterTracker.Companion::trackCoolingClick);
        tool(R.id.tool_power_saving, BatteryCheckActivity.class, SecurityCenterTracker.Companion::trackPowerSavingClick);
        tool(R.id.tool_album, ImageManagerActivity.class, SecurityCenterTracker.Companion::trackSmartAlbumClick);
        tool(R.id.tool_audio, CleanMusicManageActivity.class, SecurityCenterTracker.Companion::trackAudioFileClick);
        tool(R.id.tool_video, CleanVideoManageActivity.class, SecurityCenterTracker.Companion::trackVideoCleanClick);
        tool(R.id.tool_uninstall, SoftManageActivity.class, SecurityCenterTracker.Companion::trackUninstallClick);
    }

    private void tool(int viewId, Class<? extends Activity> screen, Runnable track) {
        mView.findViewById(viewId).setOnClickListener(v -> {
            // Tracking runs before the launch, so the click is logged even if starting the screen
            // fails.
            track.run();
            startActivity(new Intent(requireActivity(), screen));
        });
    }

    /** The phone's state is read again, and the ads loaded again, each time the page shows. */
    @Override
    public void onResume() {
        super.onResume();
        // getMemoryInfo fills this object, and used memory is derived as total minus available.
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        ((ActivityManager) requireContext().getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memory);
        showUsage(R.id.device_memory, "内存", memory.totalMem - memory.availMem, memory.totalMem, R.drawable.icon_home_one_key,
                DeviceItemViewTwo.Companion.getMEMORY());
        // Usage of the external storage root is derived the same way: total bytes minus available
        // bytes.
        StatFs storage = new StatFs(Environment.getExternalStorageDirectory().getPath());
        showUsage(R.id.device_storage, "存储空间", storage.getTotalBytes() - storage.getAvailableBytes(), storage.getTotalBytes(),
                R.drawable.icon_home_pic_manager, DeviceItemViewTwo.Companion.getSTORAGE());
        float celsius = new BatteryInfoReader(requireContext()).temperature();
        // The comparison is inclusive, so exactly the threshold counts as hot.
        boolean hot = celsius >= HOT_CELSIUS;
        // The row's value is the raw Celsius figure as text, for example "36.5".
        row(R.id.device_temperature).initViewData(requireContext(), new DeviceViewTwoModel(String.valueOf(celsius), "电池温度",
                "电池温度", hot ? "温度偏高，建议降温" : "温度正常", R.drawable.ic_cooling, color(hot),
                DeviceItemViewTwo.Companion.getTEMPRATURE()));
        // The ads are reloaded on every resume, not only on the first one.
        mPresenter.loadFeedAds(mView.findViewById(R.id.ad_one), mView.findViewById(R.id.ad_two));
    }

    private void showUsage(int viewId, String title, long used, long total, int icon, int type) {
        // A total of zero or less gives 0 instead of dividing by zero. The product stays long
        // before the cast, and division truncates: 6 of 8 GB gives 75, which keeps the normal
        // colour, while 7 of 8 GB gives 87, which warns.
        int percent = total <= 0 ? 0 : (int) (used * 100 / total);
        row(viewId).initViewData(requireContext(), new DeviceViewTwoModel(String.valueOf(percent), title,
                "已用 " + SizeFormatter.format(used) + " / 共 " + SizeFormatter.format(total), "", icon,
                color(percent >= FULL_PERCENT), type));
    }

    private DeviceItemViewTwo row(int viewId) {
        // The result is cast to DeviceItemViewTwo by findViewById's generic return, so the id must
        // belong to that view type.
        return mView.findViewById(viewId);
    }

    private static int color(boolean warning) {
        // Picks between the warning colour resource and the normal colour resource.
        return warning ? R.color.color_FFFF4115 : R.color.color_FF28D1A7;
    }

    @Override
    public void netError() {
    }
}
