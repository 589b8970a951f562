/*
 * Creates GroupChatInfoPresenter objects for Dagger. It holds a members injector and six
 * providers: the model, screen router, event bus, UI helper, key-value storage and connection
 * panel controller. A get call resolves the six providers in constructor order and builds a new
 * presenter from them. It then passes that presenter through the members injector before returning
 * it. The model dependency is asked for by its interface type, so which model the presenter
 * receives depends on the binding behind that provider. No state is kept between calls apart from
 * the final fields set in the constructor.
 */
package su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatInfo.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatInfo.model.GroupChatInfoModelInterface;

public final class GroupChatInfoPresenter_Factory implements Factory<GroupChatInfoPresenter> {
  /**
   * Runs after the constructor on each new presenter, for members not supplied as constructor
   * arguments.
   */
  private final MembersInjector<GroupChatInfoPresenter> groupChatInfoPresenterMembersInjector;

  /**
   * Typed by the model interface, so the presenter receives whatever that binding yields, such as
   * an object built by GroupChatInfoModel_Factory.
   */
  private final Provider<GroupChatInfoModelInterface> modelProvider;

  private final Provider<ScreensRouterInterface> routerProvider;

  private final Provider<EventBusServiceInterface> eventBusServiceProvider;

  private final Provider<CommonUIHelperInterface> uiHelperProvider;

  private final Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider;

  /**
   * The last constructor argument; keeping the field order the same as the constructor order keeps
   * the get call easy to check against the presenter's signature.
   */
  private final Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider;

  public GroupChatInfoPresenter_Factory(
      MembersInjector<GroupChatInfoPresenter> groupChatInfoPresenterMembersInjector,
      Provider<GroupChatInfoModelInterface> modelProvider,
      Provider<ScreensRouterInterface> routerProvider,
      Provider<EventBusServiceInterface> eventBusServiceProvider,
      Provider<CommonUIHelperInterface> uiHelperProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider) {
    this.groupChatInfoPresenterMembersInjector = groupChatInfoPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.routerProvider = routerProvider;
    this.eventBusServiceProvider = eventBusServiceProvider;
    this.uiHelperProvider = uiHelperProvider;
    this.keyValueStorageServiceProvider = keyValueStorageServiceProvider;
    this.connectionPanelControllerProvider = connectionPanelControllerProvider;
  }

  @Override
  public GroupChatInfoPresenter get() {
    // For example, one get call invokes each of the six providers exactly once, left to right,
    // then constructs the presenter and injects its members. A second call repeats all of this and
    // returns a different presenter object.
    return MembersInjectors.injectMembers(groupChatInfoPresenterMembersInjector, new GroupChatInfoPresenter(modelProvider.get(), routerProvider.get(), eventBusServiceProvider.get(), uiHelperProvider.get(), keyValueStorageServiceProvider.get(), connectionPanelControllerProvider.get()));
  }

  /**
   * Same arguments and order as the constructor; returning the Factory interface lets the
   * component hold it without naming this class.
   */
  public static Factory<GroupChatInfoPresenter> create(
      MembersInjector<GroupChatInfoPresenter> groupChatInfoPresenterMembersInjector,
      Provider<GroupChatInfoModelInterface> modelProvider,
      Provider<ScreensRouterInterface> routerProvider,
      Provider<EventBusServiceInterface> eventBusServiceProvider,
      Provider<CommonUIHelperInterface> uiHelperProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider) {
    return new GroupChatInfoPresenter_Factory(groupChatInfoPresenterMembersInjector, modelProvider, routerProvider, eventBusServiceProvider, uiHelperProvider, keyValueStorageServiceProvider, connectionPanelControllerProvider);
  }
}
