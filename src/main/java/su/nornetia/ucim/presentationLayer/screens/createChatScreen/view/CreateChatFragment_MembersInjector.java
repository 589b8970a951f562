/*
 * Injects four dependencies into a CreateChatFragment. The presenter goes through the MVP fragment
 * base injector, and the UI helper, avatar loader and checked-contacts storage are direct field
 * writes. The providers are stored once at construction and read only when injectMembers runs, so
 * every injection asks each provider again.
 */
package su.nornetia.ucim.presentationLayer.screens.createChatScreen.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpFragmentBase_MembersInjector;
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.components.contactsList.model.checkedContactsStorage.CheckedContactsStorageInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.screens.createChatScreen.presenter.CreateChatFragmentPresenterInterface;

public final class CreateChatFragment_MembersInjector
    implements MembersInjector<CreateChatFragment> {
  private final Provider<CreateChatFragmentPresenterInterface> presenterProvider;

  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  private final Provider<AvatarsLoaderInterface> avatarsLoaderProvider;

  /**
   * Same storage interface type that the converter factory and the screen activity injector
   * receive. Whether they end up with one shared object depends on the scope of that binding.
   */
  private final Provider<CheckedContactsStorageInterface> checkedContactsStorageProvider;

  public CreateChatFragment_MembersInjector(
      Provider<CreateChatFragmentPresenterInterface> presenterProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<AvatarsLoaderInterface> avatarsLoaderProvider,
      Provider<CheckedContactsStorageInterface> checkedContactsStorageProvider) {
    this.presenterProvider = presenterProvider;
    this.commonUIHelperProvider = commonUIHelperProvider;
    this.avatarsLoaderProvider = avatarsLoaderProvider;
    this.checkedContactsStorageProvider = checkedContactsStorageProvider;
  }

  /**
   * Same as calling the constructor; lets callers build the injector through the MembersInjector
   * type.
   */
  public static MembersInjector<CreateChatFragment> create(
      Provider<CreateChatFragmentPresenterInterface> presenterProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<AvatarsLoaderInterface> avatarsLoaderProvider,
      Provider<CheckedContactsStorageInterface> checkedContactsStorageProvider) {
    return new CreateChatFragment_MembersInjector(
        presenterProvider,
        commonUIHelperProvider,
        avatarsLoaderProvider,
        checkedContactsStorageProvider);
  }

  @Override
  public void injectMembers(CreateChatFragment instance) {
    // Throws before any provider is asked, so a null fragment leaves no partly created
    // dependencies behind.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Sets the presenter through the base class's injector first, before the three direct field
    // writes below.
    MvpFragmentBase_MembersInjector.injectPresenter(instance, presenterProvider);
    instance.commonUIHelper = commonUIHelperProvider.get();
    instance.avatarsLoader = avatarsLoaderProvider.get();
    // A direct write, so checkedContactsStorage must stay accessible from this package. If any get
    // above throws, the fields already assigned in this method keep their new values and the later
    // ones stay unset.
    instance.checkedContactsStorage = checkedContactsStorageProvider.get();
  }
}
