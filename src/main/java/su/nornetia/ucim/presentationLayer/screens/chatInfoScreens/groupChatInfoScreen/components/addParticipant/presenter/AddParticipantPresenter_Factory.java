/*
 * Builds an AddParticipantPresenter on each get(). It reads the add-participant model and the
 * screens router from their providers, passes them to the constructor, and then runs the members
 * injector on the new object. Each call returns a separate presenter.
 */
package su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface;
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.model.AddParticipantModelInterface;

public final class AddParticipantPresenter_Factory implements Factory<AddParticipantPresenter> {
  /**
   * Runs after construction on every presenter this factory returns.
   */
  private final MembersInjector<AddParticipantPresenter> addParticipantPresenterMembersInjector;

  private final Provider<AddParticipantModelInterface> modelProvider;

  private final Provider<ScreensRouterInterface> routerProvider;

  public AddParticipantPresenter_Factory(
      MembersInjector<AddParticipantPresenter> addParticipantPresenterMembersInjector,
      Provider<AddParticipantModelInterface> modelProvider,
      Provider<ScreensRouterInterface> routerProvider) {
    this.addParticipantPresenterMembersInjector = addParticipantPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public AddParticipantPresenter get() {
    // Constructor order is model, then router. The result of injectMembers is the same presenter,
    // now fully injected.
    return MembersInjectors.injectMembers(addParticipantPresenterMembersInjector, new AddParticipantPresenter(modelProvider.get(), routerProvider.get()));
  }

  /**
   * Static entry point with the constructor's argument order.
   */
  public static Factory<AddParticipantPresenter> create(
      MembersInjector<AddParticipantPresenter> addParticipantPresenterMembersInjector,
      Provider<AddParticipantModelInterface> modelProvider,
      Provider<ScreensRouterInterface> routerProvider) {
    return new AddParticipantPresenter_Factory(addParticipantPresenterMembersInjector, modelProvider, routerProvider);
  }
}
