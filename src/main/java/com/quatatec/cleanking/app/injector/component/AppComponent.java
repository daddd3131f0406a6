/*
 * AppApplication builds this as a lambda returning one UserApiService made from its shared
 * Retrofit.
 */
package com.quatatec.cleanking.app.injector.component;

import com.quatatec.cleanking.api.UserApiService;

/**
 * What the app gives the activity and fragment components: the API service.
 */
public interface AppComponent {

    UserApiService getApiUserService();
}
