/*
 * Dagger subcomponent for the create-chat screen. It combines three modules and injects the
 * screen's activity, its main fragment and its contacts list fragment, so all three share one set
 * of activity-scoped instances.
 */
package su.nornetia.ucim.presentationLayer.screens.createChatScreen.dependencyInjection

import dagger.Subcomponent

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.screens.createChatScreen.components.contactsList.view.ContactsListCreateChatFragment
import su.nornetia.ucim.presentationLayer.screens.createChatScreen.view.CreateChatFragment
import su.nornetia.ucim.presentationLayer.screens.createChatScreen.view.CreateChatScreenActivity

@ActivityScope
@Subcomponent(modules = [
    CreateChatScreenModule::class,
    CreateChatScreenModuleBinds::class,
    ContactsListCreateChatModuleBinds::class
])
interface CreateChatScreenComponent {
    /**
     * The builder has no setters because Dagger can create all three modules without arguments.
     */
    @Subcomponent.Builder
    interface Builder {
        fun build(): CreateChatScreenComponent
    }

    fun inject(mainActivity: CreateChatScreenActivity)

    fun inject(contactsFragment: CreateChatFragment)
    fun inject(contactsFragment: ContactsListCreateChatFragment)
}
