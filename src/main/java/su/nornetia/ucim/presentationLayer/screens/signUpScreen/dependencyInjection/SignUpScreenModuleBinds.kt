/*
 * Binds the sign-up presenter and model interfaces to their concrete classes in activity scope, so
 * each subcomponent instance keeps one presenter and one model.
 */
package su.nornetia.ucim.presentationLayer.screens.signUpScreen.dependencyInjection

import dagger.Binds
import dagger.Module

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.screens.signUpScreen.model.SignUpScreenModel
import su.nornetia.ucim.presentationLayer.screens.signUpScreen.model.SignUpScreenModelInterface
import su.nornetia.ucim.presentationLayer.screens.signUpScreen.presenter.SignUpScreenPresenter
import su.nornetia.ucim.presentationLayer.screens.signUpScreen.presenter.SignUpScreenPresenterInterface

@Module
abstract class SignUpScreenModuleBinds {

    /**
     * Dagger creates SignUpScreenPresenter through its injectable constructor; the parameter name
     * plays no part in the binding.
     */
    @Binds @ActivityScope
    abstract fun providePresenter(loginPresenter: SignUpScreenPresenter): SignUpScreenPresenterInterface

    @Binds @ActivityScope
    abstract fun provideModel(loginModel: SignUpScreenModel): SignUpScreenModelInterface
}
