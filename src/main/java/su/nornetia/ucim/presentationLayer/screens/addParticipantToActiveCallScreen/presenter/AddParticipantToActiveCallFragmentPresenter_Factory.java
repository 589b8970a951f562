/*
 * Builds AddParticipantToActiveCallFragmentPresenter objects for Dagger. get() takes a screens
 * router from its provider, passes it to the presenter constructor, then runs the stored members
 * injector over the new object before returning it. Both collaborators are fixed at construction,
 * and create() is a static shortcut to the constructor.
 */
package su.nornetia.ucim.presentationLayer.screens.addParticipantToActiveCallScreen.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface;

public final class AddParticipantToActiveCallFragmentPresenter_Factory implements Factory<AddParticipantToActiveCallFragmentPresenter> {
  /**
   * Runs after the constructor returns, so the presenter's constructor cannot rely on any field
   * this injector sets.
   */
  private final MembersInjector<AddParticipantToActiveCallFragmentPresenter> addParticipantToActiveCallFragmentPresenterMembersInjector;

  private final Provider<ScreensRouterInterface> routerProvider;

  public AddParticipantToActiveCallFragmentPresenter_Factory(
      MembersInjector<AddParticipantToActiveCallFragmentPresenter> addParticipantToActiveCallFragmentPresenterMembersInjector,
      Provider<ScreensRouterInterface> routerProvider) {
    this.addParticipantToActiveCallFragmentPresenterMembersInjector = addParticipantToActiveCallFragmentPresenterMembersInjector;
    this.routerProvider = routerProvider;
  }

  @Override
  public AddParticipantToActiveCallFragmentPresenter get() {
    // MembersInjectors.injectMembers applies the injector to the instance and returns that same
    // instance, so the caller gets the presenter already constructed and field-injected.
    return MembersInjectors.injectMembers(
        addParticipantToActiveCallFragmentPresenterMembersInjector,
        new AddParticipantToActiveCallFragmentPresenter(routerProvider.get()));
  }

  public static Factory<AddParticipantToActiveCallFragmentPresenter> create(
      MembersInjector<AddParticipantToActiveCallFragmentPresenter> addParticipantToActiveCallFragmentPresenterMembersInjector,
      Provider<ScreensRouterInterface> routerProvider) {
    return new AddParticipantToActiveCallFragmentPresenter_Factory(
        addParticipantToActiveCallFragmentPresenterMembersInjector, routerProvider);
  }
}
