/*
 * Fills the injectable fields of a ContactsListCreateChatFragment from four Dagger providers that
 * are stored at construction. injectMembers rejects a null fragment and hands the presenter
 * provider to the MVP fragment base's own injector. It then reads the helper, avatar loader and
 * resources service providers in turn and writes each result directly into the fragment.
 */
package su.nornetia.ucim.presentationLayer.screens.createChatScreen.components.contactsList.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpFragmentBase_MembersInjector;
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.presenter.ContactsListPresenterInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;

public final class ContactsListCreateChatFragment_MembersInjector
    implements MembersInjector<ContactsListCreateChatFragment> {
  /**
   * Passed on as a provider, not as a resolved value;
   * MvpFragmentBase_MembersInjector.injectPresenter resolves it.
   */
  private final Provider<ContactsListPresenterInterface> presenterProvider;

  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  private final Provider<AvatarsLoaderInterface> avatarsLoaderProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  public ContactsListCreateChatFragment_MembersInjector(
      Provider<ContactsListPresenterInterface> presenterProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<AvatarsLoaderInterface> avatarsLoaderProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider) {
    this.presenterProvider = presenterProvider;
    this.commonUIHelperProvider = commonUIHelperProvider;
    this.avatarsLoaderProvider = avatarsLoaderProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  /**
   * Static equivalent of the constructor, typed as the MembersInjector interface so callers need
   * not name this class.
   */
  public static MembersInjector<ContactsListCreateChatFragment> create(
      Provider<ContactsListPresenterInterface> presenterProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<AvatarsLoaderInterface> avatarsLoaderProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider) {
    return new ContactsListCreateChatFragment_MembersInjector(
        presenterProvider,
        commonUIHelperProvider,
        avatarsLoaderProvider,
        resourcesServiceProvider);
  }

  @Override
  public void injectMembers(ContactsListCreateChatFragment instance) {
    // Fails fast with a NullPointerException before any provider is touched, so a null target
    // causes no dependency to be created.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpFragmentBase_MembersInjector.injectPresenter(instance, presenterProvider);
    // The fields are written from outside the fragment class, so they must stay non-private and
    // visible here. Every injection calls get again, so injecting the same fragment twice replaces
    // these values with whatever the providers return at that time.
    instance.commonUIHelper = commonUIHelperProvider.get();
    instance.avatarsLoader = avatarsLoaderProvider.get();
    instance.resourcesService = resourcesServiceProvider.get();
  }
}
