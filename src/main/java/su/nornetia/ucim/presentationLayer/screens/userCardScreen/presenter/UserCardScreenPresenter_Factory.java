/*
 * Builds the UserCardScreenPresenter. get takes a screens router from its provider and passes it
 * to the constructor. It then lets the members injector set the presenter's field-injected
 * dependencies before returning it.
 */
package su.nornetia.ucim.presentationLayer.screens.userCardScreen.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface;

public final class UserCardScreenPresenter_Factory implements Factory<UserCardScreenPresenter> {
  private final MembersInjector<UserCardScreenPresenter> userCardScreenPresenterMembersInjector;

  private final Provider<ScreensRouterInterface> screensRouterProvider;

  public UserCardScreenPresenter_Factory(
      MembersInjector<UserCardScreenPresenter> userCardScreenPresenterMembersInjector,
      Provider<ScreensRouterInterface> screensRouterProvider) {
    this.userCardScreenPresenterMembersInjector = userCardScreenPresenterMembersInjector;
    this.screensRouterProvider = screensRouterProvider;
  }

  @Override
  public UserCardScreenPresenter get() {
    // Construction comes before member injection, so injected fields are still unset while the
    // constructor runs; injectMembers hands back the same presenter.
    return MembersInjectors.injectMembers(
        userCardScreenPresenterMembersInjector,
        new UserCardScreenPresenter(screensRouterProvider.get()));
  }

  /**
   * Static entry point that stores both arguments; no provider is called until get.
   */
  public static Factory<UserCardScreenPresenter> create(
      MembersInjector<UserCardScreenPresenter> userCardScreenPresenterMembersInjector,
      Provider<ScreensRouterInterface> screensRouterProvider) {
    return new UserCardScreenPresenter_Factory(
        userCardScreenPresenterMembersInjector, screensRouterProvider);
  }
}
