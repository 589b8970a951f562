/*
 * Fills the injectable fields of a FileCardFragment that was constructed elsewhere. injectMembers
 * first hands presenter injection to the MVP base's injector helper, then assigns the UI helper
 * and the resources service from their providers. The static create just bundles the three
 * providers into a new injector.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.fileCard.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpFragmentBase_MembersInjector;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.fileCard.presenter.FileCardPresenterInterface;

public final class FileCardFragment_MembersInjector implements MembersInjector<FileCardFragment> {
  private final Provider<FileCardPresenterInterface> presenterProvider;

  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  public FileCardFragment_MembersInjector(
      Provider<FileCardPresenterInterface> presenterProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider) {
    this.presenterProvider = presenterProvider;
    this.commonUIHelperProvider = commonUIHelperProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  public static MembersInjector<FileCardFragment> create(
      Provider<FileCardPresenterInterface> presenterProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider) {
    return new FileCardFragment_MembersInjector(presenterProvider, commonUIHelperProvider, resourcesServiceProvider);
  }

  @Override
  public void injectMembers(FileCardFragment instance) {
    // The null check runs before any provider is asked, so a null fragment fails fast with a clear
    // message and no dependency is fetched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base's helper receives the provider itself rather than an already fetched value.
    MvpFragmentBase_MembersInjector.injectPresenter(instance, presenterProvider);
    // Each injection calls get again, so whether two fragments share one helper depends on how the
    // provider is scoped.
    instance.commonUIHelper = commonUIHelperProvider.get();
    instance.resourcesService = resourcesServiceProvider.get();
  }
}
