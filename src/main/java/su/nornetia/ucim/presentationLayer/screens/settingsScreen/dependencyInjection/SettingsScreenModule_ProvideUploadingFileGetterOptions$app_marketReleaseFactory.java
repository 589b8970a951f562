/*
 * Builds an UploadingFileGetterOptionsFactoryInterface for the settings screen by passing the
 * system state monitoring service, taken from its provider, into the module's
 * provideUploadingFileGetterOptions$app_marketRelease method. Nothing is cached here, so each get
 * call runs the module method again.
 */
package su.nornetia.ucim.presentationLayer.screens.settingsScreen.dependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.systemStateMonitoringService.SystemStateMonitoringServiceInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileGetterOptionsFactoryInterface;

public final class SettingsScreenModule_ProvideUploadingFileGetterOptions$app_marketReleaseFactory implements Factory<UploadingFileGetterOptionsFactoryInterface> {
  private final SettingsScreenModule module;

  /**
   * This provider is read lazily, only when get is called, not when the factory is built.
   */
  private final Provider<SystemStateMonitoringServiceInterface> systemStateProvider;

  public SettingsScreenModule_ProvideUploadingFileGetterOptions$app_marketReleaseFactory(
      SettingsScreenModule module,
      Provider<SystemStateMonitoringServiceInterface> systemStateProvider) {
    this.module = module;
    this.systemStateProvider = systemStateProvider;
  }

  @Override
  public UploadingFileGetterOptionsFactoryInterface get() {
    // The provider is queried before the module method runs, and a null result is turned into a
    // NullPointerException carrying the message.
    return Preconditions.checkNotNull(module.provideUploadingFileGetterOptions$app_marketRelease(systemStateProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UploadingFileGetterOptionsFactoryInterface> create(
      SettingsScreenModule module,
      Provider<SystemStateMonitoringServiceInterface> systemStateProvider) {
    return new SettingsScreenModule_ProvideUploadingFileGetterOptions$app_marketReleaseFactory(module, systemStateProvider);
  }
}
