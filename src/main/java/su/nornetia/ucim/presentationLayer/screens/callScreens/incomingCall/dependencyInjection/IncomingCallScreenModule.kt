/*
 * Supplies the IncomingCallScreenParams passed to its constructor to the activity-scoped graph, so
 * every class injected in one component receives that same params instance.
 */
package su.nornetia.ucim.presentationLayer.screens.callScreens.incomingCall.dependencyInjection

import dagger.Module
import dagger.Provides

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.IncomingCallScreenParams

@Module
class IncomingCallScreenModule(private val incomingCallScreenParams: IncomingCallScreenParams) {
    @Provides
    @ActivityScope
    internal fun provideIncomingCallScreenParams(): IncomingCallScreenParams  = incomingCallScreenParams
}
