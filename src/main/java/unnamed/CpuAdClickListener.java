/*
 * Click handler that opens the privacy-policy URL of a Baidu CPU content item through the given
 * NativeCPUView.
 */
package unnamed;

import android.view.View;

import com.baidu.mobads.nativecpu.IBasicCPUData;
import com.quatatec.unitionadaction.lock.cpu.NativeCPUView;

public class CpuAdClickListener implements View.OnClickListener {
    public final IBasicCPUData cpuData;
    public final NativeCPUView cpuView;

    public CpuAdClickListener(NativeCPUView cpuView, IBasicCPUData cpuData) {
        this.cpuView = cpuView;
        this.cpuData = cpuData;
    }

    @Override
    public void onClick(View view) {
        // The URL is read from cpuData at click time, not at construction.
        this.cpuView.startActivityForUrl(this.cpuData.getAppPrivacyUrl());
    }
}
