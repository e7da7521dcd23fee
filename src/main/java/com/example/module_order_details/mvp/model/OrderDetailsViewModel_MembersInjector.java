/*
 * Assigns OrderDetailsViewModel's package-visible mGson and mApplication. injectMembers reads each
 * provider once and passes the value to the static setters, which OrderDetailsViewModel_Factory
 * also calls directly after construction.
 */
package com.example.module_order_details.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailsViewModel_MembersInjector implements MembersInjector<OrderDetailsViewModel> {

    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public OrderDetailsViewModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<OrderDetailsViewModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

        return new OrderDetailsViewModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(OrderDetailsViewModel instance) {
        // Gson first, then Application; each injected instance costs one get() on each provider.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Direct assignment, allowed because this class shares the model's package and the field is
     * package-private.
     */
    public static void injectMGson(OrderDetailsViewModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(OrderDetailsViewModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
