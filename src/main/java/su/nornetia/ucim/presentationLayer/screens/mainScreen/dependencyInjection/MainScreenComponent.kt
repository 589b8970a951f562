/*
 * Declares the activity-scoped Dagger subcomponent for the main screen, built from the binding,
 * provision and child-declaration modules plus InformingModule, and able to start child
 * subcomponents that share its graph.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.dependencyInjection

import dagger.Subcomponent

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.dependencyInjection.InformingModule
import su.nornetia.ucim.presentationLayer.screens.diagnostic.di.DiagnosticComponent
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.dependencyInjection.ChatRoomsListComponent
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.di.ConferencesListComponent
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.contacts.components.innerList.dependencyInjection.ContactsListMainScreenComponent
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.contacts.view.ContactsMainScreenFragment
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.settings.dependencyInjection.SettingsComponent
import su.nornetia.ucim.presentationLayer.screens.mainScreen.view.MainScreenActivity

@ActivityScope
@Subcomponent(modules = [
    MainScreenModuleBinds::class,
    MainScreenModule::class,
    MainScreenModuleChilds::class,
    InformingModule::class,
])
interface MainScreenComponent {
    /**
     * Children created from these builders can use every binding of this graph, including the
     * activity-scoped ones.
     */
    val chatRoomsList: ChatRoomsListComponent.Builder
    val conferencesList: ConferencesListComponent.Builder
    val contactsList: ContactsListMainScreenComponent.Builder
    val settings: SettingsComponent.Builder
    val diagnostic: DiagnosticComponent.Builder

    @Subcomponent.Builder
    interface Builder {
        fun build(): MainScreenComponent
        /**
         * MainScreenModule takes a constructor argument, so init must be given an instance before
         * build, or Dagger's build throws.
         */
        fun init(module: MainScreenModule): Builder
    }

    fun inject(mainScreenActivity: MainScreenActivity)
    fun inject(contactsMainScreenFragment: ContactsMainScreenFragment)
}
