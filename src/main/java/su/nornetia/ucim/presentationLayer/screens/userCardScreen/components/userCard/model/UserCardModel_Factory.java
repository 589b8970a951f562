/*
 * Builds UserCardModel objects for dependency injection. get() takes a profile id string, the user
 * web service, the invitations facade service and the coroutine UI manager from their providers
 * and passes them to the UserCardModel constructor. It then applies the members injector to the
 * result. The providers are held for the factory's life and queried anew on every get(). The
 * static create() matches the constructor.
 */
package su.nornetia.ucim.presentationLayer.screens.userCardScreen.components.userCard.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.userService.UserWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.invitationsFacadeService.InvitationsFacadeServiceInterface;

public final class UserCardModel_Factory implements Factory<UserCardModel> {
  private final MembersInjector<UserCardModel> userCardModelMembersInjector;

  /**
   * A plain Provider<String>. The model gets whatever string the graph binds here, and nothing in
   * this class checks it for null or emptiness.
   */
  private final Provider<String> profileIdProvider;

  private final Provider<UserWebServiceInterface> userServiceProvider;

  private final Provider<InvitationsFacadeServiceInterface>
      invitationsFacadeServiceProvider;

  private final Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider;

  public UserCardModel_Factory(
      MembersInjector<UserCardModel> userCardModelMembersInjector,
      Provider<String> profileIdProvider,
      Provider<UserWebServiceInterface> userServiceProvider,
      Provider<InvitationsFacadeServiceInterface> invitationsFacadeServiceProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider) {
    this.userCardModelMembersInjector = userCardModelMembersInjector;
    this.profileIdProvider = profileIdProvider;
    this.userServiceProvider = userServiceProvider;
    this.invitationsFacadeServiceProvider = invitationsFacadeServiceProvider;
    this.coroutinesManagerProvider = coroutinesManagerProvider;
  }

  @Override
  public UserCardModel get() {
    // The providers are called in argument order: profile id, user service, invitations,
    // coroutines. A failure in any of them means no model is built and member injection is
    // skipped. Each call returns a new UserCardModel, even when the profile id is the same.
    return MembersInjectors.injectMembers(
        userCardModelMembersInjector,
        new UserCardModel(
            profileIdProvider.get(),
            userServiceProvider.get(),
            invitationsFacadeServiceProvider.get(),
            coroutinesManagerProvider.get()));
  }

  public static Factory<UserCardModel> create(
      MembersInjector<UserCardModel> userCardModelMembersInjector,
      Provider<String> profileIdProvider,
      Provider<UserWebServiceInterface> userServiceProvider,
      Provider<InvitationsFacadeServiceInterface> invitationsFacadeServiceProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider) {
    // Equivalent to the constructor. The result is typed as the Factory interface, so callers
    // depend only on get().
    return new UserCardModel_Factory(
        userCardModelMembersInjector,
        profileIdProvider,
        userServiceProvider,
        invitationsFacadeServiceProvider,
        coroutinesManagerProvider);
  }
}
