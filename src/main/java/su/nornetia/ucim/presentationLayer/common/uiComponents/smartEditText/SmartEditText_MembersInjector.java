/*
 * Assigns the resources service to the resourcesService field of an already created SmartEditText,
 * taking the value from a provider that was stored by the constructor or by create.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.smartEditText;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;

public final class SmartEditText_MembersInjector implements MembersInjector<SmartEditText> {
  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  public SmartEditText_MembersInjector(Provider<ResourcesServiceInterface> resourcesServiceProvider) {
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  public static MembersInjector<SmartEditText> create(
      Provider<ResourcesServiceInterface> resourcesServiceProvider) {
    return new SmartEditText_MembersInjector(resourcesServiceProvider);
  }

  @Override
  public void injectMembers(SmartEditText instance) {
    // A null view fails with a NullPointerException before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injectMembers call asks the provider again, so injecting the same view twice overwrites
    // the field.
    instance.resourcesService = resourcesServiceProvider.get();
  }
}
