package unnamed;

/** What an InjectedService is built with. */
public class ServiceDependency {
}
