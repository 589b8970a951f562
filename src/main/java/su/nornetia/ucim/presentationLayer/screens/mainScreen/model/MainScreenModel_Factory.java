/*
 * Builds MainScreenModel instances on request. get pulls a rooms storage service, an invitations
 * service and a coroutines manager from three providers, passes them to the model's constructor,
 * then runs the members injector over the new object before returning it. The class holds only the
 * four references handed to its constructor, so one factory can serve any number of get calls.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface;
import su.nornetia.ucim.businessLogicLayer.subjectArea.invitationsFacadeService.InvitationsFacadeServiceInterface;

public final class MainScreenModel_Factory implements Factory<MainScreenModel> {
  private final MembersInjector<MainScreenModel> mainScreenModelMembersInjector;

  private final Provider<RoomsDbServiceInterface> roomsStorageProvider;

  private final Provider<InvitationsFacadeServiceInterface> invitationsServiceProvider;

  private final Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider;

  public MainScreenModel_Factory(
      MembersInjector<MainScreenModel> mainScreenModelMembersInjector,
      Provider<RoomsDbServiceInterface> roomsStorageProvider,
      Provider<InvitationsFacadeServiceInterface> invitationsServiceProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider) {
    this.mainScreenModelMembersInjector = mainScreenModelMembersInjector;
    this.roomsStorageProvider = roomsStorageProvider;
    this.invitationsServiceProvider = invitationsServiceProvider;
    this.coroutinesManagerProvider = coroutinesManagerProvider;
  }

  @Override
  public MainScreenModel get() {
    // Each call creates a fresh model, and the three providers are asked left to right in argument
    // order. MembersInjectors.injectMembers returns the same object after member injection, so
    // constructor dependencies are always in place before injected members are set.
    return MembersInjectors.injectMembers(
        mainScreenModelMembersInjector,
        new MainScreenModel(
            roomsStorageProvider.get(),
            invitationsServiceProvider.get(),
            coroutinesManagerProvider.get()));
  }

  /**
   * Static entry point that does the same as the constructor and returns the result typed as
   * Factory.
   */
  public static Factory<MainScreenModel> create(
      MembersInjector<MainScreenModel> mainScreenModelMembersInjector,
      Provider<RoomsDbServiceInterface> roomsStorageProvider,
      Provider<InvitationsFacadeServiceInterface> invitationsServiceProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider) {
    return new MainScreenModel_Factory(
        mainScreenModelMembersInjector,
        roomsStorageProvider,
        invitationsServiceProvider,
        coroutinesManagerProvider);
  }
}
