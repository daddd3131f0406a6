/*
 * Gets the fragment lifecycle through its injected constructor and the API service afterwards
 * through field injection, so mService stays null until members are injected.
 */
package com.quatatec.cleanking.ui.main.model;

import com.quatatec.cleanking.api.UserApiService;
import com.trello.rxlifecycle2.components.support.RxFragment;
import javax.inject.Inject;

public class CleanMainModel {
    @Inject
    public UserApiService mService;

    public final RxFragment lifecycle;

    @Inject
    public CleanMainModel(RxFragment lifecycle) {
        this.lifecycle = lifecycle;
    }
}
