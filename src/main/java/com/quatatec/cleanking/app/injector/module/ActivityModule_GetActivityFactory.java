/*
 * The Dagger factory for ActivityModule.getActivity. Each get() asks the module again and throws
 * NullPointerException with that message if the module returns null; the factory keeps no instance
 * of its own.
 */
package com.quatatec.cleanking.app.injector.module;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_GetActivityFactory implements Factory<RxAppCompatActivity> {
    private final ActivityModule module;

    public ActivityModule_GetActivityFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public RxAppCompatActivity get() {
        return Preconditions.checkNotNull(module.getActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ActivityModule_GetActivityFactory create(ActivityModule module) {
        return new ActivityModule_GetActivityFactory(module);
    }
}
