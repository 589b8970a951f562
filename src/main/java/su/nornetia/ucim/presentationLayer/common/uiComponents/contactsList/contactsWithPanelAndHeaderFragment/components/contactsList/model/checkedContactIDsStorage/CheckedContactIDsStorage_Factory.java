/*
 * Supplies CheckedContactIDsStorage objects to the Dagger graph: get() builds a fresh storage with
 * the no-argument constructor, then passes it through the stored members injector so any injected
 * fields are set before the object is returned. create() is the static way to wire the injector
 * in.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.components.contactsList.model.checkedContactIDsStorage;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CheckedContactIDsStorage_Factory implements Factory<CheckedContactIDsStorage> {
  private final MembersInjector<CheckedContactIDsStorage> checkedContactIDsStorageMembersInjector;

  public CheckedContactIDsStorage_Factory(
      MembersInjector<CheckedContactIDsStorage> checkedContactIDsStorageMembersInjector) {
    this.checkedContactIDsStorageMembersInjector = checkedContactIDsStorageMembersInjector;
  }

  @Override
  public CheckedContactIDsStorage get() {
    // MembersInjectors.injectMembers returns the same instance it injected, so callers never
    // receive a storage whose fields are still unset.
    return MembersInjectors.injectMembers(
        checkedContactIDsStorageMembersInjector, new CheckedContactIDsStorage());
  }

  public static Factory<CheckedContactIDsStorage> create(
      MembersInjector<CheckedContactIDsStorage> checkedContactIDsStorageMembersInjector) {
    return new CheckedContactIDsStorage_Factory(checkedContactIDsStorageMembersInjector);
  }
}
