/*
 * Injects the four dependencies of a ContactsListAddParticipantToActiveCallFragment. The providers
 * are stored at construction, directly or through create, and are only resolved when injectMembers
 * runs. The presenter goes first, through the MVP base-fragment injector. The UI helper, avatar
 * loader and resources service are then assigned directly.
 */
package su.nornetia.ucim.presentationLayer.screens.addParticipantToActiveCallScreen.contactsList.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpFragmentBase_MembersInjector;
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.presenter.ContactsListPresenterInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;

public final class ContactsListAddParticipantToActiveCallFragment_MembersInjector
    implements MembersInjector<ContactsListAddParticipantToActiveCallFragment> {
  private final Provider<ContactsListPresenterInterface> presenterProvider;

  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  private final Provider<AvatarsLoaderInterface> avatarsLoaderProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  public ContactsListAddParticipantToActiveCallFragment_MembersInjector(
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
   * Factory method mirroring the constructor, with the parameter order presenter, UI helper,
   * avatar loader, resources service.
   */
  public static MembersInjector<ContactsListAddParticipantToActiveCallFragment> create(
      Provider<ContactsListPresenterInterface> presenterProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<AvatarsLoaderInterface> avatarsLoaderProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider) {
    return new ContactsListAddParticipantToActiveCallFragment_MembersInjector(
        presenterProvider, commonUIHelperProvider, avatarsLoaderProvider, resourcesServiceProvider);
  }

  @Override
  public void injectMembers(ContactsListAddParticipantToActiveCallFragment instance) {
    // A null fragment fails fast with a NullPointerException before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Unlike the activity injector, this one injects the presenter before the other fields. The
    // provider itself is passed on, so resolving it is left to MvpFragmentBase_MembersInjector.
    MvpFragmentBase_MembersInjector.injectPresenter(
        instance, presenterProvider);
    // Direct assignment requires these fragment fields to be non-private, and each one pulls a
    // fresh value from its provider on every injection.
    instance.commonUIHelper = commonUIHelperProvider.get();
    instance.avatarsLoader = avatarsLoaderProvider.get();
    instance.resourcesService = resourcesServiceProvider.get();
  }
}
