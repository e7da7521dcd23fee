// Stand-in for MVPArms (com.jess.arms, not served by any registry), written from the app's calls.
package com.jess.arms.base;

import android.support.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;

/**
 * Implemented by the Application: gives the app-wide component to ArmsUtils.obtainAppComponentFromContext.
 */
public interface App {

    @NonNull
    AppComponent getAppComponent();
}
