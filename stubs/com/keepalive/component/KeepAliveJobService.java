// Stands in for the new keep-alive component's job (com.keepalive.component): scheduleJob schedules a periodic
// JobScheduler job under the given id; the job itself does nothing more.
package com.keepalive.component;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;

public class KeepAliveJobService extends JobService {

    public static void scheduleJob(Context context, int jobId) {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        scheduler.schedule(new JobInfo.Builder(jobId, new ComponentName(context, KeepAliveJobService.class))
                .setPeriodic(15 * 60 * 1000L)
                .build());
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
