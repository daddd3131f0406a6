/*
 * Sets the model field directly, for code that builds the presenter itself.
 */
package unnamed;

public final class SecurityHomePresenterInjector {

    public static void injectModel(SecurityHomePresenter instance, MinePageModel model) {
        instance.model = model;
    }
}
