package unnamed;

/** Something that loads data; DataLoadable narrows it by name only. */
public interface BaseLoadable {
}
