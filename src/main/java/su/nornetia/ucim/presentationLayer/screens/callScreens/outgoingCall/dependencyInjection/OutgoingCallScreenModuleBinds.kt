/*
 * Binds the outgoing call presenter and model classes to the interfaces their users inject, so
 * Dagger builds the concrete classes through their @Inject constructors.
 */
package su.nornetia.ucim.presentationLayer.screens.callScreens.outgoingCall.dependencyInjection

import dagger.Binds
import dagger.Module

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.screens.callScreens.common.model.CallScreenModelInterface
import su.nornetia.ucim.presentationLayer.screens.callScreens.outgoingCall.model.OutgoingCallScreenModel
import su.nornetia.ucim.presentationLayer.screens.callScreens.outgoingCall.presenter.OutgoingCallScreenPresenter
import su.nornetia.ucim.presentationLayer.screens.callScreens.outgoingCall.presenter.OutgoingCallScreenPresenterInterface

@Module
abstract class OutgoingCallScreenModuleBinds {
    /**
     * The screen asks for the presenter interface, and this binding decides which class it gets.
     */
    @Binds
    @ActivityScope
    abstract fun providePresenter(presenter: OutgoingCallScreenPresenter): OutgoingCallScreenPresenterInterface

    /**
     * The presenter injects CallScreenModelInterface, so this binding gives it the outgoing model,
     * and activity scope keeps one instance per component.
     */
    @Binds
    @ActivityScope
    abstract fun provideModel(model: OutgoingCallScreenModel): CallScreenModelInterface
}
