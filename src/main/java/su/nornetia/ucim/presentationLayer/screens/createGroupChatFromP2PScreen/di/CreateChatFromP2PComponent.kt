/*
 * Activity-scoped subcomponent that wires the create-group-from-one-to-one screen: its activity,
 * main fragment and contacts list fragment. It combines the provided module, which carries the
 * screen parameters, with the two binding modules.
 */
package su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.di

import dagger.Subcomponent

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.components.contactsList.view.ContactsListAddParticipantToNewGroupChatFromP2PFragment
import su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.view.CreateChatFromP2PActivity
import su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.view.CreateChatFromP2PFragment

@ActivityScope
@Subcomponent(
    modules = [
        CreateChatFromP2PModule::class,
        CreateChatFromP2PModuleBinds::class,
        ContactsListCreateChatFromP2PModuleBinds::class,
    ]
)
interface CreateChatFromP2PComponent {
    fun inject(mainActivity: CreateChatFromP2PActivity)
    fun inject(contactsFragment: CreateChatFromP2PFragment)
    fun inject(fragment: ContactsListAddParticipantToNewGroupChatFromP2PFragment)

    /**
     * CreateChatFromP2PModule has a constructor argument, so Dagger cannot create it. init must be
     * called before build, or build throws IllegalStateException.
     */
    @Subcomponent.Builder
    interface Builder {
        fun init(module: CreateChatFromP2PModule): Builder
        fun build(): CreateChatFromP2PComponent
    }
}
