/*
 * Tells Dagger which concrete classes stand behind the root screen's model and presenter
 * interfaces. With @ActivityScope, each binding yields one instance per subcomponent, so every
 * injection of the same interface gets the same object.
 */
package su.nornetia.ucim.presentationLayer.screens.rootScreen.dependencyInjection

import dagger.Binds
import dagger.Module

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.screens.rootScreen.model.RootScreenModel
import su.nornetia.ucim.presentationLayer.screens.rootScreen.model.RootScreenModelInterface
import su.nornetia.ucim.presentationLayer.screens.rootScreen.presenter.RootScreenPresenter
import su.nornetia.ucim.presentationLayer.screens.rootScreen.presenter.RootScreenPresenterInterface

@Module
abstract class RootScreenModuleBinds {

    @ActivityScope
    @Binds
    abstract fun provideModel(rootScreenModel: RootScreenModel): RootScreenModelInterface

    @ActivityScope
    @Binds
    abstract fun providePresenter(rootScreenPresenter: RootScreenPresenter): RootScreenPresenterInterface
}
