// Stands in for the Antiy risk engine (com.antiy.risk.AVLRiskEngine, not served). Its init checks the app's
// licence key with the vendor, which cannot be had: init always refuses (-2, app_key mismatch), so the risk
// scans and articles report their failure, as the real engine does uninitialised. The scans below (installed
// packages or APK files, each reported through the listener, verdicts from the "risk" lines of the local list
// com.avl.engine.AVLLibrary, articles from its "article" lines) run only for an initialised engine.
package com.antiy.risk;

import android.content.Context;

import com.avl.engine.AVLLibrary;

import java.util.ArrayList;
import java.util.List;

public final class AVLRiskEngine {
    private static Context sContext;
    private static ErrorInfo sError;
    private static volatile boolean sStopped;
    private static List<AVLLibrary.Entry> sLibrary = new ArrayList<>();

    private AVLRiskEngine() {
    }

    public static final class ErrorInfo {
        public final String description;

        ErrorInfo(String description) {
            this.description = description;
        }
    }

    public static final class Article {
        public final String docTitle;
        public final String url;
        public final String image;

        Article(AVLLibrary.Entry entry) {
            url = entry.target;
            image = entry.name;
            docTitle = entry.text;
        }
    }

    public static final class Articles {
        public final List<Article> articles = new ArrayList<>();
    }

    public static final class RiskDetail {
        /** The part of the risk name before "/", e.g. "RiskWare" of "RiskWare/Adload.a". */
        public final String riskType;
        public final String riskDescription;

        RiskDetail(String riskType, String riskDescription) {
            this.riskType = riskType;
            this.riskDescription = riskDescription;
        }
    }

    /** -1 without a context; else -2: no licence server confirms the app key. */
    public static int init(Context context, String appKey) {
        if (context == null) {
            sError = new ErrorInfo("no context");
            return -1;
        }
        sError = new ErrorInfo("app_key mismatch");
        return -2;
    }

    public static void setLogEnable(boolean enable) {
    }

    public static void setMobileNetwork(boolean enable) {
    }

    public static String getSDKVersion() {
        return "local-1.0";
    }

    public static ErrorInfo getError() {
        return sError;
    }

    public static void cleanException() {
        sError = null;
    }

    /** Scans the installed packages (mode 1, the only one); -5 before init. */
    public static int scanAll(Context context, AVLRiskScanListener listener, int mode) {
        if (sContext == null || context == null) {
            sError = new ErrorInfo("engine not initialised");
            return -5;
        }
        run(context, AVLLibrary.installedApps(context), listener);
        return 0;
    }

    /** Scans the APK files at these paths; -5 before init. */
    public static int scan(Context context, List<String> paths, AVLRiskScanListener listener) {
        if (sContext == null) {
            sError = new ErrorInfo("engine not initialised");
            return -5;
        }
        run(context, AVLLibrary.apkFiles(context, paths), listener);
        return 0;
    }

    private static void run(Context context, List<AVLLibrary.Target> targets, AVLRiskScanListener listener) {
        sStopped = false;
        sLibrary = AVLLibrary.load(context);
        try {
            scanEach(targets, listener);
        } catch (RuntimeException e) {
            sError = new ErrorInfo(String.valueOf(e));
            listener.onCrash();
        }
    }

    private static void scanEach(List<AVLLibrary.Target> targets, AVLRiskScanListener listener) {
        listener.scanStart();
        listener.scanCount(targets.size());
        for (AVLLibrary.Target target : targets) {
            if (sStopped) {
                listener.scanStop();
                return;
            }
            listener.scanSingleIng(target.appName, target.packageName, target.path);
            AVLLibrary.Entry entry = AVLLibrary.find(sLibrary, "risk", target);
            listener.scanSingleEnd(new AVLRiskAppInfo(target.appName, target.packageName,
                    entry == null ? null : entry.name, target.path));
        }
        listener.scanFinished();
    }

    public static RiskDetail getRiskDetailByRiskName(String riskName) {
        String description = riskName;
        for (AVLLibrary.Entry entry : sLibrary) {
            if ("risk".equals(entry.kind) && entry.name.equals(riskName) && !entry.text.isEmpty()) {
                description = entry.text;
                break;
            }
        }
        return new RiskDetail(riskName.split("/")[0], description);
    }

    public static Articles getRecommendArticles() {
        Articles articles = new Articles();
        if (sContext != null) {
            for (AVLLibrary.Entry entry : AVLLibrary.load(sContext)) {
                if ("article".equals(entry.kind)) {
                    articles.articles.add(new Article(entry));
                }
            }
        }
        return articles;
    }

    public static void stopScan(Context context) {
        sStopped = true;
    }
}
