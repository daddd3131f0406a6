package unnamed;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import javax.inject.Inject;

public class LoadH5Model {
    public final RxAppCompatActivity lifecycle;

    @Inject
    public LoadH5Model(RxAppCompatActivity lifecycle) {
        this.lifecycle = lifecycle;
    }
}
