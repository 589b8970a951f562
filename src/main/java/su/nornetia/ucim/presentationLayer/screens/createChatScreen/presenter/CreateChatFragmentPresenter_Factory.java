/*
 * Produces a CreateChatFragmentPresenter in two steps. It first constructs the presenter with a
 * router taken from routerProvider, then runs the stored members injector over that new object
 * before returning it. The router is fixed at construction, and any other injected members are
 * filled in afterwards.
 */
package su.nornetia.ucim.presentationLayer.screens.createChatScreen.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface;

public final class CreateChatFragmentPresenter_Factory
    implements Factory<CreateChatFragmentPresenter> {
  private final MembersInjector<CreateChatFragmentPresenter>
      createChatFragmentPresenterMembersInjector;

  private final Provider<ScreensRouterInterface> routerProvider;

  public CreateChatFragmentPresenter_Factory(
      MembersInjector<CreateChatFragmentPresenter> createChatFragmentPresenterMembersInjector,
      Provider<ScreensRouterInterface> routerProvider) {
    this.createChatFragmentPresenterMembersInjector = createChatFragmentPresenterMembersInjector;
    this.routerProvider = routerProvider;
  }

  @Override
  public CreateChatFragmentPresenter get() {
    // MembersInjectors.injectMembers applies the injector to the instance and returns that same
    // instance. The router provider is therefore read before any field injection takes place, and
    // a new presenter is built on every get.
    return MembersInjectors.injectMembers(
        createChatFragmentPresenterMembersInjector,
        new CreateChatFragmentPresenter(routerProvider.get()));
  }

  public static Factory<CreateChatFragmentPresenter> create(
      MembersInjector<CreateChatFragmentPresenter> createChatFragmentPresenterMembersInjector,
      Provider<ScreensRouterInterface> routerProvider) {
    return new CreateChatFragmentPresenter_Factory(
        createChatFragmentPresenterMembersInjector, routerProvider);
  }
}
