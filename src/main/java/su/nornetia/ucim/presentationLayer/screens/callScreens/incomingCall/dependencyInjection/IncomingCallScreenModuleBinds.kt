/*
 * Binds the concrete incoming call model and presenter to their interfaces in activity scope, so
 * every injection of IncomingCallScreenModelInterface or IncomingCallScreenPresenterInterface
 * within one component receives a single shared instance. Dagger creates the concrete classes
 * itself, for example through the model's @Inject constructor.
 */
package su.nornetia.ucim.presentationLayer.screens.callScreens.incomingCall.dependencyInjection

import dagger.Binds
import dagger.Module

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.screens.callScreens.incomingCall.model.IncomingCallScreenModel
import su.nornetia.ucim.presentationLayer.screens.callScreens.incomingCall.model.IncomingCallScreenModelInterface
import su.nornetia.ucim.presentationLayer.screens.callScreens.incomingCall.presenter.IncomingCallScreenPresenter
import su.nornetia.ucim.presentationLayer.screens.callScreens.incomingCall.presenter.IncomingCallScreenPresenterInterface

@Module
abstract class IncomingCallScreenModuleBinds {
    @ActivityScope
    @Binds
    abstract fun provideModel(model: IncomingCallScreenModel): IncomingCallScreenModelInterface

    @ActivityScope
    @Binds
    abstract fun providePresenter(presenter: IncomingCallScreenPresenter): IncomingCallScreenPresenterInterface
}
