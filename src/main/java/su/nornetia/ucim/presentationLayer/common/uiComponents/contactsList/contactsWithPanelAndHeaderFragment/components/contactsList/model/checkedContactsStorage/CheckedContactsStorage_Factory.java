/*
 * Supplies CheckedContactsStorage objects in two steps: each get() constructs a new storage with
 * no arguments and runs the held members injector over it before returning it, so field injection
 * always finishes first. create() wraps the injector in a new factory.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.contactsList.contactsWithPanelAndHeaderFragment.components.contactsList.model.checkedContactsStorage;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CheckedContactsStorage_Factory implements Factory<CheckedContactsStorage> {
  private final MembersInjector<CheckedContactsStorage> checkedContactsStorageMembersInjector;

  public CheckedContactsStorage_Factory(
      MembersInjector<CheckedContactsStorage> checkedContactsStorageMembersInjector) {
    this.checkedContactsStorageMembersInjector = checkedContactsStorageMembersInjector;
  }

  @Override
  public CheckedContactsStorage get() {
    // The constructor takes nothing from the graph, so the members injector alone carries every
    // dependency this storage is given.
    return MembersInjectors.injectMembers(
        checkedContactsStorageMembersInjector, new CheckedContactsStorage());
  }

  public static Factory<CheckedContactsStorage> create(
      MembersInjector<CheckedContactsStorage> checkedContactsStorageMembersInjector) {
    return new CheckedContactsStorage_Factory(checkedContactsStorageMembersInjector);
  }
}
