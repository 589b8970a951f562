/*
 * Builds a CreateChatFromP2PPresenter with its no-argument constructor, then passes it to the
 * members injector. Every dependency therefore arrives through fields after construction.
 */
package su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CreateChatFromP2PPresenter_Factory implements Factory<CreateChatFromP2PPresenter> {
  private final MembersInjector<CreateChatFromP2PPresenter> createChatFromP2PPresenterMembersInjector;

  public CreateChatFromP2PPresenter_Factory(
      MembersInjector<CreateChatFromP2PPresenter> createChatFromP2PPresenterMembersInjector) {
    this.createChatFromP2PPresenterMembersInjector = createChatFromP2PPresenterMembersInjector;
  }

  @Override
  public CreateChatFromP2PPresenter get() {
    // Nothing is injected until injectMembers runs on the new object, so the constructor cannot
    // rely on any injected field.
    return MembersInjectors.injectMembers(createChatFromP2PPresenterMembersInjector, new CreateChatFromP2PPresenter());
  }

  public static Factory<CreateChatFromP2PPresenter> create(
      MembersInjector<CreateChatFromP2PPresenter> createChatFromP2PPresenterMembersInjector) {
    return new CreateChatFromP2PPresenter_Factory(createChatFromP2PPresenterMembersInjector);
  }
}
