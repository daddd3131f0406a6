/*
 * Both values are computed once, when the class is first used, so AppApplication must already
 * exist by then; comparing current with main tells whether this is the main process.
 */
package unnamed;

import com.quatatec.cleanking.app.AppApplication;

/** The name of this process and that of the app's main process, which is the package name. */
public final class ProcessNames {
    public static final String main = AppApplication.getInstance().getPackageName();
    /** "" when the system does not list this process. */
    public static final String current = processName();

    private ProcessNames() {
    }

    private static String processName() {
        String name = AntiFraudAPiUtil.getProcessName(AppApplication.getInstance());
        return name == null ? "" : name;
    }
}
