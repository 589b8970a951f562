/*
 * Builds SearchModeController instances: get() takes a SearchingCoreInterface from its provider,
 * passes it to the constructor, then runs the members injector on the new object before returning
 * it, so field injection always follows construction.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.chatRoomsList.model.modes.searchMode;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchModeController_Factory implements Factory<SearchModeController> {
  private final MembersInjector<SearchModeController> searchModeControllerMembersInjector;

  private final Provider<SearchingCoreInterface> searchingCoreProvider;

  public SearchModeController_Factory(
      MembersInjector<SearchModeController> searchModeControllerMembersInjector,
      Provider<SearchingCoreInterface> searchingCoreProvider) {
    this.searchModeControllerMembersInjector = searchModeControllerMembersInjector;
    this.searchingCoreProvider = searchingCoreProvider;
  }

  @Override
  public SearchModeController get() {
    // Constructor injection runs first and field injection second, so a field the injector sets
    // overwrites any value the constructor gave it; injectMembers hands back the same instance it
    // received.
    return MembersInjectors.injectMembers(
        searchModeControllerMembersInjector,
        new SearchModeController(searchingCoreProvider.get()));
  }

  /**
   * Only wires the two arguments into a new factory; no provider is queried until get() is called.
   */
  public static Factory<SearchModeController> create(
      MembersInjector<SearchModeController> searchModeControllerMembersInjector,
      Provider<SearchingCoreInterface> searchingCoreProvider) {
    return new SearchModeController_Factory(
        searchModeControllerMembersInjector, searchingCoreProvider);
  }
}
