/*
 * Wraps a cached value with its creation time, persistence flag, lifetime, weight and source, and
 * records the value's runtime type names once, in the main constructor. Collections, object arrays
 * and maps get a container name plus element type name (and, for maps, a key type name) taken from
 * their contents; other values get only their own class name. The type names are final, while the
 * other metadata stays mutable through setters.
 */
package unnamed;

import io.rx_cache2.Source;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class CacheRecord<T> {
    /**
     * Container class name for collections, object arrays and maps; null for other values and for
     * empty containers.
     */
    public final String containerType;
    public final String elementType;
    public final String keyType;
    public final T data;
    public final long timestamp;
    public Boolean persistent;
    public Long lifeTime;
    /**
     * Marked transient, so default Java serialization skips it and a deserialized record reads 0.
     */
    public transient float weight;
    public Source source;
    /**
     * Persistent with no lifetime, e.g. new CacheRecord<>("x") yields persistent true, lifeTime
     * null and elementType "java.lang.String".
     */
    public CacheRecord(T data) {
        this(data, true, null);
    }

    public String getElementType() {
        return elementType;
    }

    public String getContainerType() {
        return containerType;
    }

    public String getKeyType() {
        return keyType;
    }

    public Boolean getPersistent() {
        return persistent;
    }

    public Long getLifeTime() {
        return lifeTime;
    }

    public float getWeight() {
        return weight;
    }

    public Source getSource() {
        return source;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Leaves data and every type name null and timestamp 0; persistent is true, while lifeTime and
     * source stay null.
     */
    public CacheRecord() {
        data = null;
        timestamp = 0L;
        elementType = null;
        containerType = null;
        keyType = null;
        persistent = true;
    }

    public T getData() {
        return data;
    }

    public void setSource(Source source) {
        this.source = source;
    }

    public void setLifeTime(Long lifeTime) {
        this.lifeTime = lifeTime;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public void setPersistent(Boolean persistent) {
        this.persistent = persistent;
    }

    /**
     * data must be non-null, since its class is read right away; null data throws
     * NullPointerException.
     */
    public CacheRecord(T data, Boolean persistent, Long lifeTime) {
        this.data = data;
        this.persistent = persistent;
        this.lifeTime = lifeTime;
        this.timestamp = System.currentTimeMillis();
        this.source = Source.MEMORY;
        Class<?> clazz = null;
        Class<?> entryClass = null;
        // Only the first element is sampled, e.g. a list of Strings gives "java.util.List" and
        // "java.lang.String", a set of Strings "java.util.Collection" and "java.lang.String". An
        // empty collection leaves both null.
        if (Collection.class.isAssignableFrom(this.data.getClass())) {
            this.keyType = null;
            Collection list = (Collection) this.data;
            if (list.size() > 0) {
                // The container name is widened rather than concrete, so an ArrayList and a
                // LinkedList both record java.util.List.
                this.containerType = (this.data instanceof List ? List.class : Collection.class).getName();
                this.elementType = list.iterator().next().getClass().getName();
            } else {
                this.containerType = null;
                this.elementType = null;
            }
        } else if (this.data.getClass().isArray()) {
            this.keyType = null;
            // The cast needs an object array; a primitive array such as int[] passes isArray but
            // throws ClassCastException here.
            Object[] array = (Object[]) this.data;
            if (array.length > 0) {
                // Unlike collections, arrays keep their concrete class name, e.g.
                // "[Ljava.lang.String;" for a String[].
                this.containerType = this.data.getClass().getName();
                this.elementType = array[0].getClass().getName();
            } else {
                this.containerType = null;
                this.elementType = null;
            }
        } else if (Map.class.isAssignableFrom(this.data.getClass())) {
            Map map = (Map) this.data;
            if (map.size() > 0) {
                this.containerType = Map.class.getName();
                Iterator iterator = map.entrySet().iterator();
                Map.Entry entry = (Map.Entry) iterator.next();
                clazz = entry.getValue().getClass();
                entryClass = entry.getKey().getClass();
                // key and value types are kept only while every entry shares them
                while (iterator.hasNext() && (clazz != null || entryClass != null)) {
                    entry = (Map.Entry) iterator.next();
                    if (entryClass != null && entryClass != entry.getKey().getClass()) {
                        entryClass = null;
                    }
                    if (clazz != null && clazz != entry.getValue().getClass()) {
                        clazz = null;
                    }
                }
                // Example: {"a"=1, "b"="x"} keeps keyType java.lang.String but leaves elementType
                // null, because the values are Integer and String.
                this.elementType = clazz != null ? clazz.getName() : null;
                this.keyType = entryClass != null ? entryClass.getName() : null;
            } else {
                this.containerType = null;
                this.elementType = null;
                this.keyType = null;
            }
        } else {
            this.keyType = null;
            // A plain value records its own class, e.g. an Integer gives "java.lang.Integer".
            this.elementType = this.data.getClass().getName();
            this.containerType = null;
        }
    }
}
