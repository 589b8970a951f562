/*
 * Builds AutoStartPermissionHelper instances by taking a key-value storage service and a common UI
 * helper from their providers and passing both to the constructor. The static create method wraps
 * the two providers, and each get call then performs one construction.
 */
package su.nornetia.ucim.presentationLayer.common.frameworks.permissions.autoStartPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageService;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;

public final class AutoStartPermissionHelper_Factory implements Factory<AutoStartPermissionHelper> {
  private final Provider<KeyValueStorageService> keyValueStorageServiceProvider;

  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  public AutoStartPermissionHelper_Factory(
      Provider<KeyValueStorageService> keyValueStorageServiceProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider) {
    this.keyValueStorageServiceProvider = keyValueStorageServiceProvider;
    this.commonUIHelperProvider = commonUIHelperProvider;
  }

  @Override
  public AutoStartPermissionHelper get() {
    // Each call constructs a new helper and asks both providers again in argument order, storage
    // first, so any side effects of those providers happen in that order.
    return new AutoStartPermissionHelper(keyValueStorageServiceProvider.get(), commonUIHelperProvider.get());
  }

  public static Factory<AutoStartPermissionHelper> create(
      Provider<KeyValueStorageService> keyValueStorageServiceProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider) {
    return new AutoStartPermissionHelper_Factory(keyValueStorageServiceProvider, commonUIHelperProvider);
  }
}
