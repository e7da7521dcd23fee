/*
 * Creates OrderDetailsModel instances for Dagger. get() delegates to provideInstance, which calls
 * the constructor with the repository manager and then sets mGson and mApplication through
 * OrderDetailsModel_MembersInjector's static setters. Each get() asks every provider again and
 * returns a new model.
 */
package com.example.module_order_details.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailsModel_Factory implements Factory<OrderDetailsModel> {

    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public OrderDetailsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public OrderDetailsModel get() {
        return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static OrderDetailsModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        // Construction comes before field injection, so the model cannot use Gson or Application
        // until the next two lines have run.
        OrderDetailsModel instance = new OrderDetailsModel(repositoryManagerProvider.get());
        OrderDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        OrderDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Only stores the three providers; none of them is called until get().
     */
    public static OrderDetailsModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new OrderDetailsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Uses the constructor alone, so mGson and mApplication stay null unless a MembersInjector
     * runs on the result.
     */
    public static OrderDetailsModel newOrderDetailsModel(IRepositoryManager repositoryManager) {
        return new OrderDetailsModel(repositoryManager);
    }
}
