/*
 * Sets the commonUIHelper field on an existing MainScreenHeaderControl, reading a fresh value from
 * the provider on each injectMembers call. Nothing here constructs the control itself.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.header;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;

public final class MainScreenHeaderControl_MembersInjector implements MembersInjector<MainScreenHeaderControl> {
  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  public MainScreenHeaderControl_MembersInjector(
      Provider<CommonUIHelperInterface> commonUIHelperProvider) {
    this.commonUIHelperProvider = commonUIHelperProvider;
  }

  public static MembersInjector<MainScreenHeaderControl> create(
      Provider<CommonUIHelperInterface> commonUIHelperProvider) {
    return new MainScreenHeaderControl_MembersInjector(commonUIHelperProvider);
  }

  @Override
  public void injectMembers(MainScreenHeaderControl instance) {
    // A null control fails fast with a descriptive NullPointerException before the provider is
    // queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigned directly rather than through a setter, so the field must remain visible to this
    // package.
    instance.commonUIHelper = commonUIHelperProvider.get();
  }
}
