/*
 * Builds VideoCallModel instances by constructor injection. Eight Dagger Providers are stored
 * once, and each get call resolves all of them and passes the results by position to a new
 * VideoCallModel. The dependencies cover contacts and rooms storage, resources, the audio source,
 * the chat call REST API, the instant messaging web service, a CoroutineContext and the chat
 * screen call parameters. The factory keeps no model of its own, so any sharing of a
 * VideoCallModel depends on how the component scopes or wraps this factory.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import su.nornetia.restapi.api.ChatCallApi;
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.device.audioSource.AudioSourceServiceInterface;
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.contacts.ContactsDbServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ChatScreenCallParams;

/**
 * Holds providers rather than resolved values, so nothing is looked up until get runs.
 */
public final class VideoCallModel_Factory implements Factory<VideoCallModel> {
  private final Provider<ContactsDbServiceInterface> contactsDbProvider;

  private final Provider<ChatScreenCallParams> callParamsProvider;

  private final Provider<RoomsDbServiceInterface> roomsDbProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<AudioSourceServiceInterface> audioServiceProvider;

  private final Provider<ChatCallApi> chatCallApiProvider;

  private final Provider<InstantMessagingWebServiceInterface> instantMessagingServiceProvider;

  /**
   * The coroutine context comes from the graph rather than being made here, so the context the
   * model receives is decided by whatever is bound to CoroutineContext.
   */
  private final Provider<CoroutineContext> ioContextProvider;

  /**
   * The constructor only stores references and calls no provider, so building the factory builds
   * no dependency.
   */
  public VideoCallModel_Factory(Provider<ContactsDbServiceInterface> contactsDbProvider,
      Provider<ChatScreenCallParams> callParamsProvider,
      Provider<RoomsDbServiceInterface> roomsDbProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<AudioSourceServiceInterface> audioServiceProvider,
      Provider<ChatCallApi> chatCallApiProvider,
      Provider<InstantMessagingWebServiceInterface> instantMessagingServiceProvider,
      Provider<CoroutineContext> ioContextProvider) {
    this.contactsDbProvider = contactsDbProvider;
    this.callParamsProvider = callParamsProvider;
    this.roomsDbProvider = roomsDbProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.audioServiceProvider = audioServiceProvider;
    this.chatCallApiProvider = chatCallApiProvider;
    this.instantMessagingServiceProvider = instantMessagingServiceProvider;
    this.ioContextProvider = ioContextProvider;
  }

  @Override
  public VideoCallModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in this order. If
    // any of them throws, no model is built. Every call returns a separate VideoCallModel, and the
    // argument order must track the VideoCallModel constructor's parameter order exactly.
    return new VideoCallModel(contactsDbProvider.get(), callParamsProvider.get(), roomsDbProvider.get(), resourcesServiceProvider.get(), audioServiceProvider.get(), chatCallApiProvider.get(), instantMessagingServiceProvider.get(), ioContextProvider.get());
  }

  /**
   * Returns the same object the constructor would, typed as Factory<VideoCallModel>, with the
   * eight providers passed through in the same order.
   */
  public static Factory<VideoCallModel> create(Provider<ContactsDbServiceInterface> contactsDbProvider,
      Provider<ChatScreenCallParams> callParamsProvider,
      Provider<RoomsDbServiceInterface> roomsDbProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<AudioSourceServiceInterface> audioServiceProvider,
      Provider<ChatCallApi> chatCallApiProvider,
      Provider<InstantMessagingWebServiceInterface> instantMessagingServiceProvider,
      Provider<CoroutineContext> ioContextProvider) {
    return new VideoCallModel_Factory(contactsDbProvider, callParamsProvider, roomsDbProvider, resourcesServiceProvider, audioServiceProvider, chatCallApiProvider, instantMessagingServiceProvider, ioContextProvider);
  }
}
