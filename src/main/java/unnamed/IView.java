package unnamed;

/**
 * The view side of an MVPArms-style screen.
 */
public interface IView {
}
