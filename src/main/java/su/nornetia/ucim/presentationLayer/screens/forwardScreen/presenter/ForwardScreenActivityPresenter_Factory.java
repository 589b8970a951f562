/*
 * Creates a new ForwardScreenActivityPresenter through its no-argument constructor on each get
 * call. It then passes the presenter through the supplied members injector and returns it.
 */
package su.nornetia.ucim.presentationLayer.screens.forwardScreen.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ForwardScreenActivityPresenter_Factory
    implements Factory<ForwardScreenActivityPresenter> {
  private final MembersInjector<ForwardScreenActivityPresenter>
      forwardScreenActivityPresenterMembersInjector;

  public ForwardScreenActivityPresenter_Factory(
      MembersInjector<ForwardScreenActivityPresenter>
          forwardScreenActivityPresenterMembersInjector) {
    this.forwardScreenActivityPresenterMembersInjector =
        forwardScreenActivityPresenterMembersInjector;
  }

  @Override
  public ForwardScreenActivityPresenter get() {
    // The constructor takes no arguments, so every dependency the presenter has arrives only
    // through the injector and is still unset while the constructor runs.
    return MembersInjectors.injectMembers(
        forwardScreenActivityPresenterMembersInjector, new ForwardScreenActivityPresenter());
  }

  public static Factory<ForwardScreenActivityPresenter> create(
      MembersInjector<ForwardScreenActivityPresenter>
          forwardScreenActivityPresenterMembersInjector) {
    return new ForwardScreenActivityPresenter_Factory(
        forwardScreenActivityPresenterMembersInjector);
  }
}
