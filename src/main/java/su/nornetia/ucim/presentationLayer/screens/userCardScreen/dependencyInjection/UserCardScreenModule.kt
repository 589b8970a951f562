/*
 * Hands the profile id given at construction to the activity-scoped graph as a String qualified
 * with the name PROFILE_ID.
 */
package su.nornetia.ucim.presentationLayer.screens.userCardScreen.dependencyInjection

import dagger.Module
import dagger.Provides
import javax.inject.Named
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope

@Module
class UserCardScreenModule(private val profileId: String) {

    @ActivityScope
    @Provides
    @Named("PROFILE_ID")
    internal fun provideProfileId(): String {
        return profileId
    }

}
