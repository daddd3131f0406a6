/*
 * Checks under Robolectric that application start-up launches the two keep-alive services and
 * schedules one pending job, and that a saved config entry switching keep-alive off stops both.
 * Each test idles the main looper so the start-up work posted there runs. It then drains the queue
 * of started services and reads the JobScheduler's pending jobs. setUp routes RxJava's io
 * scheduler to a trampoline so io work finishes at once, and tearDown undoes it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.keepalive.component.KeepAliveJobService;
import com.quatatec.cleanking.ui.main.bean.ConfigList;
import com.quatatec.keeplive.keeplive.service.JobHandlerService;
import com.quatatec.keeplive.keeplive.service.LocalService;
import com.quatatec.keeplive.keeplive.service.RemoteService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class KeepAliveTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The trampoline runs io-scheduled work on the calling thread, so anything start-up hands
        // to Schedulers.io() is done by the time idle() returns.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // A null handler restores the default io scheduler, so the override does not leak into
        // other test classes.
        RxJavaPlugins.setIoSchedulerHandler(null);
    }

    private List<JobInfo> jobs() {
        return ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs();
    }

    /** The services started so far, by class name. */
    private List<String> startedServices() {
        List<String> started = new ArrayList<>();
        // Each getNextStartedService call removes the intent it returns and gives null once the
        // queue is empty, so this loop consumes every start so far and a later call sees only
        // newer ones.
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            started.add(i.getComponent().getClassName());
        }
        return started;
    }

    @Test
    public void appStartStartsServicesAndSchedulesJob() {
        shadowOf(Looper.getMainLooper()).idle();

        List<String> started = startedServices();
        assertTrue(started.contains(LocalService.class.getName()));
        assertTrue(started.contains(RemoteService.class.getName()));
        List<JobInfo> jobs = jobs();
        // Exactly one job: any extra schedule fails here, and the id and service checks pin it to
        // JobHandlerService.
        assertEquals(1, jobs.size());
        assertEquals(JobHandlerService.JOB_ID, jobs.get(0).getId());
        assertEquals(JobHandlerService.class.getName(), jobs.get(0).getService().getClassName());
    }

    @Test
    public void disabledSwitchStartsNothing() {
        ConfigList.AppConfig off = new ConfigList.AppConfig();
        off.type = "keep_alive_disabled";
        off.state = 1;
        ConfigList configs = new ConfigList();
        configs.data = Collections.singletonList(off);
        // The config is saved before the looper is idled, so the deferred start-up work already
        // sees the switch when it runs.
        AdConfigManager.getInstance().saveConfigList(configs);

        shadowOf(Looper.getMainLooper()).idle();

        List<String> started = startedServices();
        assertFalse(started.contains(LocalService.class.getName()));
        assertFalse(started.contains(RemoteService.class.getName()));
        assertTrue(jobs().isEmpty());
    }
}
