/*
 * Fills an existing CreateChatFromP2PFragment with its presenter, UI helper, avatars loader and
 * checked contacts storage. The presenter provider goes unresolved to
 * MvpFragmentBase_MembersInjector.injectPresenter, the same base-class step the participant-list
 * fragment injector uses. The other three dependencies are fetched and assigned to fields. The
 * storage type is the one the contact view converter factory also takes, so the fragment and the
 * converter share a storage only if their providers hand out the same instance.
 */
package su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpFragmentBase_MembersInjector;
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.components.contactsList.model.checkedContactsStorage.CheckedContactsStorageInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.presenter.CreateChatFromP2PFragmentPresenterInterface;

public final class CreateChatFromP2PFragment_MembersInjector implements MembersInjector<CreateChatFromP2PFragment> {
  private final Provider<CreateChatFromP2PFragmentPresenterInterface> presenterProvider;

  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  private final Provider<AvatarsLoaderInterface> avatarsLoaderProvider;

  /**
   * Resolved afresh on each injectMembers call; sharing with other holders of
   * CheckedContactsStorageInterface depends on this provider's scoping.
   */
  private final Provider<CheckedContactsStorageInterface> checkedContactsStorageProvider;

  public CreateChatFromP2PFragment_MembersInjector(
      Provider<CreateChatFromP2PFragmentPresenterInterface> presenterProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<AvatarsLoaderInterface> avatarsLoaderProvider,
      Provider<CheckedContactsStorageInterface> checkedContactsStorageProvider) {
    this.presenterProvider = presenterProvider;
    this.commonUIHelperProvider = commonUIHelperProvider;
    this.avatarsLoaderProvider = avatarsLoaderProvider;
    this.checkedContactsStorageProvider = checkedContactsStorageProvider;
  }

  public static MembersInjector<CreateChatFromP2PFragment> create(
      Provider<CreateChatFromP2PFragmentPresenterInterface> presenterProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<AvatarsLoaderInterface> avatarsLoaderProvider,
      Provider<CheckedContactsStorageInterface> checkedContactsStorageProvider) {
    return new CreateChatFromP2PFragment_MembersInjector(presenterProvider, commonUIHelperProvider, avatarsLoaderProvider, checkedContactsStorageProvider);
  }

  @Override
  public void injectMembers(CreateChatFromP2PFragment instance) {
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter goes in first, before the fragment's own fields, so the helper, avatars loader
    // and storage are still unset if the presenter step triggers any work.
    MvpFragmentBase_MembersInjector.injectPresenter(instance, presenterProvider);
    instance.commonUIHelper = commonUIHelperProvider.get();
    instance.avatarsLoader = avatarsLoaderProvider.get();
    instance.checkedContactsStorage = checkedContactsStorageProvider.get();
  }
}
