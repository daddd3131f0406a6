package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.alibaba.android.arouter.launcher.ARouter;
import com.keepalive.component.KeepAliveJobService;
import com.quatatec.keeplive.keeplive.config.KeepAliveConfig;
import com.quatatec.keeplive.keeplive.config.RunMode;
import com.quatatec.keeplive.keeplive.service.JobHandlerService;
import com.quatatec.keeplive.keeplive.service.LocalService;
import com.quatatec.keeplive.keeplive.service.RemoteService;

import java.util.List;

public class
KeepAliveManager implements IKeepAliveManager
{
    public static final String TAG = "XNKeepAliveManager";

    public static KeepAliveManager instance = null;

    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static KeepAliveManager getInstance(Application application) {
        if (instance == null) {
            synchronized (KeepAliveManager.class) {
                if (instance == null) {

                    ARouter.init(application);

                    instance = new KeepAliveManager();

                }
            }
        }
        return instance;
    }

    @Override
    public void startWork(@NonNull Application application) {
        Log.e("doingW", "startWork=isUserNewKeepAlive=" + KeepAliveConfig.isUserNewKeepAlive);
        if (!KeepAliveConfig.isUserNewKeepAlive) {


            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                    JobHandlerService.startJob(application, KeepAliveConfig.foregroundNotification);

                    startKeepAliveServices(application);

                } else {
                    Intent localIntent = new Intent(application, LocalService.class);
                    localIntent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                    Intent remoteIntent = new Intent(application, RemoteService.class);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        application.startForegroundService(localIntent);
                        application.startForegroundService(remoteIntent);
                    } else {
                        application.startService(localIntent);
                        application.startService(remoteIntent);
                    }

                }

            }catch (Exception e){
                e.printStackTrace();
            }

        }

    }




    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void stopWork(Application application) {
        Log.e("doingW","isUserNewKeepAlive="+KeepAliveConfig.isUserNewKeepAlive);
        if(!KeepAliveConfig.isUserNewKeepAlive){

            try {
                KeepAliveConfig.runMode= RunMode.getDefault();
                Intent localIntent = new Intent(application, LocalService.class);
                Intent remoteIntent = new Intent(application, RemoteService.class);
                application.stopService(localIntent);
                application.stopService(remoteIntent);
                application.stopService(new Intent(application, JobHandlerService.class));

                JobHandlerService.stopJob();

            }catch (Exception e){
                Log.e(TAG,"stopWork-->" + e.getMessage());
            }
        }
    }



    @Override
    public KeepAliveManager enableWakePermission(boolean enaWakePermission) {
        KeepAliveConfig.enaWakePermission = enaWakePermission;
        return this;
    }


    @Override
    public KeepAliveManager addKeepAliveListener(KeepAliveListener keepLiveListener) {
        KeepAliveConfig.keepAliveListeners.add(keepLiveListener);
        return this;
    }



    public void initKeepAlive(Application application,boolean userNewKeepAlive){
        KeepAliveConfig.isUserNewKeepAlive=userNewKeepAlive;

        if(KeepAliveConfig.isUserNewKeepAlive){


            NewKeepAliveInitializer.init(application);
            NewKeepAliveLauncher.launch(application);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                KeepAliveJobService.scheduleJob(application, 206);
                KeepAliveJobService.scheduleJob(application, 203);
                KeepAliveJobService.scheduleJob(application, 204);
                KeepAliveJobService.scheduleJob(application, 205);

            }

            KeepAliveMonitor.init(application);

            KeepAliveMonitor.getInstance().setCallback(new MonitorCallback(this, application));

            mainHandler.postDelayed(new DelayedStartRunnable(this, application), 5000);
        }


    }



    // Wakes other apps that expose the keep-alive notify action.
    public static void wakeUpOtherApps(Context context) {

        if (KeepAliveConfig.getInstance().getWakeupStrategy() == KeepAliveConfig.WakeupStrategy.All || KeepAliveConfig.getInstance().getWakeupStrategy() == KeepAliveConfig.WakeupStrategy.Normal) {
            try {
                List<ResolveInfo> services = context.getPackageManager()
                        .queryIntentServices(new Intent("com.hinnka.keepalive.notify"), 0);
                for (ResolveInfo service : services) {

                    final ServiceInfo serviceInfo = service.serviceInfo;
                    if (serviceInfo != null && !context.getPackageName().equals(serviceInfo.packageName)) {

                        mainHandler.post(new ServiceWakeRunnable(serviceInfo, context));

                    }
                }
            } catch (Exception e) {
                Log.e("KeepAlive", e.getMessage());
                e.printStackTrace();
            }
        }

        if (KeepAliveConfig.getInstance().getWakeupStrategy() == KeepAliveConfig.WakeupStrategy.All || KeepAliveConfig.getInstance().getWakeupStrategy() == KeepAliveConfig.WakeupStrategy.Activity) {
            try {

                List<ResolveInfo> activities = context.getPackageManager()
                        .queryIntentActivities(new Intent("com.hinnka.keepalive.notify"), 0);

                for (ResolveInfo activity : activities) {

                    final ActivityInfo activityInfo = activity.activityInfo;

                    if (activityInfo != null && !context.getPackageName().equals(activityInfo.packageName)) {


                        mainHandler.post(new ActivityWakeRunnable(activityInfo, context));

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }



    @Override
    public void startKeepAliveServices(@Nullable Application application) {
        Intent localIntent = new Intent(application, LocalService.class);
        Intent remoteIntent = new Intent(application, RemoteService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            application.startForegroundService(localIntent);
            application.startForegroundService(remoteIntent);
        } else {
            application.startService(localIntent);
            application.startService(remoteIntent);
        }
    }
}
