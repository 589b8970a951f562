/*
 * Dagger subcomponent that injects GroupChatEditFragment in activity scope, using the
 * GroupChatEditModuleBinds bindings. Its builder takes no instances, so the CHAT_ROOM_ID string
 * must come from the parent graph.
 */
package su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatEdit.dependencyInjection

import dagger.Subcomponent

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatEdit.view.GroupChatEditFragment

@Subcomponent(modules = [GroupChatEditModuleBinds::class])
@ActivityScope
interface GroupChatEditComponent {
    fun inject(target: GroupChatEditFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): GroupChatEditComponent
    }
}
