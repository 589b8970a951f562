/*
 * Produces ConferencesListModelImpl objects on request. get() reads the conference session API,
 * the list loading facade, the conference database service and the coroutines UI manager from
 * their providers. It constructs a new model with them and then runs the members injector over it.
 * The factory holds only providers, so these four dependencies are resolved on each get() call,
 * not when the factory is built.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.restapi.api.ConferenceSessionApi;
import su.nornetia.services.coroutines.CoroutinesUIManagerInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.events.ConferenceDbService;
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.model.conferencesListLoading.ConferenceListLoadingFacade;

public final class ConferencesListModelImpl_Factory implements Factory<ConferencesListModelImpl> {
  /**
   * This is applied after the constructor, so members it injects are not available to
   * ConferencesListModelImpl's constructor.
   */
  private final MembersInjector<ConferencesListModelImpl> conferencesListModelImplMembersInjector;

  private final Provider<ConferenceSessionApi> conferenceSessionApiProvider;

  /**
   * It is typed as the ConferenceListLoadingFacade interface, so the model gets whichever
   * implementation the graph binds for it.
   */
  private final Provider<ConferenceListLoadingFacade> conferenceListLoadingFacadeProvider;

  private final Provider<ConferenceDbService> conferenceDbServiceProvider;

  private final Provider<CoroutinesUIManagerInterface> coroutinesUIManagerInterfaceProvider;

  public ConferencesListModelImpl_Factory(
      MembersInjector<ConferencesListModelImpl> conferencesListModelImplMembersInjector,
      Provider<ConferenceSessionApi> conferenceSessionApiProvider,
      Provider<ConferenceListLoadingFacade> conferenceListLoadingFacadeProvider,
      Provider<ConferenceDbService> conferenceDbServiceProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesUIManagerInterfaceProvider) {
    this.conferencesListModelImplMembersInjector = conferencesListModelImplMembersInjector;
    this.conferenceSessionApiProvider = conferenceSessionApiProvider;
    this.conferenceListLoadingFacadeProvider = conferenceListLoadingFacadeProvider;
    this.conferenceDbServiceProvider = conferenceDbServiceProvider;
    this.coroutinesUIManagerInterfaceProvider = coroutinesUIManagerInterfaceProvider;
  }

  @Override
  public ConferencesListModelImpl get() {
    // The four providers are called in argument order, and each call to get() returns a separate
    // model object.
    return MembersInjectors.injectMembers(conferencesListModelImplMembersInjector, new ConferencesListModelImpl(conferenceSessionApiProvider.get(), conferenceListLoadingFacadeProvider.get(), conferenceDbServiceProvider.get(), coroutinesUIManagerInterfaceProvider.get()));
  }

  /**
   * It mirrors the constructor's parameter list and order and resolves no dependency itself.
   */
  public static Factory<ConferencesListModelImpl> create(
      MembersInjector<ConferencesListModelImpl> conferencesListModelImplMembersInjector,
      Provider<ConferenceSessionApi> conferenceSessionApiProvider,
      Provider<ConferenceListLoadingFacade> conferenceListLoadingFacadeProvider,
      Provider<ConferenceDbService> conferenceDbServiceProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesUIManagerInterfaceProvider) {
    return new ConferencesListModelImpl_Factory(conferencesListModelImplMembersInjector, conferenceSessionApiProvider, conferenceListLoadingFacadeProvider, conferenceDbServiceProvider, coroutinesUIManagerInterfaceProvider);
  }
}
