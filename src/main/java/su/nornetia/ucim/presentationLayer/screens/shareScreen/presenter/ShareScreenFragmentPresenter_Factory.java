/*
 * Supplies ShareScreenFragmentPresenter objects. get() resolves the model and screens-router
 * providers and passes them to the presenter's two-argument constructor. It then runs the stored
 * members injector on the result. create() is a static wrapper over the constructor with the same
 * three arguments.
 */
package su.nornetia.ucim.presentationLayer.screens.shareScreen.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface;
import su.nornetia.ucim.presentationLayer.screens.shareScreen.model.ShareScreenModelInterface;

public final class ShareScreenFragmentPresenter_Factory implements Factory<ShareScreenFragmentPresenter> {
  private final MembersInjector<ShareScreenFragmentPresenter> shareScreenFragmentPresenterMembersInjector;

  /**
   * Read once per get() call. The constructor receives the model first and the router second,
   * matching the order of its parameters.
   */
  private final Provider<ShareScreenModelInterface> modelProvider;

  private final Provider<ScreensRouterInterface> screensRouterProvider;

  public ShareScreenFragmentPresenter_Factory(
      MembersInjector<ShareScreenFragmentPresenter> shareScreenFragmentPresenterMembersInjector,
      Provider<ShareScreenModelInterface> modelProvider,
      Provider<ScreensRouterInterface> screensRouterProvider) {
    this.shareScreenFragmentPresenterMembersInjector = shareScreenFragmentPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.screensRouterProvider = screensRouterProvider;
  }

  @Override
  public ShareScreenFragmentPresenter get() {
    // Both constructor arguments are resolved before member injection runs, so values set by the
    // injector are not visible inside the presenter's constructor.
    return MembersInjectors.injectMembers(
        shareScreenFragmentPresenterMembersInjector,
        new ShareScreenFragmentPresenter(modelProvider.get(), screensRouterProvider.get()));
  }

  public static Factory<ShareScreenFragmentPresenter> create(
      MembersInjector<ShareScreenFragmentPresenter> shareScreenFragmentPresenterMembersInjector,
      Provider<ShareScreenModelInterface> modelProvider,
      Provider<ScreensRouterInterface> screensRouterProvider) {
    return new ShareScreenFragmentPresenter_Factory(
        shareScreenFragmentPresenterMembersInjector, modelProvider, screensRouterProvider);
  }
}
