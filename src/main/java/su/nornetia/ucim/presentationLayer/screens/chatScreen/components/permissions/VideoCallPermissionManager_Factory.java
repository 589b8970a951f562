/*
 * Supplies VideoCallPermissionManager objects. Each get call resolves five dependencies from
 * providers, passes them positionally to the manager's constructor, and runs the members injector
 * on the result. The providers and injector are fixed at construction and never replaced, so every
 * manager from one factory draws on the same sources. No instance is remembered between calls.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.permissions;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.presentationLayer.common.frameworks.permissions.PermissionConsumer;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.externalAppActionsHelper.ExternalAppActionsHelperInterface;

public final class VideoCallPermissionManager_Factory implements Factory<VideoCallPermissionManager> {
  /**
   * Second stage of building a manager: it is given the object only after the five-argument
   * constructor has finished.
   */
  private final MembersInjector<VideoCallPermissionManager> videoCallPermissionManagerMembersInjector;

  private final Provider<PermissionConsumer> permissionConsumerProvider;

  private final Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider;

  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<ExternalAppActionsHelperInterface> externalAppActionsHelperProvider;

  /**
   * Assigns the injector and the five providers to final fields; no provider is called and no
   * argument is validated here.
   */
  public VideoCallPermissionManager_Factory(
      MembersInjector<VideoCallPermissionManager> videoCallPermissionManagerMembersInjector,
      Provider<PermissionConsumer> permissionConsumerProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<ExternalAppActionsHelperInterface> externalAppActionsHelperProvider) {
    this.videoCallPermissionManagerMembersInjector = videoCallPermissionManagerMembersInjector;
    this.permissionConsumerProvider = permissionConsumerProvider;
    this.keyValueStorageServiceProvider = keyValueStorageServiceProvider;
    this.commonUIHelperProvider = commonUIHelperProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.externalAppActionsHelperProvider = externalAppActionsHelperProvider;
  }

  @Override
  public VideoCallPermissionManager get() {
    // Arguments are positional, so the provider order here must keep matching the
    // VideoCallPermissionManager constructor's parameter order. The providers are read left to
    // right, and a failure in any one means no manager and no injection. The same new object is
    // returned after MembersInjectors.injectMembers has run the injector on it.
    return MembersInjectors.injectMembers(videoCallPermissionManagerMembersInjector, new VideoCallPermissionManager(permissionConsumerProvider.get(), keyValueStorageServiceProvider.get(), commonUIHelperProvider.get(), resourcesServiceProvider.get(), externalAppActionsHelperProvider.get()));
  }

  /**
   * Static counterpart of the constructor taking identical arguments; each call returns a new
   * factory.
   */
  public static Factory<VideoCallPermissionManager> create(
      MembersInjector<VideoCallPermissionManager> videoCallPermissionManagerMembersInjector,
      Provider<PermissionConsumer> permissionConsumerProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<ExternalAppActionsHelperInterface> externalAppActionsHelperProvider) {
    return new VideoCallPermissionManager_Factory(videoCallPermissionManagerMembersInjector, permissionConsumerProvider, keyValueStorageServiceProvider, commonUIHelperProvider, resourcesServiceProvider, externalAppActionsHelperProvider);
  }
}
