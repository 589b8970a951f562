/*
 * Fills the cometStateListener and workingCore fields of an already-built CometService from two
 * Providers, instead of passing them through a constructor. Callers create the injector through
 * create() and then call injectMembers() on each instance.
 */
package su.nornetia.ucim.businessLogicLayer.network.cometService;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.CometWorkingCore;
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.CometStateListenerInterface;

public final class CometService_MembersInjector implements MembersInjector<CometService> {
  private final Provider<CometStateListenerInterface> cometStateListenerProvider;

  private final Provider<CometWorkingCore> workingCoreProvider;

  public CometService_MembersInjector(
      Provider<CometStateListenerInterface> cometStateListenerProvider,
      Provider<CometWorkingCore> workingCoreProvider) {
    this.cometStateListenerProvider = cometStateListenerProvider;
    this.workingCoreProvider = workingCoreProvider;
  }

  public static MembersInjector<CometService> create(
      Provider<CometStateListenerInterface> cometStateListenerProvider,
      Provider<CometWorkingCore> workingCoreProvider) {
    return new CometService_MembersInjector(cometStateListenerProvider, workingCoreProvider);
  }

  @Override
  public void injectMembers(CometService instance) {
    // Rejects a null target up front, so no provider is queried for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the fields directly, so they must stay visible to this package. They are set in
    // order: if workingCoreProvider.get() throws, cometStateListener has already been assigned.
    instance.cometStateListener = cometStateListenerProvider.get();
    instance.workingCore = workingCoreProvider.get();
  }
}
