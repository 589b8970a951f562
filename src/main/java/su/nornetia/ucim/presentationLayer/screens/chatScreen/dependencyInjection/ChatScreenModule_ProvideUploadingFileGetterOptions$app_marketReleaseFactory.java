/*
 * Supplies an UploadingFileGetterOptionsFactoryInterface by passing the system state monitoring
 * service to the module's provideUploadingFileGetterOptions$app_marketRelease on every get(), with
 * no caching, and turns a null result into a NullPointerException.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.dependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.systemStateMonitoringService.SystemStateMonitoringServiceInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileGetterOptionsFactoryInterface;

public final class ChatScreenModule_ProvideUploadingFileGetterOptions$app_marketReleaseFactory implements Factory<UploadingFileGetterOptionsFactoryInterface> {
  private final ChatScreenModule module;

  private final Provider<SystemStateMonitoringServiceInterface> systemStateProvider;

  public ChatScreenModule_ProvideUploadingFileGetterOptions$app_marketReleaseFactory(
      ChatScreenModule module,
      Provider<SystemStateMonitoringServiceInterface> systemStateProvider) {
    this.module = module;
    this.systemStateProvider = systemStateProvider;
  }

  @Override
  public UploadingFileGetterOptionsFactoryInterface get() {
    // The system state provider is queried before the module is called, so a failing provider
    // stops the call; checkNotNull then rejects null with the shown message.
    return Preconditions.checkNotNull(module.provideUploadingFileGetterOptions$app_marketRelease(systemStateProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut to the constructor; neither the module nor the provider is touched.
   */
  public static Factory<UploadingFileGetterOptionsFactoryInterface> create(
      ChatScreenModule module,
      Provider<SystemStateMonitoringServiceInterface> systemStateProvider) {
    return new ChatScreenModule_ProvideUploadingFileGetterOptions$app_marketReleaseFactory(module, systemStateProvider);
  }
}
