/*
 * Injects a ForwardScreenFragment. The presenter Provider goes to
 * MvpFragmentBase_MembersInjector.injectPresenter, which sets the field on the fragment base. A
 * CommonUIHelperInterface and an AvatarsLoaderInterface are then fetched and assigned. The
 * fragment uses its own presenter interface, ForwardScreenFragmentPresenterInterface, separate
 * from the activity's.
 */
package su.nornetia.ucim.presentationLayer.screens.forwardScreen.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpFragmentBase_MembersInjector;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.screens.forwardScreen.presenter.ForwardScreenFragmentPresenterInterface;

public final class ForwardScreenFragment_MembersInjector implements MembersInjector<ForwardScreenFragment> {
  private final Provider<ForwardScreenFragmentPresenterInterface> presenterProvider;

  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  private final Provider<AvatarsLoaderInterface> avatarsLoaderProvider;

  public ForwardScreenFragment_MembersInjector(
      Provider<ForwardScreenFragmentPresenterInterface> presenterProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<AvatarsLoaderInterface> avatarsLoaderProvider) {
    this.presenterProvider = presenterProvider;
    this.commonUIHelperProvider = commonUIHelperProvider;
    this.avatarsLoaderProvider = avatarsLoaderProvider;
  }

  public static MembersInjector<ForwardScreenFragment> create(
      Provider<ForwardScreenFragmentPresenterInterface> presenterProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<AvatarsLoaderInterface> avatarsLoaderProvider) {
    return new ForwardScreenFragment_MembersInjector(presenterProvider, commonUIHelperProvider, avatarsLoaderProvider);
  }

  @Override
  public void injectMembers(ForwardScreenFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Unlike the activity injectors, this one sets the presenter first, before the helper and the
    // avatars loader.
    MvpFragmentBase_MembersInjector.injectPresenter(instance, presenterProvider);
    instance.commonUIHelper = commonUIHelperProvider.get();
    // Calls get() again on each injection; whether two fragments receive the same loader depends
    // on what the Provider returns.
    instance.avatarsLoader = avatarsLoaderProvider.get();
  }
}
