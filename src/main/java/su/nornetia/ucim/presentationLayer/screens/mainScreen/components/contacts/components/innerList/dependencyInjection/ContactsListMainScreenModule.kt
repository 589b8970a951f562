/*
 * Supplies the one plain value the main-screen contacts list needs.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.contacts.components.innerList.dependencyInjection

import dagger.Module
import dagger.Provides

import javax.inject.Named

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope

@Module
class ContactsListMainScreenModule
{
    // The named flag is fixed to false for every ContactsFragment injected through this component.
    @ActivityScope
    @Provides
    @Named(value = "SEARCHING_FAKE_CONTACT_IS_ALLOWED")
    internal fun provideSearchingFakePermission(): Boolean = false
}
