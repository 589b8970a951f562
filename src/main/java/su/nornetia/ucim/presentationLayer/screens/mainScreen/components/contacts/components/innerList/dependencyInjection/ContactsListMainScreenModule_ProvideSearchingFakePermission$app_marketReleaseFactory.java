/*
 * Wraps one module method as a Dagger Factory of Boolean: each get call asks the stored
 * ContactsListMainScreenModule for the searching permission flag.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.contacts.components.innerList.dependencyInjection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactsListMainScreenModule_ProvideSearchingFakePermission$app_marketReleaseFactory
    implements Factory<Boolean> {
  private final ContactsListMainScreenModule module;

  public ContactsListMainScreenModule_ProvideSearchingFakePermission$app_marketReleaseFactory(
      ContactsListMainScreenModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    // The module method is called anew on every get; a null result raises NullPointerException
    // with this message instead of being returned.
    return Preconditions.checkNotNull(
        module.provideSearchingFakePermission$app_marketRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Boolean> create(ContactsListMainScreenModule module) {
    return new ContactsListMainScreenModule_ProvideSearchingFakePermission$app_marketReleaseFactory(
        module);
  }
}
