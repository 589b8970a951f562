/*
 * Sets the injectable fields of an AddParticipantToActiveCallActivity that was created elsewhere
 * and passed in. injectMembers assigns a common UI helper and a resources service, each read from
 * its provider at call time.
 */
package su.nornetia.ucim.presentationLayer.screens.addParticipantToActiveCallScreen.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;

public final class AddParticipantToActiveCallActivity_MembersInjector implements MembersInjector<AddParticipantToActiveCallActivity> {
  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;
  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  public AddParticipantToActiveCallActivity_MembersInjector(
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider) {
    this.commonUIHelperProvider = commonUIHelperProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  public static MembersInjector<AddParticipantToActiveCallActivity> create(
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider) {
    return new AddParticipantToActiveCallActivity_MembersInjector(
        commonUIHelperProvider, resourcesServiceProvider);
  }

  @Override
  public void injectMembers(AddParticipantToActiveCallActivity instance) {
    // A null target fails fast with a NullPointerException before either provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so whether the activity gets a shared or a fresh object
    // depends on how those providers are scoped.
    instance.commonUIHelper = commonUIHelperProvider.get();
    instance.resourcesService = resourcesServiceProvider.get();
  }
}
