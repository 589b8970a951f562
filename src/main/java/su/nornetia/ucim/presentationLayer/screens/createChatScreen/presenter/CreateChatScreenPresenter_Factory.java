/*
 * Creates a CreateChatScreenPresenter with its no-argument constructor, then lets the stored
 * members injector fill its injectable fields and returns that same object.
 */
package su.nornetia.ucim.presentationLayer.screens.createChatScreen.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CreateChatScreenPresenter_Factory implements Factory<CreateChatScreenPresenter> {
  private final MembersInjector<CreateChatScreenPresenter> createChatScreenPresenterMembersInjector;

  public CreateChatScreenPresenter_Factory(
      MembersInjector<CreateChatScreenPresenter> createChatScreenPresenterMembersInjector) {
    this.createChatScreenPresenterMembersInjector = createChatScreenPresenterMembersInjector;
  }

  @Override
  public CreateChatScreenPresenter get() {
    // A new presenter is built on every get and nothing here caches it, so sharing one instance
    // has to be arranged outside this factory.
    return MembersInjectors.injectMembers(
        createChatScreenPresenterMembersInjector, new CreateChatScreenPresenter());
  }

  public static Factory<CreateChatScreenPresenter> create(
      MembersInjector<CreateChatScreenPresenter> createChatScreenPresenterMembersInjector) {
    return new CreateChatScreenPresenter_Factory(createChatScreenPresenterMembersInjector);
  }
}
