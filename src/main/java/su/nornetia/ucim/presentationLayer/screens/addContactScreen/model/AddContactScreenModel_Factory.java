/*
 * Creates an AddContactScreenModel from four provided services and then applies member injection
 * to the new instance. Nothing is fetched until get(). Each get() pulls all four providers again
 * and constructs a new model, so two calls return distinct model objects even if the services
 * behind them are shared.
 */
package su.nornetia.ucim.presentationLayer.screens.addContactScreen.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.invitationsFacadeService.InvitationsFacadeServiceInterface;
import su.nornetia.ucim.presentationLayer.screens.addContactScreen.model.search.UserSearchInterface;

public final class AddContactScreenModel_Factory implements Factory<AddContactScreenModel> {
  /**
   * Runs after the constructor, so members it sets are unavailable inside the
   * AddContactScreenModel constructor.
   */
  private final MembersInjector<AddContactScreenModel> addContactScreenModelMembersInjector;

  private final Provider<UserSearchInterface> usersSearchProvider;

  private final Provider<ContactFacadeServiceInterface> contactFacadeServiceProvider;

  private final Provider<InvitationsFacadeServiceInterface> invitationsFacadeServiceProvider;

  private final Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider;

  /**
   * Keeps the providers unresolved; resolving them here would fix one set of dependencies for
   * every model this factory builds.
   */
  public AddContactScreenModel_Factory(
      MembersInjector<AddContactScreenModel> addContactScreenModelMembersInjector,
      Provider<UserSearchInterface> usersSearchProvider,
      Provider<ContactFacadeServiceInterface> contactFacadeServiceProvider,
      Provider<InvitationsFacadeServiceInterface> invitationsFacadeServiceProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider) {
    this.addContactScreenModelMembersInjector = addContactScreenModelMembersInjector;
    this.usersSearchProvider = usersSearchProvider;
    this.contactFacadeServiceProvider = contactFacadeServiceProvider;
    this.invitationsFacadeServiceProvider = invitationsFacadeServiceProvider;
    this.coroutinesManagerProvider = coroutinesManagerProvider;
  }

  /**
   * Arguments go to the constructor in the order search, contact facade, invitations facade,
   * coroutine manager. MembersInjectors.injectMembers then applies the injector and returns that
   * same object.
   */
  @Override
  public AddContactScreenModel get() {
    return MembersInjectors.injectMembers(
        addContactScreenModelMembersInjector, 
         new AddContactScreenModel(
              usersSearchProvider.get(),
              contactFacadeServiceProvider.get(),
              invitationsFacadeServiceProvider.get(),
              coroutinesManagerProvider.get()));
  }

  /**
   * Same as calling the constructor, but returns the object typed as
   * Factory<AddContactScreenModel>.
   */
  public static Factory<AddContactScreenModel> create(
      MembersInjector<AddContactScreenModel> addContactScreenModelMembersInjector,
      Provider<UserSearchInterface> usersSearchProvider,
      Provider<ContactFacadeServiceInterface> contactFacadeServiceProvider,
      Provider<InvitationsFacadeServiceInterface> invitationsFacadeServiceProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider) {
    return new AddContactScreenModel_Factory(
        addContactScreenModelMembersInjector,
        usersSearchProvider,
        contactFacadeServiceProvider,
        invitationsFacadeServiceProvider,
        coroutinesManagerProvider);
  }
}
