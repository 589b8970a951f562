/*
 * Builds SearchModeController instances in two steps: a searching core is taken from its provider
 * and passed to the constructor, then the members injector fills the controller's injected fields
 * before the controller is returned.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.model.modes.searchMode;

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
    // Construction runs before member injection, so field values are set only on a fully
    // constructed object, and each call creates a new controller.
    return MembersInjectors.injectMembers(
        searchModeControllerMembersInjector, new SearchModeController(searchingCoreProvider.get()));
  }

  public static Factory<SearchModeController> create(
      MembersInjector<SearchModeController> searchModeControllerMembersInjector,
      Provider<SearchingCoreInterface> searchingCoreProvider) {
    return new SearchModeController_Factory(
        searchModeControllerMembersInjector, searchingCoreProvider);
  }
}
