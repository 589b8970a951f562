/*
 * Fills the screensRouter field of a ContactsMainScreenFragment that was created elsewhere. It
 * takes the value from the stored provider each time injectMembers is called.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.contacts.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface;

public final class ContactsMainScreenFragment_MembersInjector implements MembersInjector<ContactsMainScreenFragment> {
  private final Provider<ScreensRouterInterface> screensRouterProvider;

  public ContactsMainScreenFragment_MembersInjector(Provider<ScreensRouterInterface> screensRouterProvider) {
    this.screensRouterProvider = screensRouterProvider;
  }

  public static MembersInjector<ContactsMainScreenFragment> create(
      Provider<ScreensRouterInterface> screensRouterProvider) {
    return new ContactsMainScreenFragment_MembersInjector(screensRouterProvider);
  }

  @Override
  public void injectMembers(ContactsMainScreenFragment instance) {
    // Rejects null explicitly, so a missing fragment fails with a clear message before the
    // provider is queried or the field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the field directly, so it must stay accessible from this package. It is overwritten
    // on every call.
    instance.screensRouter = screensRouterProvider.get();
  }
}
