/*
 * Keeps two process-wide slots, a main daily task and a secondary one, each stored as a list that
 * its setter resets to hold exactly the one entity passed in. The getters return the live lists,
 * so changes made by callers show up in the manager.
 */
package unnamed;

import com.quatatec.cleanking.ui.main.bean.DaliyTaskListEntity;

import java.util.ArrayList;
import java.util.List;

public class DailyTaskManager {

    public static DailyTaskManager instance;
    public List<DaliyTaskListEntity> taskList = new ArrayList<>();
    public List<DaliyTaskListEntity> secondaryTaskList = new ArrayList<>();

    /**
     * Double-checked creation: the first, unlocked check avoids locking once the instance exists,
     * and the second check inside the lock stops two threads from each creating one.
     */
    public static DailyTaskManager getInstance() {
        if (instance == null) {
            synchronized (DailyTaskManager.class) {
                if (instance == null) {
                    instance = new DailyTaskManager();
                }
            }
        }
        return instance;
    }

    public void setTask(DaliyTaskListEntity entity) {
        taskList.clear();
        taskList.add(entity);
    }
    
    public void setSecondaryTask(DaliyTaskListEntity entity) {
        secondaryTaskList.clear();
        secondaryTaskList.add(entity);
    }

    public void clearSecondaryTasks() {
        secondaryTaskList.clear();
    }

    public List<DaliyTaskListEntity> getSecondaryTasks() {
        return secondaryTaskList;
    }

    public List<DaliyTaskListEntity> getTasks() {
        return taskList;
    }

    public boolean hasTasks() {
        return !CollectionUtils.isEmpty(taskList);
    }

    public boolean hasSecondaryTasks() {
        return !CollectionUtils.isEmpty(secondaryTaskList);
    }

    public void clearAllTasks() {
        taskList.clear();
        secondaryTaskList.clear();
    }

    public void clearTasks() {
        taskList.clear();
    }
}
