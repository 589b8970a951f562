/*
 * Fills the injectable fields of a ConferenceScreenActivity from nine Dagger providers that are
 * captured once and never reassigned. A caller builds the injector through create or the
 * constructor, then calls injectMembers on each activity instance. Most fields receive a value
 * pulled from their provider at injection time. The presenter is handed to the MVP base-class
 * injector, and the view model provider itself is stored on the activity.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.mvvm.informer.InformingViewModel;
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpActivityBase_MembersInjector;
import su.nornetia.ucim.presentationLayer.common.frameworks.permissions.PermissionManager;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.incomingMessage.controller.IncomingMessagePanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.screens.eventScreen.presenter.EventScreenPresenter;

public final class ConferenceScreenActivity_MembersInjector implements MembersInjector<ConferenceScreenActivity> {
  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<EventScreenPresenter> presenterProvider;

  private final Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider;

  private final Provider<IncomingMessagePanelControllerInterface> incomingMessagePanelControllerProvider;

  /**
   * Two providers share the PermissionManager type, so only their position in the constructor and
   * create argument lists tells them apart; swapping the two arguments still compiles but gives
   * each activity field the other manager.
   */
  private final Provider<PermissionManager> conferencePermissionManagerProvider;

  private final Provider<PermissionManager> cameraPermissionManagerProvider;

  private final Provider<AvatarsLoaderInterface> avatarsLoaderProvider;

  /**
   * Kept as a provider rather than a value, because injectMembers copies this provider onto the
   * activity instead of calling get.
   */
  private final Provider<InformingViewModel> viewModelImplProvider;

  public ConferenceScreenActivity_MembersInjector(
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<EventScreenPresenter> presenterProvider,
      Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider,
      Provider<IncomingMessagePanelControllerInterface> incomingMessagePanelControllerProvider,
      Provider<PermissionManager> conferencePermissionManagerProvider,
      Provider<PermissionManager> cameraPermissionManagerProvider,
      Provider<AvatarsLoaderInterface> avatarsLoaderProvider,
      Provider<InformingViewModel> viewModelImplProvider) {
    this.commonUIHelperProvider = commonUIHelperProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.presenterProvider = presenterProvider;
    this.connectionPanelControllerProvider = connectionPanelControllerProvider;
    this.incomingMessagePanelControllerProvider = incomingMessagePanelControllerProvider;
    this.conferencePermissionManagerProvider = conferencePermissionManagerProvider;
    this.cameraPermissionManagerProvider = cameraPermissionManagerProvider;
    this.avatarsLoaderProvider = avatarsLoaderProvider;
    this.viewModelImplProvider = viewModelImplProvider;
  }

  /**
   * Static entry point equivalent to the constructor; its parameter order must match exactly,
   * since the two PermissionManager providers are interchangeable by type.
   */
  public static MembersInjector<ConferenceScreenActivity> create(
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<EventScreenPresenter> presenterProvider,
      Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider,
      Provider<IncomingMessagePanelControllerInterface> incomingMessagePanelControllerProvider,
      Provider<PermissionManager> conferencePermissionManagerProvider,
      Provider<PermissionManager> cameraPermissionManagerProvider,
      Provider<AvatarsLoaderInterface> avatarsLoaderProvider,
      Provider<InformingViewModel> viewModelImplProvider) {
    return new ConferenceScreenActivity_MembersInjector(commonUIHelperProvider, resourcesServiceProvider, presenterProvider, connectionPanelControllerProvider, incomingMessagePanelControllerProvider, conferencePermissionManagerProvider, cameraPermissionManagerProvider, avatarsLoaderProvider, viewModelImplProvider);
  }

  @Override
  public void injectMembers(ConferenceScreenActivity instance) {
    // Fails fast before any provider is touched, so a null target never triggers provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order, and each get runs at injection time; whether two
    // activities share an object depends on the provider's scope, not on this class.
    instance.commonUIHelper = commonUIHelperProvider.get();
    instance.resourcesService = resourcesServiceProvider.get();
    // The presenter field belongs to the MVP base class, so its assignment is delegated to that
    // class's injector, which receives the provider rather than an already obtained presenter.
    MvpActivityBase_MembersInjector.injectPresenter(instance, presenterProvider);
    instance.connectionPanelController = connectionPanelControllerProvider.get();
    instance.incomingMessagePanelController = incomingMessagePanelControllerProvider.get();
    instance.conferencePermissionManager = conferencePermissionManagerProvider.get();
    instance.cameraPermissionManager = cameraPermissionManagerProvider.get();
    instance.avatarsLoader = avatarsLoaderProvider.get();
    // Stores the provider itself, so the activity decides when, and how many times, to obtain an
    // InformingViewModel.
    instance.viewModelImplProvider = viewModelImplProvider;
  }
}
