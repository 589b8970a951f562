/*
 * Fills the injected fields of an ActivityBase. create stores one provider per dependency, and
 * injectMembers takes a value from each and assigns it straight to the matching field, which must
 * be visible from this package.
 */
package su.nornetia.ucim.presentationLayer.common.frameworks.mvp;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;

public final class ActivityBase_MembersInjector implements MembersInjector<ActivityBase> {
  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  public ActivityBase_MembersInjector(Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider) {
    this.commonUIHelperProvider = commonUIHelperProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  public static MembersInjector<ActivityBase> create(
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider) {
    return new ActivityBase_MembersInjector(commonUIHelperProvider, resourcesServiceProvider);
  }

  @Override
  public void injectMembers(ActivityBase instance) {
    // A null target is rejected before any provider is called or any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Provider.get runs on every injection, so whether activities share one helper or service
    // depends on how each provider is bound.
    instance.commonUIHelper = commonUIHelperProvider.get();
    instance.resourcesService = resourcesServiceProvider.get();
  }
}
