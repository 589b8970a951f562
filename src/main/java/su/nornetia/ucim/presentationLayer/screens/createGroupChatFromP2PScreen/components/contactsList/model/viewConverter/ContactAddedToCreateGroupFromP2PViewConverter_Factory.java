/*
 * Builds a ContactAddedToCreateGroupFromP2PViewConverter each time one is requested. It takes one
 * checked-contacts storage and one already-added-user params object from the injected providers
 * and passes them to the converter's constructor. Both providers are asked again on every get
 * call, so whether instances are shared depends on how those providers are scoped.
 */
package su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.components.contactsList.model.viewConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.components.contactsList.model.checkedContactsStorage.CheckedContactsStorageInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.AlreadyAddedUserParams;

public final class ContactAddedToCreateGroupFromP2PViewConverter_Factory implements Factory<ContactAddedToCreateGroupFromP2PViewConverter> {
  private final Provider<CheckedContactsStorageInterface> checkedContactsStorageProvider;

  private final Provider<AlreadyAddedUserParams> alreadyAddedUserProvider;

  public ContactAddedToCreateGroupFromP2PViewConverter_Factory(
      Provider<CheckedContactsStorageInterface> checkedContactsStorageProvider,
      Provider<AlreadyAddedUserParams> alreadyAddedUserProvider) {
    this.checkedContactsStorageProvider = checkedContactsStorageProvider;
    this.alreadyAddedUserProvider = alreadyAddedUserProvider;
  }

  @Override
  public ContactAddedToCreateGroupFromP2PViewConverter get() {
    // The storage is fetched before the params object, matching the constructor's parameter order;
    // the two types differ, so swapping them would fail to compile.
    return new ContactAddedToCreateGroupFromP2PViewConverter(
        checkedContactsStorageProvider.get(), alreadyAddedUserProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it is typed as the Factory interface, so
   * callers only see get.
   */
  public static Factory<ContactAddedToCreateGroupFromP2PViewConverter> create(
      Provider<CheckedContactsStorageInterface> checkedContactsStorageProvider,
      Provider<AlreadyAddedUserParams> alreadyAddedUserProvider) {
    return new ContactAddedToCreateGroupFromP2PViewConverter_Factory(checkedContactsStorageProvider, alreadyAddedUserProvider);
  }
}
