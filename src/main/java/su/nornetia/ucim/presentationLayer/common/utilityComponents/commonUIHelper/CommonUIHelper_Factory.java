/*
 * Produces CommonUIHelper objects for Dagger from four providers: full-screen progress, resources
 * service, exception helper and messages indicator manager. The providers are stored unresolved.
 * Each get() resolves all four in declaration order and then calls the constructor, so every call
 * returns a new helper, while its dependencies come from whatever those providers supply.
 */
package su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.fullScreenProgress.FullScreenProgressInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.toastsIndicatorManager.MessagesIndicatorManager;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.exceptionHelper.ExceptionHelperInterface;

public final class CommonUIHelper_Factory implements Factory<CommonUIHelper> {
  private final Provider<FullScreenProgressInterface> fullscreenProgressProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<ExceptionHelperInterface> exceptionHelperProvider;

  /**
   * Unlike the other three providers, this one is typed to the concrete MessagesIndicatorManager
   * class rather than an interface, so the binding graph must be able to supply that class itself.
   */
  private final Provider<MessagesIndicatorManager> messagesIndicatorManagerProvider;

  public CommonUIHelper_Factory(Provider<FullScreenProgressInterface> fullscreenProgressProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<ExceptionHelperInterface> exceptionHelperProvider,
      Provider<MessagesIndicatorManager> messagesIndicatorManagerProvider) {
    this.fullscreenProgressProvider = fullscreenProgressProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.exceptionHelperProvider = exceptionHelperProvider;
    this.messagesIndicatorManagerProvider = messagesIndicatorManagerProvider;
  }

  @Override
  public CommonUIHelper get() {
    // The arguments are evaluated left to right. If any provider throws, the providers after it
    // are not called and no helper is built.
    return new CommonUIHelper(fullscreenProgressProvider.get(), resourcesServiceProvider.get(), exceptionHelperProvider.get(), messagesIndicatorManagerProvider.get());
  }

  public static Factory<CommonUIHelper> create(
      Provider<FullScreenProgressInterface> fullscreenProgressProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<ExceptionHelperInterface> exceptionHelperProvider,
      Provider<MessagesIndicatorManager> messagesIndicatorManagerProvider) {
    return new CommonUIHelper_Factory(fullscreenProgressProvider, resourcesServiceProvider, exceptionHelperProvider, messagesIndicatorManagerProvider);
  }
}
