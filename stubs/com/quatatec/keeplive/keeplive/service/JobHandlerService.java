// Stands in for the keep-alive SDK's job (com.quatatec.keeplive): startJob schedules a periodic JobScheduler job
// that starts the keep-alive services again; stopJob cancels it.
package com.quatatec.keeplive.keeplive.service;

import android.app.Notification;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public class JobHandlerService extends JobService {
    public static final int JOB_ID = 100;
    private static JobScheduler scheduler;

    public static void startJob(Context context, Notification notification) {
        scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        scheduler.schedule(new JobInfo.Builder(JOB_ID, new ComponentName(context, JobHandlerService.class))
                .setPeriodic(15 * 60 * 1000L)
                .build());
    }

    public static void stopJob() {
        if (scheduler != null) {
            scheduler.cancel(JOB_ID);
        }
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        startService(new Intent(this, LocalService.class));
        startService(new Intent(this, RemoteService.class));
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
