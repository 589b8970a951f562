/*
 * Builds SignUpScreenPresenter objects for dependency injection. get() takes the model, the
 * resources service and the connection panel controller from their providers, constructs the
 * presenter, then runs the members injector on it before returning it. The providers are held for
 * the life of the factory and are queried again on every get(). The static create() is a shorthand
 * for the constructor.
 */
package su.nornetia.ucim.presentationLayer.screens.signUpScreen.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.connectionPanel.ConnectionPanelControllerInterface;
import su.nornetia.ucim.presentationLayer.screens.signUpScreen.model.SignUpScreenModelInterface;

public final class SignUpScreenPresenter_Factory implements Factory<SignUpScreenPresenter> {
  private final MembersInjector<SignUpScreenPresenter> signUpScreenPresenterMembersInjector;

  /**
   * The type is the model interface, so the presenter gets whatever the graph binds to
   * SignUpScreenModelInterface.
   */
  private final Provider<SignUpScreenModelInterface> modelProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<ConnectionPanelControllerInterface>
      connectionPanelControllerProvider;

  public SignUpScreenPresenter_Factory(
      MembersInjector<SignUpScreenPresenter> signUpScreenPresenterMembersInjector,
      Provider<SignUpScreenModelInterface> modelProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider) {
    this.signUpScreenPresenterMembersInjector = signUpScreenPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.connectionPanelControllerProvider = connectionPanelControllerProvider;
  }

  @Override
  public SignUpScreenPresenter get() {
    // The arguments are evaluated in order: model, resources, connection panel. An exception in
    // any of them stops construction before member injection runs. Two get() calls produce two
    // separate presenters.
    return MembersInjectors.injectMembers(
        signUpScreenPresenterMembersInjector,
        new SignUpScreenPresenter(
            modelProvider.get(),
            resourcesServiceProvider.get(),
            connectionPanelControllerProvider.get()));
  }

  public static Factory<SignUpScreenPresenter> create(
      MembersInjector<SignUpScreenPresenter> signUpScreenPresenterMembersInjector,
      Provider<SignUpScreenModelInterface> modelProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<ConnectionPanelControllerInterface> connectionPanelControllerProvider) {
    return new SignUpScreenPresenter_Factory(
        signUpScreenPresenterMembersInjector,
        modelProvider,
        resourcesServiceProvider,
        connectionPanelControllerProvider);
  }
}
