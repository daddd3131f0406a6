/*
 * Sets the UserApiService field of a MinePresenter after it has been constructed.
 */
package unnamed;

import com.quatatec.cleanking.api.UserApiService;

public final class MinePresenterInjector {

    public static void inject(MinePresenter instance, UserApiService apiService) {
        instance.apiService = apiService;
    }
}
