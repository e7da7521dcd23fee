/*
 * Sets WaitPayModel's package-visible mGson and mApplication. injectMembers reads one value from
 * each provider and passes it to the static setters, which WaitPayModel_Factory also calls right
 * after construction.
 */
package com.example.module_order_details.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaitPayModel_MembersInjector implements MembersInjector<WaitPayModel> {

    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public WaitPayModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<WaitPayModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

        return new WaitPayModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(WaitPayModel instance) {
        // Assigns Gson before Application, calling each provider once per instance.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Direct field write, which works because this class is in the model's package and the field
     * is package-private.
     */
    public static void injectMGson(WaitPayModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(WaitPayModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
