/*
 * One process-wide instance says whether the gold-egg task is open by reading a stored flag. It
 * stores nothing itself, and an unset flag reads as closed.
 */
package unnamed;

/**
 * The gold-egg task: using a function earns another egg smash while the task is open.
 */
public final class GoldEggTaskManager {
    private static final GoldEggTaskManager INSTANCE = new GoldEggTaskManager();

    private GoldEggTaskManager() {
    }

    public static GoldEggTaskManager getInstance() {
        return INSTANCE;
    }

    /** Whether the task is open, as the mine page's daily task list last stored it. */
    public boolean isAvailable() {
        return PrefsStore.getBoolean("gold_egg_task_open", false);
    }
}
