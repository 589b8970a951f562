/*
 * Builds the notifications service for Dagger from three inputs taken from their providers: an
 * application Context, a resources service and a media playing service. These go to AppModule's
 * provideNotificationsService$app_marketRelease. That module method holds the construction logic,
 * while this class only stores the providers, resolves them on each get() and null-checks the
 * result.
 */
package su.nornetia.ucim.applicationLayer.dependencyInjection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.utils.mediaPlayingService.MediaPlayingServiceInterface;
import su.nornetia.ucim.businessLogicLayer.utils.notificationsService.NotificationsServiceInterface;

public final class AppModule_ProvideNotificationsService$app_marketReleaseFactory implements Factory<NotificationsServiceInterface> {
  private final AppModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<MediaPlayingServiceInterface> mediaPlayingServiceProvider;

  /**
   * The module and all three providers are kept as given, and none of the providers is resolved
   * until get() runs.
   */
  public AppModule_ProvideNotificationsService$app_marketReleaseFactory(AppModule module,
      Provider<Context> appContextProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<MediaPlayingServiceInterface> mediaPlayingServiceProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.mediaPlayingServiceProvider = mediaPlayingServiceProvider;
  }

  @Override
  public NotificationsServiceInterface get() {
    // Arguments are resolved left to right, in the order context, resources, media playing, so a
    // provider that throws stops the later ones from being asked. A null service from the module
    // throws rather than being returned.
    return Preconditions.checkNotNull(module.provideNotificationsService$app_marketRelease(appContextProvider.get(), resourcesServiceProvider.get(), mediaPlayingServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationsServiceInterface> create(AppModule module,
      Provider<Context> appContextProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<MediaPlayingServiceInterface> mediaPlayingServiceProvider) {
    return new AppModule_ProvideNotificationsService$app_marketReleaseFactory(module, appContextProvider, resourcesServiceProvider, mediaPlayingServiceProvider);
  }
}
