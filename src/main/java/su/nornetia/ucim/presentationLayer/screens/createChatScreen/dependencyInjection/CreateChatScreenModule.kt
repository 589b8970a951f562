/*
 * Supplies a constant true under the SEARCHING_FAKE_CONTACT_IS_ALLOWED qualifier. The name is
 * needed because a bare Boolean binding could not be told apart from other Booleans.
 */
package su.nornetia.ucim.presentationLayer.screens.createChatScreen.dependencyInjection

import dagger.Module
import dagger.Provides

import javax.inject.Named

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope

@Module
class CreateChatScreenModule {
    @Provides @ActivityScope
    @Named("SEARCHING_FAKE_CONTACT_IS_ALLOWED")
    internal fun provideSearchingFakePermission(): Boolean {
        return true
    }
}
