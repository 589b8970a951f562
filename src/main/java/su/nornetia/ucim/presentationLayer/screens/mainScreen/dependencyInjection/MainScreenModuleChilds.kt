/*
 * Registers three child subcomponents with the main screen graph so Dagger can supply their
 * builders from it; it adds no other bindings.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.dependencyInjection

import dagger.Module

import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.dependencyInjection.ChatRoomsListComponent
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.contacts.components.innerList.dependencyInjection.ContactsListMainScreenComponent
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.dependencyInjection.SettingsComponent

@Module(
    includes = [],
    subcomponents = [
        ChatRoomsListComponent::class,
        ContactsListMainScreenComponent::class,
        SettingsComponent::class,
    ]
)
internal class MainScreenModuleChilds
