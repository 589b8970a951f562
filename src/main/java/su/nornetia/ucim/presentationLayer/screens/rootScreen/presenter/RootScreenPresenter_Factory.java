/*
 * Builds RootScreenPresenter instances for Dagger. Each get() call takes one value from the model
 * provider and one from the screens-router provider, passes them to the constructor, and runs the
 * stored members injector on the new object before returning it. The static create method wires
 * the same three dependencies as the constructor.
 */
package su.nornetia.ucim.presentationLayer.screens.rootScreen.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface;
import su.nornetia.ucim.presentationLayer.screens.rootScreen.model.RootScreenModelInterface;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class RootScreenPresenter_Factory implements Factory<RootScreenPresenter> {
  // This injector runs only after the constructor has returned, so anything it fills in is still
  // unset while the RootScreenPresenter constructor runs.
  private final MembersInjector<RootScreenPresenter> rootScreenPresenterMembersInjector;

  private final Provider<RootScreenModelInterface> modelProvider;

  private final Provider<ScreensRouterInterface> screensRouterProvider;

  public RootScreenPresenter_Factory(
      MembersInjector<RootScreenPresenter> rootScreenPresenterMembersInjector,
      Provider<RootScreenModelInterface> modelProvider,
      Provider<ScreensRouterInterface> screensRouterProvider) {
    this.rootScreenPresenterMembersInjector = rootScreenPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.screensRouterProvider = screensRouterProvider;
  }

  @Override
  public RootScreenPresenter get() {
    // Arguments are evaluated left to right, so the model provider is asked before the router
    // provider, and every call makes a new presenter.
    return MembersInjectors.injectMembers(rootScreenPresenterMembersInjector, new RootScreenPresenter(modelProvider.get(), screensRouterProvider.get()));
  }

  public static Factory<RootScreenPresenter> create(
      MembersInjector<RootScreenPresenter> rootScreenPresenterMembersInjector,
      Provider<RootScreenModelInterface> modelProvider,
      Provider<ScreensRouterInterface> screensRouterProvider) {
    return new RootScreenPresenter_Factory(rootScreenPresenterMembersInjector, modelProvider, screensRouterProvider);
  }
}
