/*
 * Builds an UploadingFileGetter on demand from seven provided dependencies, then runs field and
 * method injection on the new object through a MembersInjector. The constructor only stores the
 * injector and the providers, so no dependency is fetched until get() is called. Each get() asks
 * every provider again, so whether a result shares dependencies with earlier ones depends on how
 * those providers are bound.
 */
package su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface;
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.utils.bitmapsService.BitmapsServiceInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.externalAppActionsHelper.ExternalAppActionsHelperInterface;

public final class UploadingFileGetter_Factory implements Factory<UploadingFileGetter> {
  /**
   * Applied after construction, so anything it injects is not yet set while the
   * UploadingFileGetter constructor runs.
   */
  private final MembersInjector<UploadingFileGetter> uploadingFileGetterMembersInjector;

  private final Provider<UploadingFileGetterOptionsFactoryInterface> optionsFactoryProvider;

  private final Provider<UploadingFileConsumerInterface> fileConsumerProvider;

  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<ExternalAppActionsHelperInterface> externalAppActionsHelperProvider;

  private final Provider<BitmapsServiceInterface> bitmapsServiceProvider;

  private final Provider<CoroutinesUIManagerInterface> coroutinesUIManagerProvider;

  /**
   * Stores the providers without calling them, so creating the factory builds no dependency and
   * cannot fail because one is unavailable; the parameter order matches the order used in create.
   */
  public UploadingFileGetter_Factory(
      MembersInjector<UploadingFileGetter> uploadingFileGetterMembersInjector,
      Provider<UploadingFileGetterOptionsFactoryInterface> optionsFactoryProvider,
      Provider<UploadingFileConsumerInterface> fileConsumerProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<ExternalAppActionsHelperInterface> externalAppActionsHelperProvider,
      Provider<BitmapsServiceInterface> bitmapsServiceProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesUIManagerProvider) {
    this.uploadingFileGetterMembersInjector = uploadingFileGetterMembersInjector;
    this.optionsFactoryProvider = optionsFactoryProvider;
    this.fileConsumerProvider = fileConsumerProvider;
    this.commonUIHelperProvider = commonUIHelperProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.externalAppActionsHelperProvider = externalAppActionsHelperProvider;
    this.bitmapsServiceProvider = bitmapsServiceProvider;
    this.coroutinesUIManagerProvider = coroutinesUIManagerProvider;
  }

  /**
   * Constructs first, passing the seven provider results in constructor order, then hands the
   * object to MembersInjectors.injectMembers, which applies the injector and returns that same
   * instance. Java evaluates the arguments left to right, so a provider that throws stops the
   * later ones from being called and no object is returned.
   */
  @Override
  public UploadingFileGetter get() {
    return MembersInjectors.injectMembers(
        uploadingFileGetterMembersInjector, 
         new UploadingFileGetter(
              optionsFactoryProvider.get(),
              fileConsumerProvider.get(),
              commonUIHelperProvider.get(),
              resourcesServiceProvider.get(),
              externalAppActionsHelperProvider.get(),
              bitmapsServiceProvider.get(),
              coroutinesUIManagerProvider.get()));
  }

  /**
   * Forwards all eight arguments unchanged to the constructor and returns the result typed as the
   * Factory interface, so callers need not refer to the concrete class.
   */
  public static Factory<UploadingFileGetter> create(
      MembersInjector<UploadingFileGetter> uploadingFileGetterMembersInjector,
      Provider<UploadingFileGetterOptionsFactoryInterface> optionsFactoryProvider,
      Provider<UploadingFileConsumerInterface> fileConsumerProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<ExternalAppActionsHelperInterface> externalAppActionsHelperProvider,
      Provider<BitmapsServiceInterface> bitmapsServiceProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesUIManagerProvider) {
    return new UploadingFileGetter_Factory(
        uploadingFileGetterMembersInjector,
        optionsFactoryProvider,
        fileConsumerProvider,
        commonUIHelperProvider,
        resourcesServiceProvider,
        externalAppActionsHelperProvider,
        bitmapsServiceProvider,
        coroutinesUIManagerProvider);
  }
}
