/*
 * Tells Dagger to supply HelpAndFeedModel wherever HelpAndFeedContract.Model is required, so the
 * presenter depends only on the contract type.
 */
package com.example.module_requestionandfeedback.di.module;

import com.example.module_requestionandfeedback.mvp.contract.HelpAndFeedContract;
import com.example.module_requestionandfeedback.mvp.model.HelpAndFeedModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HelpAndFeedModule {

    @Binds
    abstract HelpAndFeedContract.Model bindHelpAndFeedModel(HelpAndFeedModel model);
}
