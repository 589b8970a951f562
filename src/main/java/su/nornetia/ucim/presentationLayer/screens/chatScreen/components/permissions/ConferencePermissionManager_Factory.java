/*
 * Produces ConferencePermissionManager instances for dependency injection. get fetches one value
 * from each of five providers, builds the manager with them, then lets the stored members injector
 * finish the object before returning it. Building the factory, through the constructor or create,
 * resolves nothing. Each get builds a separate manager, so any state a manager keeps is not shared
 * between calls to this factory.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.permissions;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.presentationLayer.common.frameworks.permissions.PermissionConsumer;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.externalAppActionsHelper.ExternalAppActionsHelperInterface;

public final class ConferencePermissionManager_Factory implements Factory<ConferencePermissionManager> {
  /**
   * Runs against the manager only after its constructor returns, so the constructor arguments are
   * already in place when it acts.
   */
  private final MembersInjector<ConferencePermissionManager> conferencePermissionManagerMembersInjector;

  private final Provider<PermissionConsumer> permissionConsumerProvider;

  private final Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider;

  private final Provider<CommonUIHelperInterface> commonUIHelperProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<ExternalAppActionsHelperInterface> externalAppActionsHelperProvider;

  /**
   * Keeps references to the six arguments as given; the providers stay untouched until get is
   * called, so a null one surfaces there as a NullPointerException.
   */
  public ConferencePermissionManager_Factory(
      MembersInjector<ConferencePermissionManager> conferencePermissionManagerMembersInjector,
      Provider<PermissionConsumer> permissionConsumerProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<ExternalAppActionsHelperInterface> externalAppActionsHelperProvider) {
    this.conferencePermissionManagerMembersInjector = conferencePermissionManagerMembersInjector;
    this.permissionConsumerProvider = permissionConsumerProvider;
    this.keyValueStorageServiceProvider = keyValueStorageServiceProvider;
    this.commonUIHelperProvider = commonUIHelperProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.externalAppActionsHelperProvider = externalAppActionsHelperProvider;
  }

  @Override
  public ConferencePermissionManager get() {
    // The five get calls run left to right in constructor parameter order, and a provider that
    // throws stops the call before the manager exists. The result is the instance returned by
    // MembersInjectors.injectMembers, which is the object just built, after the injector has
    // processed it.
    return MembersInjectors.injectMembers(conferencePermissionManagerMembersInjector, new ConferencePermissionManager(permissionConsumerProvider.get(), keyValueStorageServiceProvider.get(), commonUIHelperProvider.get(), resourcesServiceProvider.get(), externalAppActionsHelperProvider.get()));
  }

  /**
   * Equivalent to the constructor as a static entry point, taking the same six arguments in the
   * same order.
   */
  public static Factory<ConferencePermissionManager> create(
      MembersInjector<ConferencePermissionManager> conferencePermissionManagerMembersInjector,
      Provider<PermissionConsumer> permissionConsumerProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<CommonUIHelperInterface> commonUIHelperProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<ExternalAppActionsHelperInterface> externalAppActionsHelperProvider) {
    return new ConferencePermissionManager_Factory(conferencePermissionManagerMembersInjector, permissionConsumerProvider, keyValueStorageServiceProvider, commonUIHelperProvider, resourcesServiceProvider, externalAppActionsHelperProvider);
  }
}
