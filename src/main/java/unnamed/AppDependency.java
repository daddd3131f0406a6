package unnamed;

/**
 * An app-wide dependency handed to the MVPArms-style presenters.
 */
public class AppDependency {
}
