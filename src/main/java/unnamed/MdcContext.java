/*
 * SLF4J MDC adapter that keeps one String-to-String map per thread in a ContextThreadLocal. put
 * creates the map on a thread's first write; reads and removals return null or do nothing while no
 * map exists. clear empties the map and drops the thread-local entry, so the next put starts a new
 * map. getCopyOfContextMap and setContextMap copy in each direction, so neither shares a map with
 * its caller.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.slf4j.spi.MDCAdapter;

public class MdcContext implements MDCAdapter {
    public InheritableThreadLocal<Map<String, String>> contextMap = new ContextThreadLocal(this);

    public MdcContext() {
    }

    @Override
    public void put(String key, String val) {
        // Only the key is checked; a null value is stored, since HashMap accepts it.
        if (key == null) {
            throw new IllegalArgumentException("key cannot be null");
        } else {
            Map<String, String> currentContextMap = this.contextMap.get();
            if (currentContextMap == null) {
                currentContextMap = new HashMap();
                this.contextMap.set(currentContextMap);
            }

            currentContextMap.put(key, val);
        }
    }

    /**
     * Returns the live key set of this thread's map, not a copy, or null when the thread has no
     * map.
     */
    public Set<String> keySet() {
        Map<String, String> currentContextMap = this.contextMap.get();
        Set set = null;
        if (currentContextMap != null) {
            set = currentContextMap.keySet();
        }

        return set;
    }

    @Override
    public void clear() {
        Map<String, String> currentContextMap = this.contextMap.get();
        if (currentContextMap != null) {
            // Emptying before removal also empties the map for any other reference to the same map
            // object.
            currentContextMap.clear();
            this.contextMap.remove();
        }

    }

    @Override
    public String get(String key) {
        Map<String, String> currentContextMap = this.contextMap.get();
        // A null key returns null instead of reaching the map.
        return currentContextMap != null && key != null ? currentContextMap.get(key) : null;
    }

    @Override
    public void remove(String key) {
        Map<String, String> currentContextMap = this.contextMap.get();
        if (currentContextMap != null) {
            currentContextMap.remove(key);
        }

    }

    @Override
    public Map<String, String> getCopyOfContextMap() {
        Map data = this.contextMap.get();
        Map result = null;
        if (data != null) {
            result = new HashMap(data);
        }

        return result;
    }

    @Override
    public void setContextMap(Map<String, String> contextMap) {
        // The argument is copied, so later changes by the caller do not reach the context; a null
        // argument throws NullPointerException from the HashMap copy constructor.
        this.contextMap.set(new HashMap(contextMap));
    }
}
