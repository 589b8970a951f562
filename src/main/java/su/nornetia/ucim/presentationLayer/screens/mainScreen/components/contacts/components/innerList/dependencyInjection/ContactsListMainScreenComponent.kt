/*
 * Dagger subcomponent that injects a ContactsFragment on the main screen, using this package's two
 * modules. It takes no inputs at build time, and its scoped bindings live as long as one built
 * component.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.contacts.components.innerList.dependencyInjection

import dagger.Subcomponent

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.view.ContactsFragment

@ActivityScope
@Subcomponent(
    modules = [
        ContactsListMainScreenModule::class,
        ContactsListMainScreenModuleBinds::class
    ]
)
interface ContactsListMainScreenComponent
{
    @Subcomponent.Builder
    interface Builder
    {
        fun build(): ContactsListMainScreenComponent
    }

    // Fills the fragment's injected members from this component's graph only.
    fun inject(contactsFragment: ContactsFragment)
}
