/*
 * Fills the injectable fields of a MainScreenActivity that already exists, so the activity must be
 * created before injectMembers is called. injectMembers checks that the target is non-null, then
 * sets the UI helper, resources, panel controllers, file getter and camera permission manager from
 * their providers. It passes the presenter provider to MvpActivityBase_MembersInjector, which
 * handles the base-class presenter. The view-model provider itself is stored rather than an
 * instance. Because the fields are assigned directly, they must stay visible to this package.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.mvvm.informer.InformingViewModel;
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpActivityBase_MembersInjector;
import su.nornetia.ucim.presentationLayer.common.frameworks.permissions.PermissionManager;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.incomingMessage.controller.IncomingMessagePanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileGetterInterface;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.presenter.MainScreenPresenterInterface;

public final class MainScreenActivity_MembersInjector implements MembersInjector<MainScreenActivity> {
  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<MainScreenPresenterInterface> presenterProvider;

  private final Provider<ConnectionPanelControllerInterface>
      connectionPanelControllerProvider;

  private final Provider<IncomingMessagePanelControllerInterface>
      incomingMessagePanelControllerProvider;

  private final Provider<UploadingFileGetterInterface> uploadingFileGetterProvider;

  private final Provider<PermissionManager> cameraPermissionManagerProvider;

  private final Provider<InformingViewModel> viewModelImplProvider;

  /**
   * Only stores the eight providers. None of them is called until injectMembers runs, so building
   * the injector resolves no dependencies.
   */
  public MainScreenActivity_MembersInjector(
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<MainScreenPresenterInterface> presenterProvider,
      Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider,
      Provider<IncomingMessagePanelControllerInterface> incomingMessagePanelControllerProvider,
      Provider<UploadingFileGetterInterface> uploadingFileGetterProvider,
      Provider<PermissionManager> cameraPermissionManagerProvider,
      Provider<InformingViewModel> viewModelImplProvider) {
    this.commonUIHelperProvider = commonUIHelperProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.presenterProvider = presenterProvider;
    this.connectionPanelControllerProvider = connectionPanelControllerProvider;
    this.incomingMessagePanelControllerProvider = incomingMessagePanelControllerProvider;
    this.uploadingFileGetterProvider = uploadingFileGetterProvider;
    this.cameraPermissionManagerProvider = cameraPermissionManagerProvider;
    this.viewModelImplProvider = viewModelImplProvider;
  }

  /**
   * Static factory that does the same as the constructor, with the same parameter order.
   */
  public static MembersInjector<MainScreenActivity> create(
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<MainScreenPresenterInterface> presenterProvider,
      Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider,
      Provider<IncomingMessagePanelControllerInterface> incomingMessagePanelControllerProvider,
      Provider<UploadingFileGetterInterface> uploadingFileGetterProvider,
      Provider<PermissionManager> cameraPermissionManagerProvider,
      Provider<InformingViewModel> viewModelImplProvider) {
    return new MainScreenActivity_MembersInjector(
        commonUIHelperProvider,
        resourcesServiceProvider,
        presenterProvider,
        connectionPanelControllerProvider,
        incomingMessagePanelControllerProvider,
        uploadingFileGetterProvider,
        cameraPermissionManagerProvider,
        viewModelImplProvider);
  }

  @Override
  public void injectMembers(MainScreenActivity instance) {
    // The explicit check fails with a clear message instead of failing on the first field write.
    // No provider is called for a null instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are called in statement order each time injectMembers runs, so injecting again
    // replaces every field with whatever the providers return at that point.
    instance.commonUIHelper = commonUIHelperProvider.get();
    instance.resourcesService = resourcesServiceProvider.get();
    // Passes the provider rather than a resolved presenter. How it is resolved is left to
    // MvpActivityBase_MembersInjector, and the fields above are already set by then.
    MvpActivityBase_MembersInjector.injectPresenter(instance, presenterProvider);
    instance.connectionPanelController = connectionPanelControllerProvider.get();
    instance.incomingMessagePanelController = incomingMessagePanelControllerProvider.get();
    instance.uploadingFileGetter = uploadingFileGetterProvider.get();
    instance.cameraPermissionManager = cameraPermissionManagerProvider.get();
    // Unlike the other fields, this one keeps the Provider itself, so no InformingViewModel is
    // created during injection. Each later get call on it goes back to the binding.
    instance.viewModelImplProvider = viewModelImplProvider;
  }
}
