/*
 * Dagger factory that creates a ContactAddedViewConverter from two dependencies: the
 * checked-contacts storage and the list of group chat participants. Each get resolves both
 * providers afresh and passes the results to the constructor in that order.
 */
package su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.components.contactsList.model.viewConverter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.components.contactsList.model.checkedContactsStorage.CheckedContactsStorageInterface;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatInfo.view.adapter.GroupChatParticipant;

public final class ContactAddedViewConverter_Factory implements Factory<ContactAddedViewConverter> {
  private final Provider<CheckedContactsStorageInterface> checkedContactsStorageProvider;

  /**
   * Typed as a bare List<GroupChatParticipant>, so the converter receives whatever the graph binds
   * to that exact type.
   */
  private final Provider<List<GroupChatParticipant>> chatParticipantsProvider;

  public ContactAddedViewConverter_Factory(
      Provider<CheckedContactsStorageInterface> checkedContactsStorageProvider,
      Provider<List<GroupChatParticipant>> chatParticipantsProvider) {
    this.checkedContactsStorageProvider = checkedContactsStorageProvider;
    this.chatParticipantsProvider = chatParticipantsProvider;
  }

  @Override
  public ContactAddedViewConverter get() {
    // The storage is resolved before the participants, matching the constructor's parameter order.
    // A null from either provider is passed through unchecked.
    return new ContactAddedViewConverter(
        checkedContactsStorageProvider.get(), chatParticipantsProvider.get());
  }

  public static Factory<ContactAddedViewConverter> create(
      Provider<CheckedContactsStorageInterface> checkedContactsStorageProvider,
      Provider<List<GroupChatParticipant>> chatParticipantsProvider) {
    return new ContactAddedViewConverter_Factory(
        checkedContactsStorageProvider, chatParticipantsProvider);
  }
}
