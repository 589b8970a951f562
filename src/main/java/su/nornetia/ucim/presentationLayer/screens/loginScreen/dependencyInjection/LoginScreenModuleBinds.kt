/*
 * Binds the login presenter and model interfaces to their concrete classes, one instance each per
 * activity scope. With @Binds, Dagger builds each concrete class through its own @Inject
 * constructor, so their dependencies come from the graph.
 */
package su.nornetia.ucim.presentationLayer.screens.loginScreen.dependencyInjection

import dagger.Binds
import dagger.Module
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.screens.loginScreen.model.LoginScreenModel
import su.nornetia.ucim.presentationLayer.screens.loginScreen.model.LoginScreenModelInterface
import su.nornetia.ucim.presentationLayer.screens.loginScreen.presenter.LoginScreenPresenter
import su.nornetia.ucim.presentationLayer.screens.loginScreen.presenter.LoginScreenPresenterInterface

@Module
abstract class LoginScreenModuleBinds {

    @Binds
    @ActivityScope
    abstract fun providePresenter(loginPresenter: LoginScreenPresenter): LoginScreenPresenterInterface

    @Binds
    @ActivityScope
    abstract fun provideModel(loginModel: LoginScreenModel): LoginScreenModelInterface
}
