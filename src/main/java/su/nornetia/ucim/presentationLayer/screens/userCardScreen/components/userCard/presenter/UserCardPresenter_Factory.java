/*
 * Builds a UserCardPresenter for the Dagger graph. On each get it pulls a model, a resources
 * service and a link to the parent screen from three providers and passes them to the presenter's
 * constructor. It then runs the members injector over the new instance, so field-injected
 * dependencies are set only after construction. The instance is returned once both steps are done.
 */
package su.nornetia.ucim.presentationLayer.screens.userCardScreen.components.userCard.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.presentationLayer.screens.userCardScreen.components.userCard.model.UserCardModelInterface;
import su.nornetia.ucim.presentationLayer.screens.userCardScreen.presenter.UserCardScreenPresenterLinkToChildInterface;

public final class UserCardPresenter_Factory implements Factory<UserCardPresenter> {
  private final MembersInjector<UserCardPresenter> userCardPresenterMembersInjector;

  private final Provider<UserCardModelInterface> modelProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<UserCardScreenPresenterLinkToChildInterface> screenProvider;

  public UserCardPresenter_Factory(
      MembersInjector<UserCardPresenter> userCardPresenterMembersInjector,
      Provider<UserCardModelInterface> modelProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<UserCardScreenPresenterLinkToChildInterface> screenProvider) {
    this.userCardPresenterMembersInjector = userCardPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.screenProvider = screenProvider;
  }

  @Override
  public UserCardPresenter get() {
    // MembersInjectors.injectMembers returns the same instance it was given, so this yields the
    // newly built presenter. Each call asks all three providers again and constructs a new
    // presenter.
    return MembersInjectors.injectMembers(
        userCardPresenterMembersInjector,
        new UserCardPresenter(
            modelProvider.get(), resourcesServiceProvider.get(), screenProvider.get()));
  }

  /**
   * A static way to build the factory when wiring the graph; it only stores the four arguments and
   * calls no provider until get.
   */
  public static Factory<UserCardPresenter> create(
      MembersInjector<UserCardPresenter> userCardPresenterMembersInjector,
      Provider<UserCardModelInterface> modelProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<UserCardScreenPresenterLinkToChildInterface> screenProvider) {
    return new UserCardPresenter_Factory(
        userCardPresenterMembersInjector, modelProvider, resourcesServiceProvider, screenProvider);
  }
}
