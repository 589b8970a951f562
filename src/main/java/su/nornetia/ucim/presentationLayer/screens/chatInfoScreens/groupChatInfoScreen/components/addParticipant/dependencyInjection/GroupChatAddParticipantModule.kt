/*
 * Supplies this screen's runtime values: the group's current participants, handed in when the
 * module is constructed, and a constant flag allowing fake-contact search.
 */
package su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.dependencyInjection

import dagger.Module
import dagger.Provides

import javax.inject.Named

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatInfo.view.adapter.GroupChatParticipant

@Module
class GroupChatAddParticipantModule(
    private val participants: List<GroupChatParticipant>
) {
  
  @Provides
  @ActivityScope
  @Named("CHAT_ROOM_PARTICIPANTS")
  internal fun provideParticipants()
      : List<GroupChatParticipant>
  {
    return participants
  }
  
  
  
  @Provides
  @ActivityScope
  @Named("SEARCHING_FAKE_CONTACT_IS_ALLOWED")
  internal fun provideSearchingFakePermission()
      : Boolean
  {
    // The value is constant, so fake-contact search is always enabled for this screen.
    return true
  }
  
}
