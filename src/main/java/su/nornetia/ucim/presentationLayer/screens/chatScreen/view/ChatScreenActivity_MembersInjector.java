/*
 * Fills the injectable fields of a ChatScreenActivity that has already been constructed, which is
 * why every dependency arrives through fields rather than a constructor. The constructor and
 * create only store one provider per dependency. injectMembers then assigns each field from its
 * provider, with two exceptions: the presenter is routed through the MVP base-class helper, and
 * the view model provider is stored as-is instead of being resolved. It must run on the activity
 * before any of those fields are read, because until then they hold null.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.mvvm.informer.InformingViewModel;
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpActivityBase_MembersInjector;
import su.nornetia.ucim.presentationLayer.common.frameworks.permissions.PermissionManager;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.incomingMessage.controller.IncomingMessagePanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.externalAppActionsHelper.ExternalAppActionsHelperInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileGetterInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.presenter.ChatScreenPresenterInterface;

public final class ChatScreenActivity_MembersInjector implements MembersInjector<ChatScreenActivity> {
  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<ChatScreenPresenterInterface> presenterProvider;

  private final Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider;

  private final Provider<IncomingMessagePanelControllerInterface> incomingMessagePanelControllerProvider;

  private final Provider<ExternalAppActionsHelperInterface> externalAppActionsHelperProvider;

  private final Provider<UploadingFileGetterInterface> uploadingFileGetterProvider;

  /**
   * Three providers share the PermissionManager type, so the compiler cannot catch two of them
   * being swapped. Only the parameter order of the constructor and create ties each one to its
   * field: read external storage, then video call, then camera.
   */
  private final Provider<PermissionManager> readExternalStoragePermissionManagerProvider;

  private final Provider<PermissionManager> videoCallPermissionManagerProvider;

  private final Provider<PermissionManager> cameraPermissionManagerProvider;

  /**
   * Kept as a provider rather than a value. It is handed to the activity unchanged, so the view
   * model is obtained each time the activity calls get on it.
   */
  private final Provider<InformingViewModel> viewModelImplProvider;

  public ChatScreenActivity_MembersInjector(
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<ChatScreenPresenterInterface> presenterProvider,
      Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider,
      Provider<IncomingMessagePanelControllerInterface> incomingMessagePanelControllerProvider,
      Provider<ExternalAppActionsHelperInterface> externalAppActionsHelperProvider,
      Provider<UploadingFileGetterInterface> uploadingFileGetterProvider,
      Provider<PermissionManager> readExternalStoragePermissionManagerProvider,
      Provider<PermissionManager> videoCallPermissionManagerProvider,
      Provider<PermissionManager> cameraPermissionManagerProvider,
      Provider<InformingViewModel> viewModelImplProvider) {
    this.commonUIHelperProvider = commonUIHelperProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.presenterProvider = presenterProvider;
    this.connectionPanelControllerProvider = connectionPanelControllerProvider;
    this.incomingMessagePanelControllerProvider = incomingMessagePanelControllerProvider;
    this.externalAppActionsHelperProvider = externalAppActionsHelperProvider;
    this.uploadingFileGetterProvider = uploadingFileGetterProvider;
    this.readExternalStoragePermissionManagerProvider = readExternalStoragePermissionManagerProvider;
    this.videoCallPermissionManagerProvider = videoCallPermissionManagerProvider;
    this.cameraPermissionManagerProvider = cameraPermissionManagerProvider;
    this.viewModelImplProvider = viewModelImplProvider;
  }

  /**
   * Same as the constructor, but returns the injector typed as
   * MembersInjector<ChatScreenActivity>.
   */
  public static MembersInjector<ChatScreenActivity> create(
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<ChatScreenPresenterInterface> presenterProvider,
      Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider,
      Provider<IncomingMessagePanelControllerInterface> incomingMessagePanelControllerProvider,
      Provider<ExternalAppActionsHelperInterface> externalAppActionsHelperProvider,
      Provider<UploadingFileGetterInterface> uploadingFileGetterProvider,
      Provider<PermissionManager> readExternalStoragePermissionManagerProvider,
      Provider<PermissionManager> videoCallPermissionManagerProvider,
      Provider<PermissionManager> cameraPermissionManagerProvider,
      Provider<InformingViewModel> viewModelImplProvider) {
    return new ChatScreenActivity_MembersInjector(commonUIHelperProvider, resourcesServiceProvider, presenterProvider, connectionPanelControllerProvider, incomingMessagePanelControllerProvider, externalAppActionsHelperProvider, uploadingFileGetterProvider, readExternalStoragePermissionManagerProvider, videoCallPermissionManagerProvider, cameraPermissionManagerProvider, viewModelImplProvider);
  }

  @Override
  public void injectMembers(ChatScreenActivity instance) {
    // A null activity is rejected up front with a NullPointerException, so no provider is called
    // and no field is partly assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct assignment requires each of these fields to be non-private and visible from this
    // package. Making one private breaks this class at compile time.
    instance.commonUIHelper = commonUIHelperProvider.get();
    instance.resourcesService = resourcesServiceProvider.get();
    // The presenter field belongs to the MVP base class, so its assignment is delegated to that
    // class's injector. That injector receives the provider itself rather than a resolved
    // presenter.
    MvpActivityBase_MembersInjector.injectPresenter(instance, presenterProvider);
    instance.connectionPanelController = connectionPanelControllerProvider.get();
    instance.incomingMessagePanelController = incomingMessagePanelControllerProvider.get();
    instance.externalAppActionsHelper = externalAppActionsHelperProvider.get();
    instance.uploadingFileGetter = uploadingFileGetterProvider.get();
    // Calling injectMembers again on the same activity asks every provider again and overwrites
    // these fields with whatever they now return.
    instance.readExternalStoragePermissionManager = readExternalStoragePermissionManagerProvider.get();
    instance.videoCallPermissionManager = videoCallPermissionManagerProvider.get();
    instance.cameraPermissionManager = cameraPermissionManagerProvider.get();
    instance.viewModelImplProvider = viewModelImplProvider;
  }
}
