/*
 * Supplies AddNewParticipantsToVideoCallViewConverter instances by constructor injection alone.
 * Each get() resolves the checked-contacts storage and then the already-added-users params from
 * their providers, and passes both to a new converter. No members injector is involved, so the
 * converter receives everything through its constructor.
 */
package su.nornetia.ucim.presentationLayer.screens.addParticipantToActiveCallScreen.contactsList.view.viewConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.components.contactsList.model.checkedContactsStorage.CheckedContactsStorageInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.AlreadyAddedUsersParams;

public final class AddNewParticipantsToVideoCallViewConverter_Factory
    implements Factory<AddNewParticipantsToVideoCallViewConverter> {
  private final Provider<CheckedContactsStorageInterface> checkedContactsStorageProvider;

  private final Provider<AlreadyAddedUsersParams> alreadyAddedUsersProvider;

  public AddNewParticipantsToVideoCallViewConverter_Factory(
      Provider<CheckedContactsStorageInterface> checkedContactsStorageProvider,
      Provider<AlreadyAddedUsersParams> alreadyAddedUsersProvider) {
    this.checkedContactsStorageProvider = checkedContactsStorageProvider;
    this.alreadyAddedUsersProvider = alreadyAddedUsersProvider;
  }

  @Override
  public AddNewParticipantsToVideoCallViewConverter get() {
    // A new converter is built on every call. Whether the storage and params are shared between
    // converters depends on how their providers are scoped.
    return new AddNewParticipantsToVideoCallViewConverter(
        checkedContactsStorageProvider.get(), alreadyAddedUsersProvider.get());
  }

  /**
   * Convenience wrapper around the constructor.
   */
  public static Factory<AddNewParticipantsToVideoCallViewConverter> create(
      Provider<CheckedContactsStorageInterface> checkedContactsStorageProvider,
      Provider<AlreadyAddedUsersParams> alreadyAddedUsersProvider) {
    return new AddNewParticipantsToVideoCallViewConverter_Factory(
        checkedContactsStorageProvider, alreadyAddedUsersProvider);
  }
}
