/*
 * Produces the camera PermissionManager for the event screen by calling EventScreenModule's camera
 * provider method. Five providers supply the permission consumer, key-value storage, UI helper,
 * resources service and external app actions helper. Each get reads them in that order, passes the
 * values to provideCameraPermissionManager$app_marketRelease, and rejects a null result. The
 * conference permission factory has the same dependency list and shape and calls a different
 * module method, so any difference between the two managers lies in those module methods.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.dependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.presentationLayer.common.frameworks.permissions.PermissionConsumer;
import su.nornetia.ucim.presentationLayer.common.frameworks.permissions.PermissionManager;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.externalAppActionsHelper.ExternalAppActionsHelperInterface;

public final class EventScreenModule_ProvideCameraPermissionManager$app_marketReleaseFactory
    implements Factory<PermissionManager> {
  /**
   * Module whose camera method does the construction; the same instance serves every get.
   */
  private final EventScreenModule module;

  private final Provider<PermissionConsumer> permissionConsumerProvider;

  private final Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider;

  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<ExternalAppActionsHelperInterface> externalAppActionsHelperProvider;

  public EventScreenModule_ProvideCameraPermissionManager$app_marketReleaseFactory(
      EventScreenModule module, Provider<PermissionConsumer> permissionConsumerProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<ExternalAppActionsHelperInterface> externalAppActionsHelperProvider) {
    this.module = module;
    this.permissionConsumerProvider = permissionConsumerProvider;
    this.keyValueStorageServiceProvider = keyValueStorageServiceProvider;
    this.commonUIHelperProvider = commonUIHelperProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.externalAppActionsHelperProvider = externalAppActionsHelperProvider;
  }

  @Override
  public PermissionManager get() {
    // All five providers are read before the module method is entered. A null from the module
    // becomes a NullPointerException with the message below instead of a null PermissionManager.
    return Preconditions.checkNotNull(module.provideCameraPermissionManager$app_marketRelease(permissionConsumerProvider.get(), keyValueStorageServiceProvider.get(), commonUIHelperProvider.get(), resourcesServiceProvider.get(), externalAppActionsHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the constructor; no provider is read until get is called.
   */
  public static Factory<PermissionManager> create(EventScreenModule module,
      Provider<PermissionConsumer> permissionConsumerProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<ExternalAppActionsHelperInterface> externalAppActionsHelperProvider) {
    return new EventScreenModule_ProvideCameraPermissionManager$app_marketReleaseFactory(module, permissionConsumerProvider, keyValueStorageServiceProvider, commonUIHelperProvider, resourcesServiceProvider, externalAppActionsHelperProvider);
  }
}
