package unnamed;

/**
 * The model side of an MVPArms-style screen.
 */
public interface IModel {
}
