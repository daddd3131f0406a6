package unnamed;

import com.quatatec.cleanking.api.UserApiService;

public final class MinePageModelInjector {

    public static void injectUserApiService(MinePageModel instance, UserApiService userApiService) {
        instance.mService = userApiService;
    }
}
