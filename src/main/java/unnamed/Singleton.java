package unnamed;

/** The one instance that SingletonHolder creates and hands out. */
public final class Singleton {
}
