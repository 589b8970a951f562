/*
 * Dagger module that maps the dial pad screen's model and presenter interfaces to their concrete
 * classes. Because both bindings are activity-scoped, each component instance hands out a single
 * shared model and presenter.
 */
package su.nornetia.ucim.presentationLayer.screens.dialPadScreen.dependencyInjection

import dagger.Binds
import dagger.Module

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.screens.dialPadScreen.model.DialPadScreenModel
import su.nornetia.ucim.presentationLayer.screens.dialPadScreen.model.DialPadScreenModelInterface
import su.nornetia.ucim.presentationLayer.screens.dialPadScreen.presenter.DialPadScreenPresenter
import su.nornetia.ucim.presentationLayer.screens.dialPadScreen.presenter.DialPadScreenPresenterInterface

@Module
abstract class DialPadScreenModuleBinds {

    @ActivityScope
    @Binds
    abstract fun provideModel(dialScreenModel: DialPadScreenModel): DialPadScreenModelInterface

    /**
     * The presenter's constructor takes the model interface, so it gets the same scoped model
     * instance that is bound above.
     */
    @ActivityScope
    @Binds
    abstract fun providePresenter(dialPadScreenPresenter: DialPadScreenPresenter): DialPadScreenPresenterInterface
}
