/*
 * The Dagger factory for provideFragment. Each get() calls the module again and throws
 * NullPointerException with that message if it returns null; the factory keeps no instance of its
 * own.
 */
package com.quatatec.cleanking.app.injector.module;

import com.trello.rxlifecycle2.components.support.RxFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideFragmentFactory implements Factory<RxFragment> {
    private final FragmentModule module;

    public FragmentModule_ProvideFragmentFactory(FragmentModule module) {
        this.module = module;
    }

    @Override
    public RxFragment get() {
        return Preconditions.checkNotNull(module.provideFragment(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FragmentModule_ProvideFragmentFactory create(FragmentModule module) {
        return new FragmentModule_ProvideFragmentFactory(module);
    }
}
