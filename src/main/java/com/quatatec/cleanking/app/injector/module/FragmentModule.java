/*
 * Gives the fragment component the fragment it was made with; BaseFragment builds a new module
 * each time its view is created.
 */
package com.quatatec.cleanking.app.injector.module;

import com.trello.rxlifecycle2.components.support.RxFragment;
import com.quatatec.cleanking.app.injector.PerFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {
    private final RxFragment fragment;

    public FragmentModule(RxFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    @PerFragment
    public RxFragment provideFragment() {
        return fragment;
    }
}
