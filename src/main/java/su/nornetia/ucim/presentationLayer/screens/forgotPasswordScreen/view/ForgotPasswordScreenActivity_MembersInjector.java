/*
 * Assigns the three injectable fields of a ForgotPasswordScreenActivity from providers supplied
 * when this injector is built. A caller obtains the injector through create or the constructor,
 * giving one provider per dependency, and later calls injectMembers once per activity instance.
 * Each call asks every provider for a fresh value, so whether activities share an object depends
 * only on the providers.
 */
package su.nornetia.ucim.presentationLayer.screens.forgotPasswordScreen.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.screens.forgotPasswordScreen.presenter.ForgotPasswordScreenPresenterInterface;

public final class ForgotPasswordScreenActivity_MembersInjector
    implements MembersInjector<ForgotPasswordScreenActivity> {
  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<ForgotPasswordScreenPresenterInterface> presenterProvider;

  public ForgotPasswordScreenActivity_MembersInjector(Provider<CommonUIHelperInterface> commonUIHelperProvider, Provider<ResourcesServiceInterface> resourcesServiceProvider, Provider<ForgotPasswordScreenPresenterInterface> presenterProvider) {
    this.commonUIHelperProvider = commonUIHelperProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point with the same argument order as the constructor, so the UI helper,
   * resources and presenter providers must be passed in that sequence.
   */
  public static MembersInjector<ForgotPasswordScreenActivity> create(Provider<CommonUIHelperInterface> commonUIHelperProvider, Provider<ResourcesServiceInterface> resourcesServiceProvider, Provider<ForgotPasswordScreenPresenterInterface> presenterProvider) {
    return new ForgotPasswordScreenActivity_MembersInjector(commonUIHelperProvider, resourcesServiceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordScreenActivity instance) {
    // The null check comes first, so a null activity fails before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These assignments write the activity's fields directly, so the fields cannot be private, and
    // they are set in this fixed order on every call.
    instance.commonUIHelper = commonUIHelperProvider.get();
    instance.resourcesService = resourcesServiceProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
