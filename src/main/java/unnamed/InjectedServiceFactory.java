/*
 * Dagger factory that builds a new InjectedService on each get call, pulling its dependency from
 * the provider at that moment.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InjectedServiceFactory implements Factory<InjectedService> {
    public final Provider<ServiceDependency> provider;

    public InjectedServiceFactory(Provider<ServiceDependency> provider) {
        this.provider = provider;
    }

    @Override public InjectedService get() {
        return new InjectedService(provider.get());
    }

    public static InjectedServiceFactory create(Provider<ServiceDependency> provider) {
        return new InjectedServiceFactory(provider);
    }
}
