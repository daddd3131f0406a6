/*
 * Hands out Choice keys round robin, each key as many times as its count in the given map. next
 * takes the key at the current index, lowers its count or removes it at 1, lowers total and moves
 * the index on. The map is stored without copying, so next changes the caller's map. Counts are
 * expected to be at least 1, and next must not be called once isExhausted is true, because get on
 * an empty key list throws.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class RoundRobinPicker {

    public final Map<Choice, Integer> counts;
    public final List<Choice> keys;
    public int total;
    public int index;

    public RoundRobinPicker(Map<Choice, Integer> counts) {
        this.counts = counts;
        // The key order comes from the map's keySet iteration order, so the round-robin order
        // follows the map type the caller passes in.
        this.keys = new ArrayList<>(counts.keySet());
        for (Integer value : counts.values()) {
            // total is the sum of all counts and falls by exactly one on each next call.
            total = total + value;
        }
    }

    public int getTotal() {
        return total;
    }

    public boolean isExhausted() {
        return total == 0;
    }

    /**
     * With counts {A:2, B:1} and keys [A, B], the calls return A (A becomes 1, index 1), then B (B
     * removed, keys [A], index 1 % 1 = 0), then A (A removed, keys empty, index 0), leaving total
     * at 0.
     */
    public Choice next() {
        Choice key = keys.get(index);
        Integer value = counts.get(key);
        // value is an Integer, so this comparison unboxes it; a key missing from counts would
        // throw NullPointerException here.
        if (value == 1) {
            counts.remove(key);
            keys.remove(index);
        } else {
            counts.put(key, value - 1);
        }
        total = total - 1;
        // A removed key's place is taken by the next key, so the index only moves on when the key stays.
        index = keys.isEmpty() ? 0 : (value == 1 ? index : index + 1) % keys.size();
        return key;
    }
}
