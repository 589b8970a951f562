/*
 * Creates GroupChatEditPresenter objects in two stages. First the constructor is called with
 * values from six providers and with two providers wrapped as Lazy. Then the members injector
 * fills the presenter's injectable fields and methods before the instance is returned. The factory
 * keeps only the injector and the eight providers, and create and the constructor take them in the
 * same order. Because the two uploading-file getters arrive as Lazy wrappers, they are not
 * obtained when the presenter is built, only when the presenter first asks for them.
 */
package su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatEdit.presenter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.FileSystemServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileGetterInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileGetterStartInterface;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatEdit.model.GroupChatEditModelInterface;

public final class GroupChatEditPresenter_Factory implements Factory<GroupChatEditPresenter> {
  /**
   * Used only after construction, so anything it injects is not yet set while
   * GroupChatEditPresenter's constructor runs.
   */
  private final MembersInjector<GroupChatEditPresenter> groupChatEditPresenterMembersInjector;

  /**
   * The only String dependency. It is matched by type alone, so the binding behind it decides
   * which room id the presenter receives as its first argument.
   */
  private final Provider<String> chatRoomIdProvider;

  private final Provider<GroupChatEditModelInterface> modelProvider;

  private final Provider<ScreensRouterInterface> routerProvider;

  private final Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<FileSystemServiceInterface> fileSystemServiceProvider;

  /**
   * get does not call this provider or the next one itself. Each is wrapped by DoubleCheck.lazy,
   * which calls the provider on the first Lazy.get and returns that same value afterwards. Its
   * locking makes concurrent first calls still yield one value.
   */
  private final Provider<UploadingFileGetterStartInterface> uploadingFileGetterStartProvider;

  private final Provider<UploadingFileGetterInterface> uploadingFileGetterProvider;

  public GroupChatEditPresenter_Factory(
      MembersInjector<GroupChatEditPresenter> groupChatEditPresenterMembersInjector,
      Provider<String> chatRoomIdProvider,
      Provider<GroupChatEditModelInterface> modelProvider,
      Provider<ScreensRouterInterface> routerProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<FileSystemServiceInterface> fileSystemServiceProvider,
      Provider<UploadingFileGetterStartInterface> uploadingFileGetterStartProvider,
      Provider<UploadingFileGetterInterface> uploadingFileGetterProvider) {
    // Assignments only; no dependency is resolved until get.
    this.groupChatEditPresenterMembersInjector = groupChatEditPresenterMembersInjector;
    this.chatRoomIdProvider = chatRoomIdProvider;
    this.modelProvider = modelProvider;
    this.routerProvider = routerProvider;
    this.keyValueStorageServiceProvider = keyValueStorageServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.fileSystemServiceProvider = fileSystemServiceProvider;
    this.uploadingFileGetterStartProvider = uploadingFileGetterStartProvider;
    this.uploadingFileGetterProvider = uploadingFileGetterProvider;
  }

  @Override
  public GroupChatEditPresenter get() {
    // Provider calls happen left to right as the constructor arguments are evaluated.
    // injectMembers then runs on the finished object and returns that same object, so the
    // presenter is handed out only after member injection. Each call also makes fresh Lazy
    // wrappers, so two presenters share an uploading-file getter only if its provider itself
    // returns a shared instance.
    return MembersInjectors.injectMembers(groupChatEditPresenterMembersInjector, new GroupChatEditPresenter(chatRoomIdProvider.get(), modelProvider.get(), routerProvider.get(), keyValueStorageServiceProvider.get(), resourcesServiceProvider.get(), fileSystemServiceProvider.get(), DoubleCheck.lazy(uploadingFileGetterStartProvider), DoubleCheck.lazy(uploadingFileGetterProvider)));
  }

  /**
   * Static counterpart of the constructor with the same nine arguments in the same order; it
   * resolves none of them.
   */
  public static Factory<GroupChatEditPresenter> create(
      MembersInjector<GroupChatEditPresenter> groupChatEditPresenterMembersInjector,
      Provider<String> chatRoomIdProvider,
      Provider<GroupChatEditModelInterface> modelProvider,
      Provider<ScreensRouterInterface> routerProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<FileSystemServiceInterface> fileSystemServiceProvider,
      Provider<UploadingFileGetterStartInterface> uploadingFileGetterStartProvider,
      Provider<UploadingFileGetterInterface> uploadingFileGetterProvider) {
    return new GroupChatEditPresenter_Factory(groupChatEditPresenterMembersInjector, chatRoomIdProvider, modelProvider, routerProvider, keyValueStorageServiceProvider, resourcesServiceProvider, fileSystemServiceProvider, uploadingFileGetterStartProvider, uploadingFileGetterProvider);
  }
}
