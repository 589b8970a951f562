/*
 * Creates a MainModeController by passing one value from the rooms-loader provider to its
 * constructor. It then runs the members injector on the new object and returns it, so construction
 * and field injection happen together in each get() call.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.mainMode.roomsListLoading.RoomsListLoadingFacadeInterface;

public final class MainModeController_Factory implements Factory<MainModeController> {
  private final MembersInjector<MainModeController> mainModeControllerMembersInjector;

  private final Provider<RoomsListLoadingFacadeInterface> roomsLoaderProvider;

  public MainModeController_Factory(
      MembersInjector<MainModeController> mainModeControllerMembersInjector,
      Provider<RoomsListLoadingFacadeInterface> roomsLoaderProvider) {
    this.mainModeControllerMembersInjector = mainModeControllerMembersInjector;
    this.roomsLoaderProvider = roomsLoaderProvider;
  }

  /**
   * Returns a new controller on every call. Fields set by the injector exist only after the
   * constructor has finished, so the constructor sees just the rooms loader.
   */
  @Override
  public MainModeController get() {
    return MembersInjectors.injectMembers(
        mainModeControllerMembersInjector, new MainModeController(roomsLoaderProvider.get()));
  }

  /**
   * Static entry point that only forwards both arguments to the constructor.
   */
  public static Factory<MainModeController> create(
      MembersInjector<MainModeController> mainModeControllerMembersInjector,
      Provider<RoomsListLoadingFacadeInterface> roomsLoaderProvider) {
    return new MainModeController_Factory(mainModeControllerMembersInjector, roomsLoaderProvider);
  }
}
