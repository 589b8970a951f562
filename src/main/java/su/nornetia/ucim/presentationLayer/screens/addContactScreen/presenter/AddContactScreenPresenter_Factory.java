/*
 * Creates an AddContactScreenPresenter from a model and a screens router, then runs member
 * injection on it. The model is requested through AddContactScreenModelInterface, so which
 * implementation the presenter receives depends on how that provider is bound.
 */
package su.nornetia.ucim.presentationLayer.screens.addContactScreen.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface;
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.model.AddContactScreenModelInterface;

public final class AddContactScreenPresenter_Factory
    implements Factory<AddContactScreenPresenter> {
  /**
   * Applied after construction, so the presenter constructor cannot rely on anything it injects.
   */
  private final MembersInjector<AddContactScreenPresenter> addContactScreenPresenterMembersInjector;

  private final Provider<AddContactScreenModelInterface> modelProvider;

  private final Provider<ScreensRouterInterface> screensRouterProvider;

  public AddContactScreenPresenter_Factory(
      MembersInjector<AddContactScreenPresenter> addContactScreenPresenterMembersInjector,
      Provider<AddContactScreenModelInterface> modelProvider,
      Provider<ScreensRouterInterface> screensRouterProvider) {
    this.addContactScreenPresenterMembersInjector = addContactScreenPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.screensRouterProvider = screensRouterProvider;
  }

  /**
   * Resolves the model provider before the router provider and constructs the presenter.
   * MembersInjectors.injectMembers then injects it and returns that same instance.
   */
  @Override
  public AddContactScreenPresenter get() {
    return MembersInjectors.injectMembers(
        addContactScreenPresenterMembersInjector, 
         new AddContactScreenPresenter(
              modelProvider.get(),
              screensRouterProvider.get()));
  }

  /**
   * Returns a new factory wrapping the three arguments, typed as the Factory interface.
   */
  public static Factory<AddContactScreenPresenter> create(
      MembersInjector<AddContactScreenPresenter> addContactScreenPresenterMembersInjector,
      Provider<AddContactScreenModelInterface> modelProvider,
      Provider<ScreensRouterInterface> screensRouterProvider) {
    return new AddContactScreenPresenter_Factory(
        addContactScreenPresenterMembersInjector, modelProvider, screensRouterProvider);
  }
}
