/*
 * Creates OrderDetailsViewModel instances for Dagger. get() forwards to provideInstance, which
 * constructs the model with the repository manager and then sets mGson and mApplication through
 * OrderDetailsViewModel_MembersInjector. Every get() queries the providers again and yields a
 * distinct model.
 */
package com.example.module_order_details.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailsViewModel_Factory implements Factory<OrderDetailsViewModel> {

    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public OrderDetailsViewModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public OrderDetailsViewModel get() {
        return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static OrderDetailsViewModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        // The constructor runs before the two field assignments, so nothing in it can use Gson or
        // Application.
        OrderDetailsViewModel instance = new OrderDetailsViewModel(repositoryManagerProvider.get());
        OrderDetailsViewModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        OrderDetailsViewModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Only keeps the providers; they are first called when get() runs.
     */
    public static OrderDetailsViewModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new OrderDetailsViewModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Skips field injection, leaving mGson and mApplication null until an injector is applied.
     */
    public static OrderDetailsViewModel newOrderDetailsViewModel(IRepositoryManager repositoryManager) {
        return new OrderDetailsViewModel(repositoryManager);
    }
}
