/*
 * ButterKnife click listener for WXCleanImgActivity. DebouncingOnClickListener filters out rapid
 * repeat clicks, and each click that passes is forwarded to the activity's onClick with the
 * clicked view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quatatec.cleanking.ui.main.activity.WXCleanImgActivity;
import com.quatatec.cleanking.ui.main.activity.WXCleanImgActivity_ViewBinding;

public class ImgActivityClickListener extends DebouncingOnClickListener {
    public final WXCleanImgActivity_ViewBinding binding;
    public final WXCleanImgActivity activity;

    public ImgActivityClickListener(WXCleanImgActivity_ViewBinding binding,
                                    WXCleanImgActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
