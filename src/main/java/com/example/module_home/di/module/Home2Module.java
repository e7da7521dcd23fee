/*
 * Dagger module that makes Home2Model serve wherever Home2Contract.Model is requested, without a
 * provider method body of its own.
 */
package com.example.module_home.di.module;

import com.example.module_home.mvp.contract.Home2Contract;
import com.example.module_home.mvp.model.Home2Model;

import dagger.Binds;

@dagger.Module
public abstract class Home2Module {
    @Binds
    abstract Home2Contract.Model bindHome2Model(Home2Model model);
}
