package unnamed;

/**
 * Sets the model that a component built for a presenter.
 */
public final class InjectionUtils {

    public static <M> void injectModel(BasePresenterImpl<?, M> presenter, M model) {
        presenter.model = model;
    }
}
