/*
 * Dagger subcomponent for the add-participant screen. It joins the participant-list module with
 * the interface bindings and injects both the screen fragment and its contact-list fragment from
 * one ActivityScope graph.
 */
package su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.dependencyInjection

import dagger.Subcomponent

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.components.contactsList.view.ContactsListAddParticipantFragment
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.view.AddParticipantFragment

@ActivityScope
@Subcomponent(modules = [GroupChatAddParticipantModule::class, GroupChatAddParticipantModuleBinds::class])
interface GroupChatAddParticipantComponent
{
  @Subcomponent.Builder
  interface Builder
  {
    // GroupChatAddParticipantModule takes a constructor argument, so Dagger cannot create it
    // itself, and build fails unless init supplied it first.
    fun init(
        module: GroupChatAddParticipantModule
    ): Builder
    
    fun build()
        : GroupChatAddParticipantComponent
  }
  
  
  fun inject(fragment: ContactsListAddParticipantFragment)
  
  fun inject(fragment: AddParticipantFragment)
}
