/*
 * Builds AddNoteContactScreenPresenter instances for dependency injection. Each get() pulls a
 * screens router from its provider and passes it to the presenter's constructor. It then hands the
 * new presenter to a members injector for field injection before returning it. Callers obtain the
 * factory through create, which only calls the constructor.
 */
package su.nornetia.ucim.presentationLayer.screens.addNoteContactScreen.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface;

public final class AddNoteContactScreenPresenter_Factory implements Factory<AddNoteContactScreenPresenter> {
  private final MembersInjector<AddNoteContactScreenPresenter> addNoteContactScreenPresenterMembersInjector;

  private final Provider<ScreensRouterInterface> screensRouterProvider;

  public AddNoteContactScreenPresenter_Factory(
      MembersInjector<AddNoteContactScreenPresenter>
          addNoteContactScreenPresenterMembersInjector,
      Provider<ScreensRouterInterface> screensRouterProvider) {
    this.addNoteContactScreenPresenterMembersInjector =
        addNoteContactScreenPresenterMembersInjector;
    this.screensRouterProvider = screensRouterProvider;
  }

  @Override
  public AddNoteContactScreenPresenter get() {
    // Constructor injection has to finish first because the members injector needs an existing
    // instance. MembersInjectors.injectMembers applies the injector to that object and returns the
    // same object.
    return MembersInjectors.injectMembers(
        addNoteContactScreenPresenterMembersInjector,
        new AddNoteContactScreenPresenter(screensRouterProvider.get()));
  }

  public static Factory<AddNoteContactScreenPresenter> create(
      MembersInjector<AddNoteContactScreenPresenter>
          addNoteContactScreenPresenterMembersInjector,
      Provider<ScreensRouterInterface> screensRouterProvider) {
    return new AddNoteContactScreenPresenter_Factory(
        addNoteContactScreenPresenterMembersInjector, screensRouterProvider);
  }
}
