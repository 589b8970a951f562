/*
 * Fills the injectable members of a ContactsListAddParticipantFragment from four stored providers.
 * Construction only keeps the providers, and injectMembers resolves them on each call. It first
 * hands the presenter provider to the MVP fragment base injector, then sets the common UI helper,
 * avatars loader and resources service fields directly. A null fragment is rejected before any
 * field is touched.
 */
package su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.components.contactsList.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpFragmentBase_MembersInjector;
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.presenter.ContactsListPresenterInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;

public final class ContactsListAddParticipantFragment_MembersInjector
    implements MembersInjector<ContactsListAddParticipantFragment> {
  private final Provider<ContactsListPresenterInterface> presenterProvider;

  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  private final Provider<AvatarsLoaderInterface> avatarsLoaderProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  public ContactsListAddParticipantFragment_MembersInjector(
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
   * Static entry point that only wraps the constructor, keeping the argument order presenter, UI
   * helper, avatars loader, resources service.
   */
  public static MembersInjector<ContactsListAddParticipantFragment> create(
      Provider<ContactsListPresenterInterface> presenterProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<AvatarsLoaderInterface> avatarsLoaderProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider) {
    return new ContactsListAddParticipantFragment_MembersInjector(
        presenterProvider, commonUIHelperProvider, avatarsLoaderProvider, resourcesServiceProvider);
  }

  @Override
  public void injectMembers(ContactsListAddParticipantFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Presenter injection runs first here, unlike the activity injector in this document, where
    // two helper fields come before it. The base injector gets the provider, not a presenter
    // instance.
    MvpFragmentBase_MembersInjector.injectPresenter(instance, presenterProvider);
    // Each of these three fields gets a fresh get() result on every injectMembers call.
    // Reinjecting the same fragment replaces them with whatever the providers return at that time.
    instance.commonUIHelper = commonUIHelperProvider.get();
    instance.avatarsLoader = avatarsLoaderProvider.get();
    instance.resourcesService = resourcesServiceProvider.get();
  }
}
