/*
 * Creates CreateChatFromP2PFragmentPresenter objects in two steps. First the constructor runs with
 * the screens router from routerProvider; then the members injector fills the new object's
 * injectable fields. Because the router arrives through the constructor, it is the only dependency
 * available while the constructor runs.
 */
package su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface;

public final class CreateChatFromP2PFragmentPresenter_Factory implements Factory<CreateChatFromP2PFragmentPresenter> {
  private final MembersInjector<CreateChatFromP2PFragmentPresenter> createChatFromP2PFragmentPresenterMembersInjector;

  private final Provider<ScreensRouterInterface> routerProvider;

  public CreateChatFromP2PFragmentPresenter_Factory(
      MembersInjector<CreateChatFromP2PFragmentPresenter> createChatFromP2PFragmentPresenterMembersInjector,
      Provider<ScreensRouterInterface> routerProvider) {
    this.createChatFromP2PFragmentPresenterMembersInjector = createChatFromP2PFragmentPresenterMembersInjector;
    this.routerProvider = routerProvider;
  }

  @Override
  public CreateChatFromP2PFragmentPresenter get() {
    // MembersInjectors.injectMembers applies the injector and returns the same instance, so
    // construction and field injection happen in one expression, with the router fetched first.
    return MembersInjectors.injectMembers(createChatFromP2PFragmentPresenterMembersInjector, new CreateChatFromP2PFragmentPresenter(routerProvider.get()));
  }

  public static Factory<CreateChatFromP2PFragmentPresenter> create(
      MembersInjector<CreateChatFromP2PFragmentPresenter> createChatFromP2PFragmentPresenterMembersInjector,
      Provider<ScreensRouterInterface> routerProvider) {
    return new CreateChatFromP2PFragmentPresenter_Factory(createChatFromP2PFragmentPresenterMembersInjector, routerProvider);
  }
}
