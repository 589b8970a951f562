/*
 * Injects two fields, commonUIHelper and resourcesService, into an existing
 * ScreenSearchHeaderControl. The providers are captured by the constructor or through create().
 * Each injectMembers call resolves both and writes them straight into the instance, overwriting
 * earlier values if the same control is injected twice.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.screenSearchHeader;

import dagger.MembersInjector;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;

public final class ScreenSearchHeaderControl_MembersInjector implements MembersInjector<ScreenSearchHeaderControl> {
  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  public ScreenSearchHeaderControl_MembersInjector(
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider) {
    this.commonUIHelperProvider = commonUIHelperProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  public static MembersInjector<ScreenSearchHeaderControl> create(
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider) {
    return new ScreenSearchHeaderControl_MembersInjector(commonUIHelperProvider, resourcesServiceProvider);
  }

  @Override
  public void injectMembers(ScreenSearchHeaderControl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The helper is assigned before the resources service. If the helper provider throws,
    // commonUIHelper is left unchanged and resourcesService is not set.
    instance.commonUIHelper = commonUIHelperProvider.get();
    instance.resourcesService = resourcesServiceProvider.get();
  }
}
