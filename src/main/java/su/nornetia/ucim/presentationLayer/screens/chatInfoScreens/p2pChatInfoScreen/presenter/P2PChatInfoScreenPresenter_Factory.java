/*
 * Builds P2PChatInfoScreenPresenter objects for Dagger's object graph in two stages. First the
 * presenter is constructed with five dependencies pulled from their providers. Then it is handed
 * to a members injector that fills any injected fields or methods. The factory keeps only final
 * references set once in its constructor, and each get() call asks every provider again and
 * constructs a new presenter.
 */
package su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.p2pChatInfoScreen.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.p2pChatInfoScreen.model.P2PChatInfoModelInterface;

public final class P2PChatInfoScreenPresenter_Factory implements Factory<P2PChatInfoScreenPresenter> {
  /**
   * Applies field and method injection to the presenter, and runs only after the constructor
   * arguments have been resolved.
   */
  private final MembersInjector<P2PChatInfoScreenPresenter>
      p2PChatInfoScreenPresenterMembersInjector;

  private final Provider<P2PChatInfoModelInterface> modelProvider;

  private final Provider<ScreensRouterInterface> routerProvider;

  private final Provider<EventBusServiceInterface> eventBusServiceProvider;

  private final Provider<CommonUIHelperInterface> uiHelperProvider;

  private final Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider;

  public P2PChatInfoScreenPresenter_Factory(
      MembersInjector<P2PChatInfoScreenPresenter> p2PChatInfoScreenPresenterMembersInjector,
      Provider<P2PChatInfoModelInterface> modelProvider,
      Provider<ScreensRouterInterface> routerProvider,
      Provider<EventBusServiceInterface> eventBusServiceProvider,
      Provider<CommonUIHelperInterface> uiHelperProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider) {
    this.p2PChatInfoScreenPresenterMembersInjector = p2PChatInfoScreenPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.routerProvider = routerProvider;
    this.eventBusServiceProvider = eventBusServiceProvider;
    this.uiHelperProvider = uiHelperProvider;
    this.keyValueStorageServiceProvider = keyValueStorageServiceProvider;
  }

  @Override
  public P2PChatInfoScreenPresenter get() {
    // Providers are queried in the constructor's parameter order (model, router, event bus, UI
    // helper, key-value storage), and member injection starts only after construction succeeds.
    // MembersInjectors.injectMembers returns the same instance it injected, which lets
    // construction and injection be chained in one expression.
    return MembersInjectors.injectMembers(
        p2PChatInfoScreenPresenterMembersInjector,
        new P2PChatInfoScreenPresenter(
            modelProvider.get(),
            routerProvider.get(),
            eventBusServiceProvider.get(),
            uiHelperProvider.get(),
            keyValueStorageServiceProvider.get()));
  }

  /**
   * Returns the Factory interface type so callers do not depend on this class, and passes its
   * arguments to the constructor unchanged and in the same order.
   */
  public static Factory<P2PChatInfoScreenPresenter> create(
      MembersInjector<P2PChatInfoScreenPresenter> p2PChatInfoScreenPresenterMembersInjector,
      Provider<P2PChatInfoModelInterface> modelProvider,
      Provider<ScreensRouterInterface> routerProvider,
      Provider<EventBusServiceInterface> eventBusServiceProvider,
      Provider<CommonUIHelperInterface> uiHelperProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider) {
    return new P2PChatInfoScreenPresenter_Factory(
        p2PChatInfoScreenPresenterMembersInjector,
        modelProvider,
        routerProvider,
        eventBusServiceProvider,
        uiHelperProvider,
        keyValueStorageServiceProvider);
  }
}
