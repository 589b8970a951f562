/*
 * Sets the one injectable field of an existing UpdateAppScreenActivity, the external app actions
 * helper, by calling its provider each time injectMembers() runs. The field must be set before the
 * activity uses it. create() only wraps the constructor.
 */
package su.nornetia.ucim.presentationLayer.screens.updateAppScreen;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.presentationLayer.common.utilityComponents.externalAppActionsHelper.ExternalAppActionsHelperInterface;

public final class UpdateAppScreenActivity_MembersInjector
    implements MembersInjector<UpdateAppScreenActivity> {
  private final Provider<ExternalAppActionsHelperInterface> externalAppActionsHelperProvider;

  public UpdateAppScreenActivity_MembersInjector(
      Provider<ExternalAppActionsHelperInterface> externalAppActionsHelperProvider) {
    this.externalAppActionsHelperProvider = externalAppActionsHelperProvider;
  }

  public static MembersInjector<UpdateAppScreenActivity> create(
      Provider<ExternalAppActionsHelperInterface> externalAppActionsHelperProvider) {
    return new UpdateAppScreenActivity_MembersInjector(externalAppActionsHelperProvider);
  }

  @Override
  public void injectMembers(UpdateAppScreenActivity instance) {
    // Rejects a null target before the provider is called, so no helper is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A direct field write, which needs the field to be visible from this package. Calling this
    // again replaces the field with a fresh provider result.
    instance.externalAppActionsHelper = externalAppActionsHelperProvider.get();
  }
}
