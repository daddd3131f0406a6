package unnamed;

import com.quatatec.cleanking.api.UserApiService;
import com.quatatec.cleanking.ui.main.model.MainModel;

public final class MainModelInjector {

    public static void injectApiUserService(MainModel instance, UserApiService apiUserService) {
        instance.mService = apiUserService;
    }
}
