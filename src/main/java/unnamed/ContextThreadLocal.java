/*
 * An InheritableThreadLocal that gives each child thread a shallow HashMap copy of its parent's
 * map.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * MdcContext's per-thread map: a thread started from another begins with its own copy of the
 * starting thread's map, so later changes on either side stay apart.
 */
public class ContextThreadLocal extends InheritableThreadLocal<Map<String, String>> {
    public ContextThreadLocal(MdcContext owner) {
        // The map lives in the thread, not in its owner.
    }

    @Override
    protected Map<String, String> childValue(Map<String, String> parentValue) {
        // A parent with no map gives the child none. The copy is taken once, when the child Thread
        // is constructed, so later changes do not carry over.
        return parentValue == null ? null : new HashMap<>(parentValue);
    }
}
