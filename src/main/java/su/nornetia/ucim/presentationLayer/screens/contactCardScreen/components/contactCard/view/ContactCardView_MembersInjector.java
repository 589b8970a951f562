/*
 * Fills the dependencies of an already constructed ContactCardView from three providers. The
 * presenter goes through MvpViewBase_MembersInjector, which receives the provider itself. The UI
 * helper and avatar loader are pulled from their providers and written straight into the view's
 * fields.
 */
package su.nornetia.ucim.presentationLayer.screens.contactCardScreen.components.contactCard.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpViewBase_MembersInjector;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.screens.contactCardScreen.components.contactCard.presenter.ContactCardPresenterInterface;

public final class ContactCardView_MembersInjector implements MembersInjector<ContactCardView> {
  private final Provider<ContactCardPresenterInterface> presenterProvider;

  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  private final Provider<AvatarsLoaderInterface> avatarLoaderProvider;

  public ContactCardView_MembersInjector(
      Provider<ContactCardPresenterInterface> presenterProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<AvatarsLoaderInterface> avatarLoaderProvider) {
    this.presenterProvider = presenterProvider;
    this.commonUIHelperProvider = commonUIHelperProvider;
    this.avatarLoaderProvider = avatarLoaderProvider;
  }

  public static MembersInjector<ContactCardView> create(
      Provider<ContactCardPresenterInterface> presenterProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<AvatarsLoaderInterface> avatarLoaderProvider) {
    return new ContactCardView_MembersInjector(presenterProvider, commonUIHelperProvider, avatarLoaderProvider);
  }

  @Override
  public void injectMembers(ContactCardView instance) {
    // A null target fails at once, before any provider is asked for a value, so no dependency is
    // created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs first, so if a later get() throws, the presenter stays set while the remaining fields
    // keep their previous values.
    MvpViewBase_MembersInjector.injectPresenter(instance, presenterProvider);
    // Each injection calls get() again, so whether two views share one helper depends on how the
    // provider is scoped.
    instance.commonUIHelper = commonUIHelperProvider.get();
    instance.avatarLoader = avatarLoaderProvider.get();
  }
}
