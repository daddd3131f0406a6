/*
 * Sets the user API service on two model types by writing their mService field directly, as member
 * injection does.
 */
package unnamed;

import com.quatatec.cleanking.api.UserApiService;

public final class ApiModelInjector {

    public static void injectApiService(NewScanModel instance, UserApiService apiService) {
        instance.mService = apiService;
    }

    public static void injectApiService(MinePageModel instance, UserApiService apiService) {
        instance.mService = apiService;
    }
}
