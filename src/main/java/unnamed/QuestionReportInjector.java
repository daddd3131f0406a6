/*
 * Assigns a presenter's UserApiService from outside the class, for member injection.
 */
package unnamed;

import com.quatatec.cleanking.api.UserApiService;

public final class QuestionReportInjector {

    public static void injectApiUserService(QuestionReportPresenter instance, UserApiService apiUserService) {
        instance.apiUserService = apiUserService;
    }
}
