/*
 * Builds an AddParticipantModel on each get(). It reads the instant messaging web service and the
 * coroutine UI manager from their providers, passes them to the constructor in that order, and
 * then runs the members injector on the result. The model therefore always starts with its network
 * service and coroutine manager already set.
 */
package su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.addParticipant.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface;

public final class AddParticipantModel_Factory implements Factory<AddParticipantModel> {
  /**
   * Applied after the constructor to each model, for injection beyond its two parameters.
   */
  private final MembersInjector<AddParticipantModel> addParticipantModelMembersInjector;

  private final Provider<InstantMessagingWebServiceInterface> instantMessagingServiceProvider;

  private final Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider;

  public AddParticipantModel_Factory(
      MembersInjector<AddParticipantModel> addParticipantModelMembersInjector,
      Provider<InstantMessagingWebServiceInterface> instantMessagingServiceProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider) {
    this.addParticipantModelMembersInjector = addParticipantModelMembersInjector;
    this.instantMessagingServiceProvider = instantMessagingServiceProvider;
    this.coroutinesManagerProvider = coroutinesManagerProvider;
  }

  @Override
  public AddParticipantModel get() {
    // Order is messaging service, then coroutine manager. The injected instance is returned, and
    // every call creates a new model.
    return MembersInjectors.injectMembers(addParticipantModelMembersInjector, new AddParticipantModel(instantMessagingServiceProvider.get(), coroutinesManagerProvider.get()));
  }

  /**
   * Static entry point taking the constructor's arguments in the same order.
   */
  public static Factory<AddParticipantModel> create(
      MembersInjector<AddParticipantModel> addParticipantModelMembersInjector,
      Provider<InstantMessagingWebServiceInterface> instantMessagingServiceProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider) {
    return new AddParticipantModel_Factory(addParticipantModelMembersInjector, instantMessagingServiceProvider, coroutinesManagerProvider);
  }
}
