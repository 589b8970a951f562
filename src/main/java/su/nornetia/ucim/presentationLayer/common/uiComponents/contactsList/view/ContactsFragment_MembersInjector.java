/*
 * Fills the injectable fields of a ContactsFragment that already exists. The presenter is set
 * through the injector helper of the MVP fragment base class. The UI helper, avatars loader and
 * resources service are then each fetched from their providers and assigned straight to the
 * fragment's fields.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpFragmentBase_MembersInjector;
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.presenter.ContactsListPresenterInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;

public final class ContactsFragment_MembersInjector implements MembersInjector<ContactsFragment> {
  private final Provider<ContactsListPresenterInterface> presenterProvider;

  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  private final Provider<AvatarsLoaderInterface> avatarsLoaderProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  public ContactsFragment_MembersInjector(
      Provider<ContactsListPresenterInterface> presenterProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<AvatarsLoaderInterface> avatarsLoaderProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider) {
    this.presenterProvider = presenterProvider;
    this.commonUIHelperProvider = commonUIHelperProvider;
    this.avatarsLoaderProvider = avatarsLoaderProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  public static MembersInjector<ContactsFragment> create(
      Provider<ContactsListPresenterInterface> presenterProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<AvatarsLoaderInterface> avatarsLoaderProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider) {
    return new ContactsFragment_MembersInjector(
        presenterProvider, commonUIHelperProvider, avatarsLoaderProvider, resourcesServiceProvider);
  }

  @Override
  public void injectMembers(ContactsFragment instance) {
    // A null fragment is rejected with NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Delegates to the base class's injector so that the presenter is set the same way the base
    // class sets it, and this happens before the subclass fields are filled.
    MvpFragmentBase_MembersInjector.injectPresenter(instance, presenterProvider);
    // Each provider is queried once per injection. The fields must be non-private and visible from
    // this package for these direct assignments to compile.
    instance.commonUIHelper = commonUIHelperProvider.get();
    instance.avatarsLoader = avatarsLoaderProvider.get();
    instance.resourcesService = resourcesServiceProvider.get();
  }
}
