/*
 * Builds WaitPayModel instances for Dagger. get() calls provideInstance, which constructs the
 * model with the repository manager and then injects mGson and mApplication through
 * WaitPayModel_MembersInjector. Every get() returns a new model built from fresh provider calls.
 */
package com.example.module_order_details.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaitPayModel_Factory implements Factory<WaitPayModel> {

    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public WaitPayModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public WaitPayModel get() {
        return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static WaitPayModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        // The model exists before its fields are set, so its constructor must not rely on Gson or
        // Application.
        WaitPayModel instance = new WaitPayModel(repositoryManagerProvider.get());
        WaitPayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        WaitPayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Saves the providers only; get() is the first place they are called.
     */
    public static WaitPayModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new WaitPayModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Builds the model without field injection, so mGson and mApplication remain null here.
     */
    public static WaitPayModel newWaitPayModel(IRepositoryManager repositoryManager) {
        return new WaitPayModel(repositoryManager);
    }
}
