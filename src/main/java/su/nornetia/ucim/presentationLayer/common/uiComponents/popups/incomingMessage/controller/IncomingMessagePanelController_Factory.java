/*
 * Creates IncomingMessagePanelController instances by constructor injection from seven providers
 * covering the event bus, key-value storage, avatar loading, the rooms database, screen routing,
 * resources and UI coroutines. The constructor and static create() only capture the providers, so
 * no dependency is resolved until get() runs. Each get() resolves all seven in a fixed sequence
 * and hands them to a single constructor call, so the controller receives every dependency at once
 * rather than through field injection.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.popups.incomingMessage.controller;

import dagger.internal.Factory;

import javax.inject.Provider;

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface;
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface;
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface;

public final class IncomingMessagePanelController_Factory implements Factory<IncomingMessagePanelController> {
  /**
   * The providers are kept exactly as supplied and are not null-checked here. A null provider
   * shows up as a NullPointerException only when get() dereferences it.
   */
  private final Provider<EventBusServiceInterface> eventBusServiceProvider;

  private final Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider;

  private final Provider<AvatarsLoaderInterface> avatarsLoaderProvider;

  private final Provider<RoomsDbServiceInterface> roomsDbProvider;

  private final Provider<ScreensRouterInterface> screensRouterProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider;

  public IncomingMessagePanelController_Factory(
      Provider<EventBusServiceInterface> eventBusServiceProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<AvatarsLoaderInterface> avatarsLoaderProvider,
      Provider<RoomsDbServiceInterface> roomsDbProvider,
      Provider<ScreensRouterInterface> screensRouterProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider) {
    this.eventBusServiceProvider = eventBusServiceProvider;
    this.keyValueStorageServiceProvider = keyValueStorageServiceProvider;
    this.avatarsLoaderProvider = avatarsLoaderProvider;
    this.roomsDbProvider = roomsDbProvider;
    this.screensRouterProvider = screensRouterProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.coroutinesManagerProvider = coroutinesManagerProvider;
  }

  @Override
  public IncomingMessagePanelController get() {
    // The seven get() calls run left to right in the order of the constructor's parameters. If one
    // provider throws, the remaining ones are not resolved and no controller is built. Passing
    // providers of different types in swapped positions fails to compile, but the sequence must
    // still track the constructor signature.
    return new IncomingMessagePanelController(eventBusServiceProvider.get(), keyValueStorageServiceProvider.get(), avatarsLoaderProvider.get(), roomsDbProvider.get(), screensRouterProvider.get(), resourcesServiceProvider.get(), coroutinesManagerProvider.get());
  }

  public static Factory<IncomingMessagePanelController> create(
      Provider<EventBusServiceInterface> eventBusServiceProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<AvatarsLoaderInterface> avatarsLoaderProvider,
      Provider<RoomsDbServiceInterface> roomsDbProvider,
      Provider<ScreensRouterInterface> screensRouterProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<CoroutinesUIManagerInterface> coroutinesManagerProvider) {
    // The parameter order mirrors the public constructor, so callers wiring this factory must pass
    // the providers in that same sequence.
    return new IncomingMessagePanelController_Factory(eventBusServiceProvider, keyValueStorageServiceProvider, avatarsLoaderProvider, roomsDbProvider, screensRouterProvider, resourcesServiceProvider, coroutinesManagerProvider);
  }
}
