/*
 * Produces a DialPadScreenModel by taking one CoroutinesUIManagerInterface from its Provider and
 * passing it to the constructor. It then runs the stored MembersInjector on the result. create is
 * a static shorthand for the constructor.
 */
package su.nornetia.ucim.presentationLayer.screens.dialPadScreen.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface;

public final class DialPadScreenModel_Factory implements Factory<DialPadScreenModel> {
  private final MembersInjector<DialPadScreenModel> dialPadScreenModelMembersInjector;

  private final Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider;

  public DialPadScreenModel_Factory(
      MembersInjector<DialPadScreenModel> dialPadScreenModelMembersInjector,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider) {
    this.dialPadScreenModelMembersInjector = dialPadScreenModelMembersInjector;
    this.coroutinesManagerProvider = coroutinesManagerProvider;
  }

  @Override
  public DialPadScreenModel get() {
    // Each get() builds a new model and keeps no reference to it, so two calls return two separate
    // objects.
    return MembersInjectors.injectMembers(dialPadScreenModelMembersInjector, new DialPadScreenModel(coroutinesManagerProvider.get()));
  }

  public static Factory<DialPadScreenModel> create(
      MembersInjector<DialPadScreenModel> dialPadScreenModelMembersInjector,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider) {
    return new DialPadScreenModel_Factory(dialPadScreenModelMembersInjector, coroutinesManagerProvider);
  }
}
