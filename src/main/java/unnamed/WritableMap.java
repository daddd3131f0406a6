/*
 * Write-only map contract: clear, single put returning Object, and bulk putAll.
 */
package unnamed;

import java.util.Map;

public interface WritableMap<K, V> {

  void clear();

  Object put(K key, V value);

  void putAll(Map<? extends K, ? extends V> m);
}
