/*
 * Supplies ShareScreenActivityPresenter objects by calling the no-argument constructor and then
 * passing the new instance through the stored members injector. Every dependency of that presenter
 * therefore arrives by field or method injection rather than through its constructor.
 */
package su.nornetia.ucim.presentationLayer.screens.shareScreen.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ShareScreenActivityPresenter_Factory implements Factory<ShareScreenActivityPresenter> {
  private final MembersInjector<ShareScreenActivityPresenter> shareScreenActivityPresenterMembersInjector;

  public ShareScreenActivityPresenter_Factory(
      MembersInjector<ShareScreenActivityPresenter> shareScreenActivityPresenterMembersInjector) {
    this.shareScreenActivityPresenterMembersInjector = shareScreenActivityPresenterMembersInjector;
  }

  @Override
  public ShareScreenActivityPresenter get() {
    // Each get() yields a new presenter, and injectMembers hands back that same instance once it
    // is filled.
    return MembersInjectors.injectMembers(
        shareScreenActivityPresenterMembersInjector, new ShareScreenActivityPresenter());
  }

  public static Factory<ShareScreenActivityPresenter> create(
      MembersInjector<ShareScreenActivityPresenter> shareScreenActivityPresenterMembersInjector) {
    return new ShareScreenActivityPresenter_Factory(shareScreenActivityPresenterMembersInjector);
  }
}
