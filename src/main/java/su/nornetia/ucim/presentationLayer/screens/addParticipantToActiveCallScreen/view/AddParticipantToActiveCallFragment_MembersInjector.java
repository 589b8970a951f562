/*
 * Sets the dependencies of an AddParticipantToActiveCallFragment after the fragment exists. The
 * presenter goes through the MVP fragment base class helper, while the UI helper, avatars loader
 * and checked-contacts storage are written straight into the fragment's own fields. The four
 * providers are stored once by the constructor or create(), and injectMembers reads them on each
 * call.
 */
package su.nornetia.ucim.presentationLayer.screens.addParticipantToActiveCallScreen.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpFragmentBase_MembersInjector;
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.components.contactsList.model.checkedContactsStorage.CheckedContactsStorageInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.screens.addParticipantToActiveCallScreen.presenter.AddParticipantToActiveCallFragmentPresenterInterface;

public final class AddParticipantToActiveCallFragment_MembersInjector implements MembersInjector<AddParticipantToActiveCallFragment> {
  /**
   * Passed whole to the base-class helper rather than resolved here, so this class never calls
   * get() on it itself.
   */
  private final Provider<AddParticipantToActiveCallFragmentPresenterInterface> presenterProvider;
  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;
  private final Provider<AvatarsLoaderInterface> avatarsLoaderProvider;
  private final Provider<CheckedContactsStorageInterface> checkedContactsStorageProvider;

  public AddParticipantToActiveCallFragment_MembersInjector(
      Provider<AddParticipantToActiveCallFragmentPresenterInterface> presenterProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<AvatarsLoaderInterface> avatarsLoaderProvider,
      Provider<CheckedContactsStorageInterface> checkedContactsStorageProvider) {
    this.presenterProvider = presenterProvider;
    this.commonUIHelperProvider = commonUIHelperProvider;
    this.avatarsLoaderProvider = avatarsLoaderProvider;
    this.checkedContactsStorageProvider = checkedContactsStorageProvider;
  }

  public static MembersInjector<AddParticipantToActiveCallFragment> create(
      Provider<AddParticipantToActiveCallFragmentPresenterInterface> presenterProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<AvatarsLoaderInterface> avatarsLoaderProvider,
      Provider<CheckedContactsStorageInterface> checkedContactsStorageProvider) {
    return new AddParticipantToActiveCallFragment_MembersInjector(
        presenterProvider, commonUIHelperProvider, avatarsLoaderProvider, checkedContactsStorageProvider);
  }

  @Override
  public void injectMembers(AddParticipantToActiveCallFragment instance) {
    // Rejects a null fragment before any provider is touched, so a failed call leaves nothing
    // half-injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is handled first, before the subclass fields. If the presenter type here
    // changes, the base helper must accept the same provider type.
    MvpFragmentBase_MembersInjector.injectPresenter(instance, presenterProvider);
    instance.commonUIHelper = commonUIHelperProvider.get();
    instance.avatarsLoader = avatarsLoaderProvider.get();
    // These three assignments need the fields to be visible from this package, so making them
    // private in the fragment breaks this injector.
    instance.checkedContactsStorage = checkedContactsStorageProvider.get();
  }
}
