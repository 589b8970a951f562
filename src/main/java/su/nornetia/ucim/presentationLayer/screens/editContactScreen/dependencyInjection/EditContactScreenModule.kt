/*
 * Hands the screen parameters given at construction to the edit-contact graph, so classes such as
 * EditContactScreenPresenter can take them as a constructor argument.
 */
package su.nornetia.ucim.presentationLayer.screens.editContactScreen.dependencyInjection

import dagger.Module
import dagger.Provides

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.EditContactScreenParams

@Module
class EditContactScreenModule (private val screenParams: EditContactScreenParams) {

    @Provides
    @ActivityScope
    internal fun provideScreenParams(): EditContactScreenParams {
        return screenParams
    }
}
