/*
 * Fills OrderDetailsModel's package-visible mGson and mApplication fields. injectMembers takes one
 * value from each provider and hands it to the static setters, which OrderDetailsModel_Factory
 * also calls directly after construction.
 */
package com.example.module_order_details.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailsModel_MembersInjector implements MembersInjector<OrderDetailsModel> {

    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public OrderDetailsModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<OrderDetailsModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

        return new OrderDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(OrderDetailsModel instance) {
        // Gson is assigned before Application, with one get() per provider for each model
        // injected.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Plain field write, possible because this class is in the model's package and the field has
     * no access modifier.
     */
    public static void injectMGson(OrderDetailsModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(OrderDetailsModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
