// Stand-in for MVPArms (com.jess.arms, not served by any registry), written from the app's calls.
package com.jess.arms.integration;

import android.support.annotation.NonNull;

/**
 * Where the models get their Retrofit services from.
 */
public interface IRepositoryManager {

    /**
     * @return the Retrofit implementation of the service interface, made once per interface
     */
    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);
}
