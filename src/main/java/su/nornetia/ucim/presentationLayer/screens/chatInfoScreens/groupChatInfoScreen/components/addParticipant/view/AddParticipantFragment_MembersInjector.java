/*
 * Injects an AddParticipantFragment after it has been created. The presenter goes as a provider to
 * MvpFragmentBase_MembersInjector.injectPresenter for the base class part. Then the UI helper,
 * avatar loader and checked contacts storage are each read once and written into the fragment's
 * fields. The fragment must not use these fields before injectMembers has run, because they are
 * null until then.
 */
package su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpFragmentBase_MembersInjector;
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.components.contactsList.model.checkedContactsStorage.CheckedContactsStorageInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.presenter.AddParticipantPresenterInterface;

public final class AddParticipantFragment_MembersInjector implements MembersInjector<AddParticipantFragment> {
  private final Provider<AddParticipantPresenterInterface> presenterProvider;

  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  private final Provider<AvatarsLoaderInterface> avatarsLoaderProvider;

  /**
   * Supplies the storage the fragment uses for checked contacts. It is shared with other fragments
   * only if its binding is scoped.
   */
  private final Provider<CheckedContactsStorageInterface> checkedContactsStorageProvider;

  public AddParticipantFragment_MembersInjector(
      Provider<AddParticipantPresenterInterface> presenterProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<AvatarsLoaderInterface> avatarsLoaderProvider,
      Provider<CheckedContactsStorageInterface> checkedContactsStorageProvider) {
    this.presenterProvider = presenterProvider;
    this.commonUIHelperProvider = commonUIHelperProvider;
    this.avatarsLoaderProvider = avatarsLoaderProvider;
    this.checkedContactsStorageProvider = checkedContactsStorageProvider;
  }

  public static MembersInjector<AddParticipantFragment> create(
      Provider<AddParticipantPresenterInterface> presenterProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<AvatarsLoaderInterface> avatarsLoaderProvider,
      Provider<CheckedContactsStorageInterface> checkedContactsStorageProvider) {
    return new AddParticipantFragment_MembersInjector(presenterProvider, commonUIHelperProvider, avatarsLoaderProvider, checkedContactsStorageProvider);
  }

  @Override
  public void injectMembers(AddParticipantFragment instance) {
    if (instance == null) {
      // A null fragment fails at once with an explicit message rather than at the first
      // assignment.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields are filled first, so subclass code that depends on the presenter sees it
    // in place once injection finishes.
    MvpFragmentBase_MembersInjector.injectPresenter(instance, presenterProvider);
    // Each field gets a fresh get() call, so injecting the same fragment again replaces all three
    // values.
    instance.commonUIHelper = commonUIHelperProvider.get();
    instance.avatarsLoader = avatarsLoaderProvider.get();
    instance.checkedContactsStorage = checkedContactsStorageProvider.get();
  }
}
