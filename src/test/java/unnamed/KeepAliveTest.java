package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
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
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.setIoSchedulerHandler(null);
    }

    private List<JobInfo> jobs() {
        return ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs();
    }

    @Test
    public void appStartStartsServicesAndSchedulesJob() {
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(LocalService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(RemoteService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        List<JobInfo> jobs = jobs();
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
        AdConfigManager.getInstance().saveConfigList(configs);

        shadowOf(Looper.getMainLooper()).idle();

        assertNull(shadowOf(app).getNextStartedService());
        assertTrue(jobs().isEmpty());
    }
}
