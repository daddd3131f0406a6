package unnamed;

/** The keep-alive start that KeepAliveStarter runs: the services-and-job scheme, then its start. */
public class KeepAliveTask implements Runnable {
    public final KeepAliveStarter starter;

    public KeepAliveTask(KeepAliveStarter starter) {
        this.starter = starter;
    }

    @Override
    public void run() {
        starter.manager.initKeepAlive(starter.application, false);
        starter.manager.startWork(starter.application);
    }
}
