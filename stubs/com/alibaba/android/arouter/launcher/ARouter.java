// Stands in for ARouter (com.alibaba:arouter-api). The served router finds its route tables by scanning the APK's dex
// files for classes its annotation processor generates; neither exists here. This one keeps the providers registered
// with it and hands each out, created and initialised once, by the interface it implements.
package com.alibaba.android.arouter.launcher;

import android.app.Application;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.HashMap;
import java.util.Map;

public final class ARouter {
    private static final ARouter INSTANCE = new ARouter();
    private static Application application;
    private final Map<Class<?>, Class<? extends IProvider>> providers = new HashMap<>();
    private final Map<Class<?>, IProvider> created = new HashMap<>();

    private ARouter() {
    }

    public static void init(Application app) {
        application = app;
    }

    /**
     * ARouter throws when getInstance is called before init. Here it always answers, and
     * navigation returns null until init has run.
     */
    public static ARouter getInstance() {
        return INSTANCE;
    }

    /** Registers the implementation handed out for the service interface it implements. */
    public synchronized void addProvider(Class<?> service, Class<? extends IProvider> implementation) {
        providers.put(service, implementation);
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T navigation(Class<? extends T> service) {
        IProvider provider = created.get(service);
        if (provider == null) {
            Class<? extends IProvider> implementation = providers.get(service);
            if (implementation == null || application == null) {
                return null;
            }
            try {
                provider = implementation.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + implementation, e);
            }
            provider.init(application);
            created.put(service, provider);
        }
        return (T) provider;
    }
}
