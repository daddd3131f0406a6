/*
 * An eager singleton holding one shared list; addTask appends and keeps duplicates, and nothing
 * here removes entries.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.bean.NotifyTaskListEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The tasks queued from the ongoing notification's buttons, in the order they were added. The list is returned
 * directly, so its readers see and can change the live contents.
 */
public class TaskManager {
    private static final TaskManager INSTANCE = new TaskManager();
    /**
     * Starts empty, and add order is list order: adding A then B leaves [A, B].
     */
    public final List<NotifyTaskListEntity> taskList = new ArrayList<>();

    public static TaskManager getInstance() {
        return INSTANCE;
    }

    public void addTask(NotifyTaskListEntity entity) {
        taskList.add(entity);
    }
}
