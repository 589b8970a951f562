/*
 * Supplies a PermissionManager by calling the ChatScreenModule camera permission method with five
 * resolved dependencies. These are the permission consumer, key-value storage, common UI helper,
 * resources service and external app actions helper. The module method decides how the manager is
 * built and whether it is reused. This factory only resolves the inputs, forwards them, and
 * refuses a null result.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.dependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.presentationLayer.common.frameworks.permissions.PermissionConsumer;
import su.nornetia.ucim.presentationLayer.common.frameworks.permissions.PermissionManager;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.externalAppActionsHelper.ExternalAppActionsHelperInterface;

public final class ChatScreenModule_ProvideCameraPermissionManager$app_marketReleaseFactory implements Factory<PermissionManager> {
  /**
   * Module whose provide method does the construction. It is shared by all calls to get on this
   * factory.
   */
  private final ChatScreenModule module;

  /**
   * The consumer comes from its own provider, so which object receives permission results is
   * decided by that binding, not by this factory.
   */
  private final Provider<PermissionConsumer> permissionConsumerProvider;

  private final Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider;

  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<ExternalAppActionsHelperInterface> externalAppActionsHelperProvider;

  public ChatScreenModule_ProvideCameraPermissionManager$app_marketReleaseFactory(
      ChatScreenModule module, Provider<PermissionConsumer> permissionConsumerProvider,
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
    // The five providers are resolved in argument order before the module runs; an exception from
    // any of them aborts the call. A null return from the module method becomes a
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideCameraPermissionManager$app_marketRelease(permissionConsumerProvider.get(), keyValueStorageServiceProvider.get(), commonUIHelperProvider.get(), resourcesServiceProvider.get(), externalAppActionsHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor with the same arguments. It resolves nothing and just
   * wraps them in a new factory.
   */
  public static Factory<PermissionManager> create(ChatScreenModule module,
      Provider<PermissionConsumer> permissionConsumerProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<ExternalAppActionsHelperInterface> externalAppActionsHelperProvider) {
    return new ChatScreenModule_ProvideCameraPermissionManager$app_marketReleaseFactory(module, permissionConsumerProvider, keyValueStorageServiceProvider, commonUIHelperProvider, resourcesServiceProvider, externalAppActionsHelperProvider);
  }
}
