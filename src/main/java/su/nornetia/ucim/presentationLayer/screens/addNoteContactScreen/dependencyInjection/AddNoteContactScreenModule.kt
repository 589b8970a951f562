/*
 * Puts the routing params given to the constructor into the activity-scoped graph, so each built
 * component serves the params of the screen it was created for.
 */
package su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen.dependencyInjection

import dagger.Module
import dagger.Provides

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.AddNoteContactScreenParams

@Module class AddNoteContactScreenModule (private val screenParams: AddNoteContactScreenParams) {

    @Provides @ActivityScope internal fun provideScreenParams() = screenParams
}
