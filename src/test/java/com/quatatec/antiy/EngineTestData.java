/*
 * Test helpers that prepare the engine and the package manager for AnTiyManagerTest. fresh()
 * resets the app-wide manager and re-initialises the engine on the current Robolectric
 * application. It also removes any planted list so that earlier tests leave no verdicts behind.
 * install() registers apps with the shadow package manager, and plant() writes the list file.
 */
package com.quatatec.antiy;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.avl.engine.AVLEngine;
import com.avl.engine.AVLLibrary;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/** Installs apps and plants verdicts in the engine's local list for the security tests. */
public final class EngineTestData {

    private EngineTestData() {
    }

    /**
     * Forgets the scans of earlier tests (AnTiyManager is app-wide, and initialises the engines once a process,
     * with the first test's application): the engines are pointed at this test's application.
     */
    public static Context fresh() {
        Context app = RuntimeEnvironment.getApplication();
        // Destroy must come before AVLEngine.init, so the engine is re-initialised on this test's
        // application rather than kept from an earlier one.
        AnTiyManager.Companion.get().destroy(app);
        AVLEngine.init(app);
        // Deleting the list leaves the engine with no planted verdicts until plant() is called
        // again; if the file is absent, delete just returns false.
        new File(app.getFilesDir(), AVLLibrary.FILE).delete();
        return app;
    }

    public static void install(String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = "1.0";
        // A fixed install time keeps the package data identical on every run.
        info.firstInstallTime = 1_600_000_000_000L;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        // Only the shadow package manager knows this package, so it is visible to the scan but not
        // installed anywhere real.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    public static void plant(String... lines) throws IOException {
        // FileWriter without the append flag replaces the file, so each plant() discards all
        // earlier lines. Each argument becomes one newline-terminated line.
        try (FileWriter writer = new FileWriter(new File(RuntimeEnvironment.getApplication().getFilesDir(), AVLLibrary.FILE))) {
            for (String line : lines) {
                writer.write(line + "\n");
            }
        }
    }
}
