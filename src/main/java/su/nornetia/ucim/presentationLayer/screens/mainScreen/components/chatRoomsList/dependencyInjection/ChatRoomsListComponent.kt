/*
 * Declares the Dagger subcomponent, scoped to ActivityScope, whose graph comes from
 * ChatRoomsListModuleBinds; its builder takes no arguments, and inject fills the fragment's
 * annotated fields.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.dependencyInjection

import dagger.Subcomponent

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.view.ChatRoomsListFragment

@ActivityScope
@Subcomponent(
    modules = [ChatRoomsListModuleBinds::class]
)
interface ChatRoomsListComponent {

    @Subcomponent.Builder
    interface Builder {
        fun build(): ChatRoomsListComponent
    }

    fun inject(chatRoomsFragment: ChatRoomsListFragment)
}
