/*
 * Builds a ConferencesPresenterImpl in two stages: five providers supply the constructor
 * arguments, then a members injector fills any injectable fields on the new object. The factory
 * holds only the injector and the providers, which are resolved afresh on each get call, so every
 * call yields a separate presenter. Because field injection runs after the constructor returns,
 * the constructor cannot rely on injected fields.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.helpers.coroutines.CoroutineContextProvider;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.ConferencesListModel;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.presenter.MainScreenPresenterLinkToChildInterface;

public final class ConferencesPresenterImpl_Factory implements Factory<ConferencesPresenterImpl> {
  /**
   * Applied to the finished presenter for its field-level dependencies, on top of the five
   * constructor arguments.
   */
  private final MembersInjector<ConferencesPresenterImpl> conferencesPresenterImplMembersInjector;

  private final Provider<MainScreenPresenterLinkToChildInterface> parentScreenProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<ConferencesListModel> modelProvider;

  private final Provider<ScreensRouterInterface> screensRouterProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  /**
   * Stores references only; nothing is resolved until get.
   */
  public ConferencesPresenterImpl_Factory(
      MembersInjector<ConferencesPresenterImpl> conferencesPresenterImplMembersInjector,
      Provider<MainScreenPresenterLinkToChildInterface> parentScreenProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<ConferencesListModel> modelProvider,
      Provider<ScreensRouterInterface> screensRouterProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.conferencesPresenterImplMembersInjector = conferencesPresenterImplMembersInjector;
    this.parentScreenProvider = parentScreenProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.modelProvider = modelProvider;
    this.screensRouterProvider = screensRouterProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public ConferencesPresenterImpl get() {
    // Providers are called left to right in the constructor's parameter order, parent link first
    // and coroutine context last; Dagger's MembersInjectors.injectMembers then runs the injector
    // on the instance and returns that same instance. If any provider throws, no presenter is
    // created and the injector never runs.
    return MembersInjectors.injectMembers(conferencesPresenterImplMembersInjector, new ConferencesPresenterImpl(parentScreenProvider.get(), resourcesServiceProvider.get(), modelProvider.get(), screensRouterProvider.get(), coroutineContextProvider.get()));
  }

  public static Factory<ConferencesPresenterImpl> create(
      MembersInjector<ConferencesPresenterImpl> conferencesPresenterImplMembersInjector,
      Provider<MainScreenPresenterLinkToChildInterface> parentScreenProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<ConferencesListModel> modelProvider,
      Provider<ScreensRouterInterface> screensRouterProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    // Forwards to the constructor with the arguments in the same order.
    return new ConferencesPresenterImpl_Factory(conferencesPresenterImplMembersInjector, parentScreenProvider, resourcesServiceProvider, modelProvider, screensRouterProvider, coroutineContextProvider);
  }
}
