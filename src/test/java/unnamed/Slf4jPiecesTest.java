/*
 * Checks MdcContext's thread-bound values and MarkerFactoryHolder's marker handling. A child
 * thread starts with a copy of the parent's map, and its writes stay its own. Copies that are
 * taken out or handed in are independent of the stored map. A null key is refused. Named markers
 * from the factory are shared, and the NOP factory gives SLF4J's NOP logger.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.slf4j.Marker;
import org.slf4j.helpers.BasicMarkerFactory;
import org.slf4j.helpers.NOPLogger;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public class Slf4jPiecesTest {
    @Test
    public void mdcValuesBelongToTheirThreadAndAChildStartsWithACopy() throws Exception {
        MdcContext mdc = new MdcContext();
        mdc.put("task", "clean");
        AtomicReference<String> seenByChild = new AtomicReference<>();
        // The child reads the value it inherited and then overwrites it in its own copy only.
        Thread child = new Thread(() -> {
            seenByChild.set(mdc.get("task"));
            mdc.put("task", "scan");
        });
        child.start();
        child.join();
        assertEquals("clean", seenByChild.get());
        // The child's put of "scan" left the parent's value untouched.
        assertEquals("clean", mdc.get("task"));

        Map<String, String> copy = mdc.getCopyOfContextMap();
        mdc.put("task", "boost");
        // getCopyOfContextMap is a snapshot: the later put of "boost" does not show in it.
        assertEquals("clean", copy.get("task"));
        Map<String, String> given = new HashMap<>();
        given.put("user", "7");
        // setContextMap replaces the whole map with a copy of the one given. The task key
        // disappears, and changing "user" to "8" afterwards is not seen.
        mdc.setContextMap(given);
        given.put("user", "8");
        assertEquals("7", mdc.get("user"));
        assertNull(mdc.get("task"));
        mdc.clear();
        // After clear, the key set is null rather than empty.
        assertNull(mdc.keySet());
    }

    @Test(expected = IllegalArgumentException.class)
    public void mdcRefusesANullKey() {
        new MdcContext().put(null, "v");
    }

    @Test
    public void markerFactoryComesFromTheBindingAndSharesNamedMarkers() {
        assertTrue(MarkerFactoryHolder.getFactory() instanceof BasicMarkerFactory);
        Marker marker = MarkerFactoryHolder.getMarker("CLEAN");
        assertSame(marker, MarkerFactoryHolder.getMarker("CLEAN"));
        assertEquals("CLEAN", marker.getName());
        // getBasicMarker gives a marker distinct from the shared one that getMarker hands out for
        // the same name.
        assertNotSame(marker, MarkerFactoryHolder.getBasicMarker("CLEAN"));
        assertSame(NOPLogger.NOP_LOGGER, new NopLoggerFactory().getLogger("any"));
    }
}
