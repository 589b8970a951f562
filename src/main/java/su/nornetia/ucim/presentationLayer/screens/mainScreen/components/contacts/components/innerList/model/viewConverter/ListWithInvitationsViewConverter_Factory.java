/*
 * Creates ListWithInvitationsViewConverter instances. Each get() calls the no-argument
 * constructor, then passes the object to the stored members injector, which fills any injected
 * members before the object is returned.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.contacts.components.innerList.model.viewConverter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ListWithInvitationsViewConverter_Factory implements Factory<ListWithInvitationsViewConverter> {
  private final MembersInjector<ListWithInvitationsViewConverter> listWithInvitationsViewConverterMembersInjector;

  public ListWithInvitationsViewConverter_Factory(
      MembersInjector<ListWithInvitationsViewConverter> listWithInvitationsViewConverterMembersInjector) {
    this.listWithInvitationsViewConverterMembersInjector = listWithInvitationsViewConverterMembersInjector;
  }

  @Override
  public ListWithInvitationsViewConverter get() {
    // Builds a new converter on every call. Since the constructor takes nothing, every dependency
    // the converter gets must come from the members injector.
    return MembersInjectors.injectMembers(listWithInvitationsViewConverterMembersInjector, new ListWithInvitationsViewConverter());
  }

  public static Factory<ListWithInvitationsViewConverter> create(
      MembersInjector<ListWithInvitationsViewConverter> listWithInvitationsViewConverterMembersInjector) {
    return new ListWithInvitationsViewConverter_Factory(listWithInvitationsViewConverterMembersInjector);
  }
}
