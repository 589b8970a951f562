/*
 * Fills three fields of a SignUpScreenActivity that already exists: the common UI helper, the
 * resources service and the presenter, each taken from its own provider. The activity is not
 * constructed here. Writing the fields directly requires them to be visible from this package.
 * injectMembers() must run before the activity reads them, or they are still null. create() just
 * wraps the constructor.
 */
package su.nornetia.ucim.presentationLayer.screens.signUpScreen.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.screens.signUpScreen.presenter.SignUpScreenPresenterInterface;

public final class SignUpScreenActivity_MembersInjector
    implements MembersInjector<SignUpScreenActivity> {
  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<SignUpScreenPresenterInterface> presenterProvider;

  public SignUpScreenActivity_MembersInjector(
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<SignUpScreenPresenterInterface> presenterProvider) {
    this.commonUIHelperProvider = commonUIHelperProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignUpScreenActivity> create(
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<SignUpScreenPresenterInterface> presenterProvider) {
    return new SignUpScreenActivity_MembersInjector(
        commonUIHelperProvider, resourcesServiceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SignUpScreenActivity instance) {
    // The check comes before any provider is queried, so a null target gets this message and no
    // dependencies are created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned in this order. If a provider throws, the fields set before it keep
    // their new values and the fields after it keep their old ones.
    instance.commonUIHelper = commonUIHelperProvider.get();
    instance.resourcesService = resourcesServiceProvider.get();
    // The activity is typed against SignUpScreenPresenterInterface, so it receives whatever the
    // graph binds to that interface.
    instance.presenter = presenterProvider.get();
  }
}
