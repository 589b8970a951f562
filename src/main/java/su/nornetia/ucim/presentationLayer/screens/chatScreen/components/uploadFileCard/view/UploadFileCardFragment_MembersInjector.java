/*
 * Fills the dependency fields of an UploadFileCardFragment that the caller passes in, rather than
 * constructing one. injectMembers first rejects a null fragment. It then hands presenter injection
 * to the MVP base fragment's injector and assigns the UI helper, resources service and image
 * loader fields directly from their providers. These fields are set only when injectMembers runs,
 * so the fragment must be injected before it reads them.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.uploadFileCard.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpFragmentBase_MembersInjector;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.imageLoading.ImageLoadingFacadeInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.uploadFileCard.presenter.UploadFileCardPresenterInterface;

public final class UploadFileCardFragment_MembersInjector implements MembersInjector<UploadFileCardFragment> {
  private final Provider<UploadFileCardPresenterInterface> presenterProvider;

  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<ImageLoadingFacadeInterface> imageLoaderProvider;

  public UploadFileCardFragment_MembersInjector(
      Provider<UploadFileCardPresenterInterface> presenterProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<ImageLoadingFacadeInterface> imageLoaderProvider) {  
    this.presenterProvider = presenterProvider;
    this.commonUIHelperProvider = commonUIHelperProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<UploadFileCardFragment> create(
      Provider<UploadFileCardPresenterInterface> presenterProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<ImageLoadingFacadeInterface> imageLoaderProvider) {  
    return new UploadFileCardFragment_MembersInjector(presenterProvider, commonUIHelperProvider, resourcesServiceProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(UploadFileCardFragment instance) {  
    // A null fragment fails here, before any provider is queried, so no dependency is created for
    // a call that cannot succeed.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter provider goes to the base fragment's static helper rather than being assigned
    // here. That helper decides how the presenter is stored, and it runs before the three field
    // assignments below.
    MvpFragmentBase_MembersInjector.injectPresenter(instance, presenterProvider);
    // These fields are written by direct access from this class, so the fragment must declare them
    // with at least package visibility. Each provider is queried once per injectMembers call.
    instance.commonUIHelper = commonUIHelperProvider.get();
    instance.resourcesService = resourcesServiceProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
  }
}
