/*
 * Produces the conference PermissionManager for the event screen via EventScreenModule's
 * conference provider method. The constructor stores the module and five providers. get reads the
 * permission consumer, key-value storage, UI helper, resources service and external app actions
 * helper in that order. It passes them to provideConferencePermissionManager$app_marketRelease and
 * returns its non-null result. It matches the camera permission factory argument for argument, so
 * only the module method decides how the two managers differ.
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

public final class EventScreenModule_ProvideConferencePermissionManager$app_marketReleaseFactory
    implements Factory<PermissionManager> {
  private final EventScreenModule module;

  /**
   * The consumer handed to the module is whichever one the graph binds for PermissionConsumer;
   * this class does not choose it.
   */
  private final Provider<PermissionConsumer> permissionConsumerProvider;

  private final Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider;

  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<ExternalAppActionsHelperInterface> externalAppActionsHelperProvider;

  public EventScreenModule_ProvideConferencePermissionManager$app_marketReleaseFactory(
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
    // All five values are obtained before the module call. If the module returns null,
    // checkNotNull throws NullPointerException with the message below, so callers never receive a
    // null manager from this factory.
    return Preconditions.checkNotNull(module.provideConferencePermissionManager$app_marketRelease(permissionConsumerProvider.get(), keyValueStorageServiceProvider.get(), commonUIHelperProvider.get(), resourcesServiceProvider.get(), externalAppActionsHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory over the given module and providers; nothing is read until get is
   * called.
   */
  public static Factory<PermissionManager> create(EventScreenModule module,
      Provider<PermissionConsumer> permissionConsumerProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<ExternalAppActionsHelperInterface> externalAppActionsHelperProvider) {
    return new EventScreenModule_ProvideConferencePermissionManager$app_marketReleaseFactory(module, permissionConsumerProvider, keyValueStorageServiceProvider, commonUIHelperProvider, resourcesServiceProvider, externalAppActionsHelperProvider);
  }
}
