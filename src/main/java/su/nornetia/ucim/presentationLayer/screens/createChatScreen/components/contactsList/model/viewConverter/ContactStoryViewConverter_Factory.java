/*
 * Builds a ContactStoryViewConverter for Dagger by taking a CheckedContactsStorageInterface from
 * the stored provider and passing it to the converter's constructor. The provider is read only
 * inside get, never at construction.
 */
package su.nornetia.ucim.presentationLayer.screens.createChatScreen.components.contactsList.model.viewConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.components.contactsList.model.checkedContactsStorage.CheckedContactsStorageInterface;

public final class ContactStoryViewConverter_Factory
    implements Factory<ContactStoryViewConverter> {
  private final Provider<CheckedContactsStorageInterface> checkedContactsStorageProvider;

  public ContactStoryViewConverter_Factory(
      Provider<CheckedContactsStorageInterface> checkedContactsStorageProvider) {
    this.checkedContactsStorageProvider = checkedContactsStorageProvider;
  }

  @Override
  public ContactStoryViewConverter get() {
    // Each call constructs a new converter. Whether the storage passed in is shared depends on the
    // scope of that provider's binding.
    return new ContactStoryViewConverter(checkedContactsStorageProvider.get());
  }

  public static Factory<ContactStoryViewConverter> create(
      Provider<CheckedContactsStorageInterface> checkedContactsStorageProvider) {
    return new ContactStoryViewConverter_Factory(checkedContactsStorageProvider);
  }
}
