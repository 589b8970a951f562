/*
 * Exposes MainScreenModule's provideUploadingFileGetterOptions$app_marketRelease as a Dagger
 * factory. The module and a provider of the system state monitoring service are stored. Each get()
 * reads the service from that provider and passes it to the module method. The method's result is
 * returned only if it is not null.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.dependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.systemStateMonitoringService.SystemStateMonitoringServiceInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileGetterOptionsFactoryInterface;

public final class MainScreenModule_ProvideUploadingFileGetterOptions$app_marketReleaseFactory implements Factory<UploadingFileGetterOptionsFactoryInterface> {
  private final MainScreenModule module;

  private final Provider<SystemStateMonitoringServiceInterface> systemStateMonitoringServiceProvider;

  public MainScreenModule_ProvideUploadingFileGetterOptions$app_marketReleaseFactory(
      MainScreenModule module,
      Provider<SystemStateMonitoringServiceInterface> systemStateMonitoringServiceProvider) {
    this.module = module;
    this.systemStateMonitoringServiceProvider = systemStateMonitoringServiceProvider;
  }

  @Override
  public UploadingFileGetterOptionsFactoryInterface get() {
    // The service is fetched from its provider on every get(), before the module method runs. A
    // null from the module becomes a NullPointerException carrying the message shown.
    return Preconditions.checkNotNull(module.provideUploadingFileGetterOptions$app_marketRelease(systemStateMonitoringServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UploadingFileGetterOptionsFactoryInterface> create(
      MainScreenModule module,
      Provider<SystemStateMonitoringServiceInterface> systemStateMonitoringServiceProvider) {
    return new MainScreenModule_ProvideUploadingFileGetterOptions$app_marketReleaseFactory(module, systemStateMonitoringServiceProvider);
  }
}
