/*
 * Provides the DbCoreRunInterface value for Dagger by resolving three dependencies: an application
 * Context, a file system service and a message checking service. It hands them to AppModule's
 * provideRoomDbCore$app_marketRelease. Only the module method decides what object comes back,
 * while this factory stores the providers, asks them on each get() and refuses a null result.
 */
package su.nornetia.ucim.applicationLayer.dependencyInjection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.FileSystemServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core.DbCoreRunInterface;
import su.nornetia.ucim.businessLogicLayer.utils.sendMessageChecking.MessageCheckingServiceInterface;

public final class AppModule_ProvideRoomDbCore$app_marketReleaseFactory implements Factory<DbCoreRunInterface> {
  private final AppModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<FileSystemServiceInterface> fileSystemServiceProvider;

  private final Provider<MessageCheckingServiceInterface> messageCheckingServiceProvider;

  /**
   * Providers are stored, not called, so constructing the factory never resolves the context or
   * either service.
   */
  public AppModule_ProvideRoomDbCore$app_marketReleaseFactory(AppModule module,
      Provider<Context> appContextProvider,
      Provider<FileSystemServiceInterface> fileSystemServiceProvider,
      Provider<MessageCheckingServiceInterface> messageCheckingServiceProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.fileSystemServiceProvider = fileSystemServiceProvider;
    this.messageCheckingServiceProvider = messageCheckingServiceProvider;
  }

  @Override
  public DbCoreRunInterface get() {
    // Each get() resolves all three providers in argument order and then calls the module once. A
    // null return raises a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideRoomDbCore$app_marketRelease(appContextProvider.get(), fileSystemServiceProvider.get(), messageCheckingServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DbCoreRunInterface> create(AppModule module,
      Provider<Context> appContextProvider,
      Provider<FileSystemServiceInterface> fileSystemServiceProvider,
      Provider<MessageCheckingServiceInterface> messageCheckingServiceProvider) {
    return new AppModule_ProvideRoomDbCore$app_marketReleaseFactory(module, appContextProvider, fileSystemServiceProvider, messageCheckingServiceProvider);
  }
}
