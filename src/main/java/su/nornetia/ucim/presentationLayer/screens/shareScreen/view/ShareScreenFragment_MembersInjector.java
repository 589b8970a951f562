/*
 * Fills the injectable members of a ShareScreenFragment. Each injectMembers call rejects a null
 * target and lets the MvpFragmentBase injector set the presenter from its provider. It then
 * assigns the common UI helper and avatars loader fields from theirs. create() is a static wrapper
 * around the constructor.
 */
package su.nornetia.ucim.presentationLayer.screens.shareScreen.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpFragmentBase_MembersInjector;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.screens.shareScreen.presenter.ShareScreenFragmentPresenterInterface;

public final class ShareScreenFragment_MembersInjector implements MembersInjector<ShareScreenFragment> {
  private final Provider<ShareScreenFragmentPresenterInterface> presenterProvider;

  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  private final Provider<AvatarsLoaderInterface> avatarsLoaderProvider;

  public ShareScreenFragment_MembersInjector(
      Provider<ShareScreenFragmentPresenterInterface> presenterProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<AvatarsLoaderInterface> avatarsLoaderProvider) {
    this.presenterProvider = presenterProvider;
    this.commonUIHelperProvider = commonUIHelperProvider;
    this.avatarsLoaderProvider = avatarsLoaderProvider;
  }

  public static MembersInjector<ShareScreenFragment> create(
      Provider<ShareScreenFragmentPresenterInterface> presenterProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<AvatarsLoaderInterface> avatarsLoaderProvider) {
    return new ShareScreenFragment_MembersInjector(
        presenterProvider, commonUIHelperProvider, avatarsLoaderProvider);
  }

  @Override
  public void injectMembers(ShareScreenFragment instance) {
    // Checked first, so a null fragment throws NullPointerException before any provider is
    // resolved.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Here the presenter is set before the other fields, unlike in the activity injector. The
    // provider itself is passed on so that the base-class injector resolves it.
    MvpFragmentBase_MembersInjector.injectPresenter(instance, presenterProvider);
    instance.commonUIHelper = commonUIHelperProvider.get();
    instance.avatarsLoader = avatarsLoaderProvider.get();
  }
}
