/*
 * Builds a FileCardPresenter on each call to get. One value is pulled from each of the three
 * providers and passed to the constructor, then the new object goes to the members injector so
 * that field and method injection run after construction. The static create wires the factory to
 * its four collaborators. The factory holds nothing but those final references, so every get
 * returns a fresh presenter.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.fileCard.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.loadingCore.FileLoadingInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.fileCard.model.FileCardModelInterface;

public final class FileCardPresenter_Factory implements Factory<FileCardPresenter> {
  /**
   * Applied only after construction, to fill the members that the constructor does not take.
   */
  private final MembersInjector<FileCardPresenter> fileCardPresenterMembersInjector;

  private final Provider<FileCardModelInterface> modelProvider;

  private final Provider<EventBusServiceInterface> eventBusProvider;

  private final Provider<FileLoadingInterface> fileDownloadingCoreProvider;

  public FileCardPresenter_Factory(
      MembersInjector<FileCardPresenter> fileCardPresenterMembersInjector,
      Provider<FileCardModelInterface> modelProvider,
      Provider<EventBusServiceInterface> eventBusProvider,
      Provider<FileLoadingInterface> fileDownloadingCoreProvider) {
    this.fileCardPresenterMembersInjector = fileCardPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.eventBusProvider = eventBusProvider;
    this.fileDownloadingCoreProvider = fileDownloadingCoreProvider;
  }

  @Override
  public FileCardPresenter get() {
    // Constructor arguments are fetched left to right before the object exists, and injected
    // members are set only afterwards, so the constructor never sees them.
    return MembersInjectors.injectMembers(
        fileCardPresenterMembersInjector,
        new FileCardPresenter(
            modelProvider.get(), eventBusProvider.get(), fileDownloadingCoreProvider.get()));
  }

  public static Factory<FileCardPresenter> create(
      MembersInjector<FileCardPresenter> fileCardPresenterMembersInjector,
      Provider<FileCardModelInterface> modelProvider,
      Provider<EventBusServiceInterface> eventBusProvider,
      Provider<FileLoadingInterface> fileDownloadingCoreProvider) {
    return new FileCardPresenter_Factory(fileCardPresenterMembersInjector, modelProvider, eventBusProvider, fileDownloadingCoreProvider);
  }
}
