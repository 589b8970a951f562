/*
 * Registers the add-participant and edit subcomponents as children, so the parent can expose their
 * builders and they can reuse its bindings.
 */
package su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.dependencyInjection

import dagger.Module

import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.dependencyInjection.GroupChatAddParticipantComponent
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatEdit.dependencyInjection.GroupChatEditComponent

@Module(subcomponents = [
    GroupChatAddParticipantComponent::class,
    GroupChatEditComponent::class
])
class GroupChatInfoScreenModuleChilds
