/*
 * Answers a web page's install check. It asks AppInstallChecker whether the package is installed,
 * then loads a javascript: URL into the browser fragment's WebView that calls the page's
 * CheckInstall_Return with 1 or 0.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.fragment.BaseBrowserFragment;

public class PackageInstallCheckTask implements Runnable {
    public final BaseBrowserFragment.SdkJsInterface sdkJsInterface;
    public final String packagename;

    public PackageInstallCheckTask(BaseBrowserFragment.SdkJsInterface jsInterface, String packagename) {
        this.sdkJsInterface = jsInterface;
        this.packagename = packagename;
    }

    @Override
    public void run() {
        boolean isInstalled = AppInstallChecker.isInstalled(packagename);
        final StringBuilder builder = new StringBuilder();
        builder.append("javascript:");
        builder.append("CheckInstall_Return(");
        // For an installed package the finished URL is "javascript:CheckInstall_Return(1)",
        // otherwise it ends in "(0)".
        builder.append(isInstalled ? "1)" : "0)");

        BaseBrowserFragment browserFragment = sdkJsInterface.browserFragment;

        browserFragment.getWebView().loadUrl(builder.toString());
    }
}
