/*
 * Builds its grid in the constructor from the TOOLS id table. Each entry takes its label from
 * ToolNames and keeps its tool id as the view tag. This view is the single click listener: it
 * reads the tag and routes the id either to a dedicated starter or to a plain intent for the class
 * picked by screen. Every launch uses the Activity found by unwrapping the view's context.
 */
package com.quatatec.cleanking.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatatec.cleanking.ui.automaticvirus.AutomaticVirusActivity;
import com.quatatec.cleanking.ui.battery.BatteryCheckActivity;
import com.quatatec.cleanking.ui.deskpop.base.StartActivityUtils;
import com.quatatec.cleanking.ui.main.activity.PhoneAccessActivity;
import com.quatatec.cleanking.ui.main.activity.PhoneCoolingActivity;
import com.quatatec.cleanking.ui.main.activity.PhoneThinActivity;
import com.quatatec.cleanking.ui.main.activity.SoftManageActivity;
import com.quatatec.cleanking.ui.newclean.activity.NowCleanActivity;
import com.quatatec.cleanking.ui.tool.wechat.activity.WechatCleanHomeActivity;
import com.quatatec.cleanking.ui.toolbox.VirusLibraryUpdateActivity;
import com.quatatec.cleanking.ui.viruscenter.VirusHomeActivity;

import unnamed.CameraDetectionController;
import unnamed.ToolNames;

/**
 * The home page's row of tool entries: one text entry per tool (ToolNames' ids) that has a screen,
 * four to a row, each opening its screen.
 */
public class HomeToolTableView extends LinearLayout implements View.OnClickListener {
    /**
     * The array order is the display order. Its 14 ids give rows of 4, 4, 4 and 2. An id with no
     * case in onClick or screen still gets an entry, and tapping it opens BatteryCheckActivity.
     */
    static final int[] TOOLS = {1, 2, 3, 5, 6, 9, 10, 103, 104, 106, 107, 108, 109, 110};
    /**
     * Used both as the row break and as each row's weight sum, so every entry gets one quarter of
     * the width.
     */
    private static final int PER_ROW = 4;

    public HomeToolTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Converts 12 dp to pixels. For example, at density 2.0 this gives 24 px of padding above
        // and below each label.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        LinearLayout row = null;
        for (int i = 0; i < TOOLS.length; i++) {
            // A new row starts at i = 0, 4, 8 and 12. Because i = 0 always creates one, row is
            // never null when an entry is added below.
            if (i % PER_ROW == 0) {
                row = new LinearLayout(context);
                row.setWeightSum(PER_ROW);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            TextView entry = new TextView(context);
            entry.setText(ToolNames.Companion.getToolName(context, TOOLS[i]));
            entry.setGravity(Gravity.CENTER);
            entry.setPadding(0, padding, 0, padding);
            // The id is boxed to an Integer here and unboxed in onClick, so the tag must not be
            // replaced with another type.
            entry.setTag(TOOLS[i]);
            entry.setOnClickListener(this);
            // Width 0 with weight 1 of a sum of 4 makes each cell a quarter wide. The last row,
            // with two entries, therefore leaves its right half empty.
            row.addView(entry, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    @Override
    public void onClick(View v) {
        Activity activity = activity();
        int tool = (Integer) v.getTag();
        // Ids 104, 107, 110 and 108 need their own start paths. Every other id is launched by a
        // plain intent to the class that screen returns.
        switch (tool) {
            case 104:
                StartActivityUtils.startSoftwareDetection(activity);
                return;
            case 107:
                StartActivityUtils.startAllKill(activity);
                return;
            case 110:
                StartActivityUtils.startInstallPackageDetection(activity);
                return;
            case 108:
                new CameraDetectionController(activity).start();
                return;
            default:
                activity.startActivity(new Intent(activity, screen(tool)));
        }
    }

    /** The screen of a tool that is opened with a plain intent. */
    private static Class<? extends Activity> screen(int tool) {
        switch (tool) {
            case 1:
                return NowCleanActivity.class;
            case 2:
                return PhoneAccessActivity.class;
            case 3:
                return VirusHomeActivity.class;
            case 5:
                return WechatCleanHomeActivity.class;
            case 6:
                return PhoneCoolingActivity.class;
            case 9:
                return PhoneThinActivity.class;
            case 10:
                return SoftManageActivity.class;
            case 103:
                return AutomaticVirusActivity.class;
            case 106:
                return VirusLibraryUpdateActivity.class;
            // Id 109 and any id not listed above both fall through to the battery check screen.
            case 109:
            default:
                return BatteryCheckActivity.class;
        }
    }

    /**
     * Steps down through ContextWrapper layers, such as a themed wrapper, until it reaches an
     * Activity. The view is expected to sit in an Activity's context chain.
     */
    private Activity activity() {
        Context context = getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
