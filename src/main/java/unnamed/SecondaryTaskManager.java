/*
 * An eagerly created singleton with no state of its own: clearTasks forwards to DailyTaskManager,
 * which owns the list.
 */
package unnamed;

/**
 * The secondary tasks, held in DailyTaskManager's secondary list.
 */
public final class SecondaryTaskManager {
    private static final SecondaryTaskManager INSTANCE = new SecondaryTaskManager();

    private SecondaryTaskManager() {
    }

    public static SecondaryTaskManager getInstance() {
        return INSTANCE;
    }

    public void clearTasks() {
        DailyTaskManager.getInstance().clearSecondaryTasks();
    }
}
