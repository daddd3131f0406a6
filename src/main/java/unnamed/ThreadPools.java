package unnamed;

import com.liulishuo.filedownloader.util.FileDownloadUtils;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPools {
    public static final int KEEP_ALIVE_SECONDS = 15;

    public static ThreadPoolExecutor createCachedPool(String prefix) {
        return new ThreadPoolExecutor(0, Integer.MAX_VALUE,
                KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>(),
                new FileDownloadThreadFactory(prefix));
    }

    public static ThreadPoolExecutor createFixedPool(final int maxThreadCount,
                                                     String prefix) {
        final LinkedBlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>();
        return createPool(maxThreadCount, workQueue, prefix);
    }


    public static ThreadPoolExecutor createPool(final int maxThreadCount,
                                                LinkedBlockingQueue<Runnable> workQueue, String prefix) {
        final ThreadPoolExecutor threadPool = new ThreadPoolExecutor(
                maxThreadCount, maxThreadCount, KEEP_ALIVE_SECONDS,
                TimeUnit.SECONDS, workQueue,
                new FileDownloadThreadFactory(prefix));
        threadPool.allowCoreThreadTimeOut(true);
        return threadPool;
    }


    static class FileDownloadThreadFactory implements ThreadFactory {
        public static final AtomicInteger poolNumber = new AtomicInteger(1);
        public final AtomicInteger threadNumber = new AtomicInteger(1);
        public final ThreadGroup group = Thread.currentThread().getThreadGroup();
        public final String namePrefix;

        public FileDownloadThreadFactory(String prefix) {
            namePrefix = FileDownloadUtils.getThreadPoolName(prefix);
        }

        @Override
        public Thread newThread(final Runnable runnable) {
            final Thread thread = new Thread(group, runnable, namePrefix
                    + threadNumber.getAndIncrement(), 0);
            if (thread.isDaemon()) thread.setDaemon(false);
            if (thread.getPriority() != Thread.NORM_PRIORITY)
                thread.setPriority(Thread.NORM_PRIORITY);
            return thread;
        }
    }
}
