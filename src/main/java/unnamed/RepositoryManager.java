/*
 * Wraps one Retrofit instance; every obtainRetrofitService call goes straight to retrofit.create,
 * with no caching of services here.
 */
package unnamed;

import retrofit2.Retrofit;

/**
 * Hands the MVPArms-style models the app's Retrofit services.
 */
public class RepositoryManager {

    private final Retrofit retrofit;

    public RepositoryManager(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public <T> T obtainRetrofitService(Class<T> service) {
        return retrofit.create(service);
    }
}
