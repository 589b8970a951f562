/*
 * Fills the injectable fields of an already constructed
 * ContactsListAddParticipantToNewGroupChatFromP2PFragment from four providers. The presenter
 * provider is handed unresolved to MvpFragmentBase_MembersInjector.injectPresenter, so that
 * base-class helper decides when get is called. The UI helper, avatars loader and resources
 * service are resolved here and assigned straight to the fragment's fields. Each injectMembers
 * call asks every provider again, so how often dependencies are reused depends on the providers'
 * scoping.
 */
package su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.components.contactsList.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpFragmentBase_MembersInjector;
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.presenter.ContactsListPresenterInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;

public final class ContactsListAddParticipantToNewGroupChatFromP2PFragment_MembersInjector
    implements MembersInjector<ContactsListAddParticipantToNewGroupChatFromP2PFragment> {
  /**
   * Stored rather than resolved because the base fragment injector takes the Provider itself, not
   * a presenter value.
   */
  private final Provider<ContactsListPresenterInterface> presenterProvider;

  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  private final Provider<AvatarsLoaderInterface> avatarsLoaderProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  public ContactsListAddParticipantToNewGroupChatFromP2PFragment_MembersInjector(
      Provider<ContactsListPresenterInterface> presenterProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<AvatarsLoaderInterface> avatarsLoaderProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider) {
    this.presenterProvider = presenterProvider;
    this.commonUIHelperProvider = commonUIHelperProvider;
    this.avatarsLoaderProvider = avatarsLoaderProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  public static MembersInjector<ContactsListAddParticipantToNewGroupChatFromP2PFragment> create(
      Provider<ContactsListPresenterInterface> presenterProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<AvatarsLoaderInterface> avatarsLoaderProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider) {
    return new ContactsListAddParticipantToNewGroupChatFromP2PFragment_MembersInjector(presenterProvider, commonUIHelperProvider, avatarsLoaderProvider, resourcesServiceProvider);
  }

  @Override
  public void injectMembers(
      ContactsListAddParticipantToNewGroupChatFromP2PFragment instance) {
    // A null fragment is rejected before any provider is touched, so a failed call creates no
    // dependencies.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set first through the base-class injector, before the fragment's own
    // fields; any work that step triggers sees those fields still unset.
    MvpFragmentBase_MembersInjector.injectPresenter(instance, presenterProvider);
    instance.commonUIHelper = commonUIHelperProvider.get();
    instance.avatarsLoader = avatarsLoaderProvider.get();
    instance.resourcesService = resourcesServiceProvider.get();
  }
}
