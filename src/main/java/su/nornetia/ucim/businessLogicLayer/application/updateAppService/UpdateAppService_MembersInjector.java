/*
 * Fills the injectable fields of an already constructed UpdateAppService with a version-check
 * service and a screens router taken from two providers.
 */
package su.nornetia.ucim.businessLogicLayer.application.updateAppService;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.checkVersionService.CheckVersionServiceInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface;

public final class UpdateAppService_MembersInjector implements MembersInjector<UpdateAppService> {
  private final Provider<CheckVersionServiceInterface> checkVersionServiceProvider;

  private final Provider<ScreensRouterInterface> screensRouterProvider;

  public UpdateAppService_MembersInjector(
      Provider<CheckVersionServiceInterface> checkVersionServiceProvider,
      Provider<ScreensRouterInterface> screensRouterProvider) {
    this.checkVersionServiceProvider = checkVersionServiceProvider;
    this.screensRouterProvider = screensRouterProvider;
  }

  public static MembersInjector<UpdateAppService> create(
      Provider<CheckVersionServiceInterface> checkVersionServiceProvider,
      Provider<ScreensRouterInterface> screensRouterProvider) {
    return new UpdateAppService_MembersInjector(checkVersionServiceProvider, screensRouterProvider);
  }

  @Override
  public void injectMembers(UpdateAppService instance) {
    // A null target is rejected up front, so no provider is queried for an instance that cannot
    // receive the values.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written directly, so they must stay visible from this package. If the second
    // provider throws, the first field has already been set.
    instance.checkVersionService = checkVersionServiceProvider.get();
    instance.screensRouter = screensRouterProvider.get();
  }
}
