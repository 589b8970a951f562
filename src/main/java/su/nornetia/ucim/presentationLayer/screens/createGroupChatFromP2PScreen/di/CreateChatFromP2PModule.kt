/*
 * Supplies the screen's routing parameters to the graph, along with a Boolean flag set to true
 * that allows searching fake contacts.
 */
package su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.di

import dagger.Module
import dagger.Provides

import javax.inject.Named

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.AlreadyAddedUserParams

@Module
class CreateChatFromP2PModule(private val screenParams: AlreadyAddedUserParams,) {
    @ActivityScope
    @Provides
    internal fun provideAlreadyAddedUser(): AlreadyAddedUserParams = screenParams

    /**
     * Consumers get this value only through the exact qualifier string
     * "SEARCHING_FAKE_CONTACT_IS_ALLOWED".
     */
    @ActivityScope
    @Named("SEARCHING_FAKE_CONTACT_IS_ALLOWED")
    @Provides
    internal fun provideSearchingFakePermission(): Boolean = true
}
