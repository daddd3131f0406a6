package unnamed;

import com.quatatec.cleanking.ui.main.bean.DaliyTaskListEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The line (clue) tasks in progress; they end when the main screen comes back.
 */
public final class LineTaskManager {
    private static final LineTaskManager INSTANCE = new LineTaskManager();
    public final List<DaliyTaskListEntity> taskList = new ArrayList<>();

    private LineTaskManager() {
    }

    public static LineTaskManager getInstance() {
        return INSTANCE;
    }

    public void clearTasks() {
        taskList.clear();
    }
}
