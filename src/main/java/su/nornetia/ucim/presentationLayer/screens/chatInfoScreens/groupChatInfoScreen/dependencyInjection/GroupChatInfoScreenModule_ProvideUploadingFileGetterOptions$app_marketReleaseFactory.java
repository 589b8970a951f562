/*
 * Builds the UploadingFileGetterOptionsFactoryInterface for the group chat info screen. Each get()
 * first pulls a SystemStateMonitoringServiceInterface from its provider and then hands it to
 * GroupChatInfoScreenModule, which does the actual construction.
 */
package su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.dependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.systemStateMonitoringService.SystemStateMonitoringServiceInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileGetterOptionsFactoryInterface;

public final class GroupChatInfoScreenModule_ProvideUploadingFileGetterOptions$app_marketReleaseFactory implements Factory<UploadingFileGetterOptionsFactoryInterface> {
  private final GroupChatInfoScreenModule module;

  /**
   * Read inside get() rather than in the constructor. Whether repeated calls share one system
   * state service depends on how this provider is scoped, not on this class.
   */
  private final Provider<SystemStateMonitoringServiceInterface> systemStateProvider;

  public GroupChatInfoScreenModule_ProvideUploadingFileGetterOptions$app_marketReleaseFactory(
      GroupChatInfoScreenModule module,
      Provider<SystemStateMonitoringServiceInterface> systemStateProvider) {
    this.module = module;
    this.systemStateProvider = systemStateProvider;
  }

  @Override
  public UploadingFileGetterOptionsFactoryInterface get() {
    // A null from the module method becomes a NullPointerException here instead of a null
    // dependency downstream.
    return Preconditions.checkNotNull(module.provideUploadingFileGetterOptions$app_marketRelease(systemStateProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UploadingFileGetterOptionsFactoryInterface> create(
      GroupChatInfoScreenModule module,
      Provider<SystemStateMonitoringServiceInterface> systemStateProvider) {
    return new GroupChatInfoScreenModule_ProvideUploadingFileGetterOptions$app_marketReleaseFactory(module, systemStateProvider);
  }
}
