/*
 * Puts the screen parameters, given when the module is constructed, into the graph as one
 * activity-scoped instance that the model and the presenter share.
 */
package su.nornetia.ucim.presentationLayer.screens.callScreens.outgoingCall.dependencyInjection

import dagger.Module
import dagger.Provides

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.OutgoingCallScreenParams

@Module
class OutgoingCallScreenModule(private val outgoingCallScreenParams: OutgoingCallScreenParams) {
    @Provides
    @ActivityScope
    internal fun provideOutgoingCallScreenParams() = outgoingCallScreenParams
}
