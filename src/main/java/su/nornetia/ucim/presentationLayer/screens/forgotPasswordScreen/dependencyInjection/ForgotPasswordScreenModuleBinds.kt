/*
 * Maps the forgot-password model and presenter interfaces to their concrete classes,
 * activity-scoped so each is created once per subcomponent.
 */
package su.nornetia.ucim.presentationLayer.screens.forgotPasswordScreen.dependencyInjection

import dagger.Binds
import dagger.Module

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.screens.forgotPasswordScreen.model.ForgotPasswordScreenModel
import su.nornetia.ucim.presentationLayer.screens.forgotPasswordScreen.model.ForgotPasswordScreenModelInterface
import su.nornetia.ucim.presentationLayer.screens.forgotPasswordScreen.presenter.ForgotPasswordScreenPresenter
import su.nornetia.ucim.presentationLayer.screens.forgotPasswordScreen.presenter.ForgotPasswordScreenPresenterInterface

@Module
abstract class ForgotPasswordScreenModuleBinds {

    @ActivityScope
    @Binds
    abstract fun provideModel(loginModel: ForgotPasswordScreenModel): ForgotPasswordScreenModelInterface

    @ActivityScope
    @Binds
    abstract fun providePresenter(loginPresenter: ForgotPasswordScreenPresenter): ForgotPasswordScreenPresenterInterface
}
