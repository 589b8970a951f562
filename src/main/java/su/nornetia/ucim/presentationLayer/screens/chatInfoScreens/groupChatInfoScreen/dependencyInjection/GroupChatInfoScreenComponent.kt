/*
 * Dagger subcomponent for the group chat info screen, living under ActivityScope. It merges four
 * modules, injects both the activity and its fragment so they share the same scoped model and
 * presenters, and hands out builders for the add-participant and edit child components.
 */
package su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.dependencyInjection

import dagger.Subcomponent

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.dependencyInjection.UploadingFileGetterModuleBinds
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.dependencyInjection.GroupChatAddParticipantComponent
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatEdit.dependencyInjection.GroupChatEditComponent
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatInfo.view.GroupChatInfoFragment
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.view.GroupChatInfoScreenActivity

@ActivityScope
@Subcomponent(
    modules = [
        GroupChatInfoScreenModule::class,
        GroupChatInfoScreenModuleBinds::class,
        GroupChatInfoScreenModuleChilds::class,
        UploadingFileGetterModuleBinds::class
    ]
)
interface GroupChatInfoScreenComponent {

    /**
     * Both inject methods fill from one component, so ActivityScope bindings resolve to the same
     * instance in the activity and the fragment.
     */
    fun inject(target: GroupChatInfoScreenActivity)
    fun inject(target: GroupChatInfoFragment)

    /**
     * These builders are available because GroupChatInfoScreenModuleChilds declares the child
     * components, which inherit this component's bindings.
     */
    val addParticipants: GroupChatAddParticipantComponent.Builder
    val editParticipants: GroupChatEditComponent.Builder

    @Subcomponent.Builder
    interface Builder {

        /**
         * Because GroupChatInfoScreenModule takes a constructor argument, Dagger cannot create it
         * on its own, so calling build() without init throws IllegalStateException.
         */
        fun init(module: GroupChatInfoScreenModule): Builder
        fun build(): GroupChatInfoScreenComponent
    }
}
