/*
 * Injects the single resources service dependency into a JoinToEventEnterPasswordDialogFragment,
 * reading a value from its provider on each injectMembers call.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;

public final class JoinToEventEnterPasswordDialogFragment_MembersInjector implements MembersInjector<JoinToEventEnterPasswordDialogFragment> {
  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  public JoinToEventEnterPasswordDialogFragment_MembersInjector(
      Provider<ResourcesServiceInterface> resourcesServiceProvider) {
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  public static MembersInjector<JoinToEventEnterPasswordDialogFragment> create(
      Provider<ResourcesServiceInterface> resourcesServiceProvider) {
    return new JoinToEventEnterPasswordDialogFragment_MembersInjector(resourcesServiceProvider);
  }

  @Override
  public void injectMembers(JoinToEventEnterPasswordDialogFragment instance) {
    // A null target is rejected with a NullPointerException before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This is the only injected field, and how long the returned service lives depends on the
    // provider's scope.
    instance.resourcesService = resourcesServiceProvider.get();
  }
}
