/*
 * Builds ChatGalleryViewerPresenter instances for Dagger by combining five Provider dependencies
 * with a MembersInjector. The static create method wraps the six collaborators in a factory. Each
 * later get() call pulls one value from every provider, passes them to the presenter's
 * constructor, and then hands the new object to the members injector, so field or method injection
 * runs after construction. The only state kept between calls is the providers themselves, so
 * whether dependencies are reused depends on how each provider was bound.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.FileSystemServiceInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.loadingCore.FileLoadingInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.model.ChatGalleryViewerModelInterface;

public final class ChatGalleryViewerPresenter_Factory implements Factory<ChatGalleryViewerPresenter> {
  /**
   * Applied to each newly constructed presenter; because it runs after the constructor, it cannot
   * stand in for constructor arguments.
   */
  private final MembersInjector<ChatGalleryViewerPresenter> chatGalleryViewerPresenterMembersInjector;

  private final Provider<ChatGalleryViewerModelInterface> modelProvider;

  private final Provider<EventBusServiceInterface> eventBusProvider;

  /**
   * Supplies the FileLoadingInterface argument; its name differs from the type, but only its
   * position in the constructor call matters.
   */
  private final Provider<FileLoadingInterface> imageDownloadingCoreProvider;

  private final Provider<FileSystemServiceInterface> fileSystemServiceProvider;

  private final Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider;

  public ChatGalleryViewerPresenter_Factory(
      MembersInjector<ChatGalleryViewerPresenter> chatGalleryViewerPresenterMembersInjector,
      Provider<ChatGalleryViewerModelInterface> modelProvider,
      Provider<EventBusServiceInterface> eventBusProvider,
      Provider<FileLoadingInterface> imageDownloadingCoreProvider,
      Provider<FileSystemServiceInterface> fileSystemServiceProvider,
      Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider) {
    this.chatGalleryViewerPresenterMembersInjector = chatGalleryViewerPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.eventBusProvider = eventBusProvider;
    this.imageDownloadingCoreProvider = imageDownloadingCoreProvider;
    this.fileSystemServiceProvider = fileSystemServiceProvider;
    this.connectionPanelControllerProvider = connectionPanelControllerProvider;
  }

  @Override
  public ChatGalleryViewerPresenter get() {
    // Java evaluates the constructor arguments left to right, so the providers are queried in this
    // order before the presenter exists. MembersInjectors.injectMembers then injects into that
    // instance and returns it. A provider that throws stops construction before any injection
    // happens.
    return MembersInjectors.injectMembers(
        chatGalleryViewerPresenterMembersInjector,
        new ChatGalleryViewerPresenter(
            modelProvider.get(),
            eventBusProvider.get(),
            imageDownloadingCoreProvider.get(),
            fileSystemServiceProvider.get(),
            connectionPanelControllerProvider.get()));
  }

  public static Factory<ChatGalleryViewerPresenter> create(
      MembersInjector<ChatGalleryViewerPresenter> chatGalleryViewerPresenterMembersInjector,
      Provider<ChatGalleryViewerModelInterface> modelProvider,
      Provider<EventBusServiceInterface> eventBusProvider,
      Provider<FileLoadingInterface> imageDownloadingCoreProvider,
      Provider<FileSystemServiceInterface> fileSystemServiceProvider,
      Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider) {
    return new ChatGalleryViewerPresenter_Factory(
        chatGalleryViewerPresenterMembersInjector,
        modelProvider,
        eventBusProvider,
        imageDownloadingCoreProvider,
        fileSystemServiceProvider,
        connectionPanelControllerProvider);
  }
}
