/*
 * Assembles ExternalAppActionsHelper objects for Dagger from five providers: the application
 * Context and the resources, file system, file name and coroutine UI manager services. The
 * constructor and create() only record the providers. Every get() call resolves all five, left to
 * right, and hands them to a new helper.
 */
package su.nornetia.ucim.presentationLayer.common.utilityComponents.externalAppActionsHelper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface;
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.device.files.fileNameService.FileNameServiceInterface;
import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.FileSystemServiceInterface;

public final class ExternalAppActionsHelper_Factory implements Factory<ExternalAppActionsHelper> {
  private final Provider<Context> appContextProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<FileSystemServiceInterface> fileSystemServiceProvider;

  private final Provider<FileNameServiceInterface> fileNameServiceProvider;

  /**
   * This is the only dependency taken from the su.nornetia.services package rather than from the
   * application's business logic layer.
   */
  private final Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider;

  public ExternalAppActionsHelper_Factory(Provider<Context> appContextProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<FileSystemServiceInterface> fileSystemServiceProvider,
      Provider<FileNameServiceInterface> fileNameServiceProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.fileSystemServiceProvider = fileSystemServiceProvider;
    this.fileNameServiceProvider = fileNameServiceProvider;
    this.coroutinesManagerProvider = coroutinesManagerProvider;
  }

  @Override
  public ExternalAppActionsHelper get() {
    // The arguments are evaluated in the order written, so an exception from one provider stops
    // the later ones from being resolved and no helper is returned.
    return new ExternalAppActionsHelper(appContextProvider.get(), resourcesServiceProvider.get(), fileSystemServiceProvider.get(), fileNameServiceProvider.get(), coroutinesManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same five providers in the same order. It
   * builds a new factory on each call instead of caching one.
   */
  public static Factory<ExternalAppActionsHelper> create(Provider<Context> appContextProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<FileSystemServiceInterface> fileSystemServiceProvider,
      Provider<FileNameServiceInterface> fileNameServiceProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider) {
    return new ExternalAppActionsHelper_Factory(appContextProvider, resourcesServiceProvider, fileSystemServiceProvider, fileNameServiceProvider, coroutinesManagerProvider);
  }
}
