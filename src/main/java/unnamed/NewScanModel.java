/*
 * Model tied to the RxFragment lifecycle given at construction; its UserApiService is
 * field-injected afterwards, so it is null inside the constructor.
 */
package unnamed;

import com.quatatec.cleanking.api.UserApiService;
import com.trello.rxlifecycle2.components.support.RxFragment;
import javax.inject.Inject;

public class NewScanModel {
    @Inject
    public UserApiService mService;

    public final RxFragment lifecycle;

    @Inject
    public NewScanModel(RxFragment lifecycle) {
        this.lifecycle = lifecycle;
    }
}
