/*
 * Sets three injectable fields of an existing UserCardView: its presenter, its common UI helper
 * and its avatar loader, each taken from a provider held since construction. The view is not built
 * here, so injectMembers must run on it before the view reads these fields; until then they stay
 * unset.
 */
package su.nornetia.ucim.presentationLayer.screens.userCardScreen.components.userCard.view;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.screens.userCardScreen.components.userCard.presenter.UserCardPresenterInterface;

public final class UserCardView_MembersInjector implements MembersInjector<UserCardView> {
  private final Provider<UserCardPresenterInterface> presenterProvider;

  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  private final Provider<AvatarsLoaderInterface> avatarLoaderProvider;

  public UserCardView_MembersInjector(
      Provider<UserCardPresenterInterface> presenterProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<AvatarsLoaderInterface> avatarLoaderProvider) {
    this.presenterProvider = presenterProvider;
    this.commonUIHelperProvider = commonUIHelperProvider;
    this.avatarLoaderProvider = avatarLoaderProvider;
  }

  public static MembersInjector<UserCardView> create(
      Provider<UserCardPresenterInterface> presenterProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<AvatarsLoaderInterface> avatarLoaderProvider) {
    return new UserCardView_MembersInjector(
        presenterProvider, commonUIHelperProvider, avatarLoaderProvider);
  }

  @Override
  public void injectMembers(UserCardView instance) {
    // A null view fails at once with a NullPointerException carrying this message, before any
    // provider is called.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Each provider is asked once per injection, so two views get whatever their providers return,
    // shared or fresh.
    instance.presenter = presenterProvider.get();
    instance.commonUIHelper = commonUIHelperProvider.get();
    instance.avatarLoader = avatarLoaderProvider.get();
  }
}
