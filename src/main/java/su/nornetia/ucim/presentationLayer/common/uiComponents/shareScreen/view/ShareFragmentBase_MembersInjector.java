/*
 * Fills the injectable fields of an existing ShareFragmentBase instead of creating one. It holds
 * providers for the presenter, the common UI helper and the avatars loader. It is generic over the
 * view and presenter types so that the presenter provider matches the fragment's TP. injectMembers
 * sets the presenter first, through the MvpFragmentBase injector, and then assigns commonUIHelper
 * and avatarsLoader directly.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpFragmentBase_MembersInjector;
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.presenter.SharePresenterBaseInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;

public final class ShareFragmentBase_MembersInjector<TV extends ShareFragmentBaseInterface,
    TP extends SharePresenterBaseInterface<? super TV>> implements MembersInjector<ShareFragmentBase<TV, TP>> {
  private final Provider<TP> presenterProvider;

  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  private final Provider<AvatarsLoaderInterface> avatarsLoaderProvider;

  public ShareFragmentBase_MembersInjector(Provider<TP> presenterProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<AvatarsLoaderInterface> avatarsLoaderProvider) {
    this.presenterProvider = presenterProvider;
    this.commonUIHelperProvider = commonUIHelperProvider;
    this.avatarsLoaderProvider = avatarsLoaderProvider;
  }

  public static <TV extends ShareFragmentBaseInterface, TP extends SharePresenterBaseInterface<? super TV>> MembersInjector<ShareFragmentBase<TV, TP>> create(
      Provider<TP> presenterProvider, Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<AvatarsLoaderInterface> avatarsLoaderProvider) {
    return new ShareFragmentBase_MembersInjector<TV, TP>(presenterProvider, commonUIHelperProvider, avatarsLoaderProvider);
  }

  @Override
  public void injectMembers(ShareFragmentBase<TV, TP> instance) {
    // A null fragment is rejected at the start with a NullPointerException, so no provider is
    // called and no field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is passed as the provider itself, not as a resolved value, so resolving it is
    // left to injectPresenter.
    MvpFragmentBase_MembersInjector.injectPresenter(instance, presenterProvider);
    instance.commonUIHelper = commonUIHelperProvider.get();
    instance.avatarsLoader = avatarsLoaderProvider.get();
  }
}
