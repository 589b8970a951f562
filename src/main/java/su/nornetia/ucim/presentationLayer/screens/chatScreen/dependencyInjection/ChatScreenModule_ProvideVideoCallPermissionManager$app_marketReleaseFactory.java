/*
 * Supplies the PermissionManager for video calls through the module's
 * provideVideoCallPermissionManager$app_marketRelease, fed with the permission consumer, key-value
 * storage, UI helper, resources service and external app actions helper. Each get() asks all five
 * providers and the module anew, so whether callers share one manager depends on the module
 * method. A null from the module turns into a NullPointerException. The read external storage
 * factory in the same package takes the same inputs and returns the same type; only the module
 * method differs, so mixing the two up compiles but yields the other manager.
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

public final class ChatScreenModule_ProvideVideoCallPermissionManager$app_marketReleaseFactory implements Factory<PermissionManager> {
  /**
   * The single module instance behind every manager this factory returns.
   */
  private final ChatScreenModule module;

  private final Provider<PermissionConsumer> permissionConsumerProvider;

  private final Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider;

  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<ExternalAppActionsHelperInterface> externalAppActionsHelperProvider;

  public ChatScreenModule_ProvideVideoCallPermissionManager$app_marketReleaseFactory(
      ChatScreenModule module,
      Provider<PermissionConsumer> permissionConsumerProvider,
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
    // Arguments are evaluated left to right, so a throwing provider leaves the later ones
    // unqueried and the module uncalled; checkNotNull raises with the message when the module
    // returns null.
    return Preconditions.checkNotNull(module.provideVideoCallPermissionManager$app_marketRelease(permissionConsumerProvider.get(), keyValueStorageServiceProvider.get(), commonUIHelperProvider.get(), resourcesServiceProvider.get(), externalAppActionsHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut to the constructor that resolves nothing.
   */
  public static Factory<PermissionManager> create(
      ChatScreenModule module,
      Provider<PermissionConsumer> permissionConsumerProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<ExternalAppActionsHelperInterface> externalAppActionsHelperProvider) {
    return new ChatScreenModule_ProvideVideoCallPermissionManager$app_marketReleaseFactory(module, permissionConsumerProvider, keyValueStorageServiceProvider, commonUIHelperProvider, resourcesServiceProvider, externalAppActionsHelperProvider);
  }
}
