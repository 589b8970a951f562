/*
 * Creates VideoContentViewModelImpl in two phases: constructor injection with fourteen
 * provider-supplied dependencies, then field injection on the new object through a
 * MembersInjector. The dependencies are the call parameters, the video call model, the chat screen
 * link, the event bus, the proximity sensor, key-value storage, call detection registration, the
 * subscribe, publish and additional-subscribe connection managers, an Informer, contacts storage,
 * resources, and a coroutines UI manager. Every get call builds a new view model and queries every
 * provider again, and the factory itself keeps no instance.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import su.nornetia.mvvm.informer.Informer;
import su.nornetia.services.coroutines.CoroutinesUIManagerInterface;
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface;
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface;
import su.nornetia.ucim.businessLogicLayer.device.callDetection.CallDetectionServiceCallRegistrationInterface;
import su.nornetia.ucim.businessLogicLayer.device.proximitySensor.ProximitySensorManagerInterface;
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface;
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.contacts.ContactsDbServiceInterface;
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ChatScreenCallParams;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.model.VideoCallModelInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.additional.AdditionalSubscribeConnectionManager;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.publish.PublishConnectionManagerInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.subscribe.SubscribeConnectionManagerInterface;
import su.nornetia.ucim.presentationLayer.screens.chatScreen.presenter.ChatScreenPresenterLinkToVideoInterface;

public final class VideoContentViewModelImpl_Factory implements Factory<VideoContentViewModelImpl> {
  /**
   * Applied only after the constructor returns, so any field it sets is still unset while the
   * VideoContentViewModelImpl constructor body runs.
   */
  private final MembersInjector<VideoContentViewModelImpl> videoContentViewModelImplMembersInjector;

  private final Provider<ChatScreenCallParams> callParamsProvider;

  /**
   * The model is requested through VideoCallModelInterface, so any binding of that interface can
   * be supplied here, not only VideoCallModel.
   */
  private final Provider<VideoCallModelInterface> modelProvider;

  private final Provider<ChatScreenPresenterLinkToVideoInterface> screenProvider;

  private final Provider<EventBusServiceInterface> eventBusServiceProvider;

  private final Provider<ProximitySensorManagerInterface> proximitySensorManagerProvider;

  private final Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider;

  private final Provider<CallDetectionServiceCallRegistrationInterface> callDetectionServiceProvider;

  /**
   * The three connection manager providers are passed to the view model in subscribe, publish,
   * additional-subscribe order, and that order has to match the constructor's parameters.
   */
  private final Provider<SubscribeConnectionManagerInterface> subscribeConnectionProvider;

  private final Provider<PublishConnectionManagerInterface> publishConnectionProvider;

  /**
   * Unlike its neighbours, this dependency is requested as the concrete
   * AdditionalSubscribeConnectionManager type, so the graph must bind that class itself.
   */
  private final Provider<AdditionalSubscribeConnectionManager> additionalSubscribeConnectionProvider;

  private final Provider<Informer> informerProvider;

  private final Provider<ContactsDbServiceInterface> contactsDbServiceProvider;

  private final Provider<ResourcesServiceInterface> resourcesServiceProvider;

  private final Provider<CoroutinesUIManagerInterface> backgroundExecutorProvider;

  /**
   * Only stores the members injector and the fourteen providers. No provider is called until get,
   * so creating the factory builds no dependency.
   */
  public VideoContentViewModelImpl_Factory(
      MembersInjector<VideoContentViewModelImpl> videoContentViewModelImplMembersInjector,
      Provider<ChatScreenCallParams> callParamsProvider,
      Provider<VideoCallModelInterface> modelProvider,
      Provider<ChatScreenPresenterLinkToVideoInterface> screenProvider,
      Provider<EventBusServiceInterface> eventBusServiceProvider,
      Provider<ProximitySensorManagerInterface> proximitySensorManagerProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<CallDetectionServiceCallRegistrationInterface> callDetectionServiceProvider,
      Provider<SubscribeConnectionManagerInterface> subscribeConnectionProvider,
      Provider<PublishConnectionManagerInterface> publishConnectionProvider,
      Provider<AdditionalSubscribeConnectionManager> additionalSubscribeConnectionProvider,
      Provider<Informer> informerProvider,
      Provider<ContactsDbServiceInterface> contactsDbServiceProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<CoroutinesUIManagerInterface> backgroundExecutorProvider) {
    this.videoContentViewModelImplMembersInjector = videoContentViewModelImplMembersInjector;
    this.callParamsProvider = callParamsProvider;
    this.modelProvider = modelProvider;
    this.screenProvider = screenProvider;
    this.eventBusServiceProvider = eventBusServiceProvider;
    this.proximitySensorManagerProvider = proximitySensorManagerProvider;
    this.keyValueStorageServiceProvider = keyValueStorageServiceProvider;
    this.callDetectionServiceProvider = callDetectionServiceProvider;
    this.subscribeConnectionProvider = subscribeConnectionProvider;
    this.publishConnectionProvider = publishConnectionProvider;
    this.additionalSubscribeConnectionProvider = additionalSubscribeConnectionProvider;
    this.informerProvider = informerProvider;
    this.contactsDbServiceProvider = contactsDbServiceProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
  }

  @Override
  public VideoContentViewModelImpl get() {
    // The inner expression runs first: the fourteen providers are resolved left to right and the
    // constructor runs. Then MembersInjectors.injectMembers applies the stored injector to that
    // instance and returns it. If a provider or the constructor throws, the injector is never
    // called. The argument order must follow the VideoContentViewModelImpl constructor parameter
    // by parameter.
    return MembersInjectors.injectMembers(videoContentViewModelImplMembersInjector, new VideoContentViewModelImpl(callParamsProvider.get(), modelProvider.get(), screenProvider.get(), eventBusServiceProvider.get(), proximitySensorManagerProvider.get(), keyValueStorageServiceProvider.get(), callDetectionServiceProvider.get(), subscribeConnectionProvider.get(), publishConnectionProvider.get(), additionalSubscribeConnectionProvider.get(), informerProvider.get(), contactsDbServiceProvider.get(), resourcesServiceProvider.get(), backgroundExecutorProvider.get()));
  }

  /**
   * Forwards all fifteen arguments unchanged to the constructor, members injector first, and
   * returns the result typed as Factory<VideoContentViewModelImpl>.
   */
  public static Factory<VideoContentViewModelImpl> create(
      MembersInjector<VideoContentViewModelImpl> videoContentViewModelImplMembersInjector,
      Provider<ChatScreenCallParams> callParamsProvider,
      Provider<VideoCallModelInterface> modelProvider,
      Provider<ChatScreenPresenterLinkToVideoInterface> screenProvider,
      Provider<EventBusServiceInterface> eventBusServiceProvider,
      Provider<ProximitySensorManagerInterface> proximitySensorManagerProvider,
      Provider<KeyValueStorageServiceInterface> keyValueStorageServiceProvider,
      Provider<CallDetectionServiceCallRegistrationInterface> callDetectionServiceProvider,
      Provider<SubscribeConnectionManagerInterface> subscribeConnectionProvider,
      Provider<PublishConnectionManagerInterface> publishConnectionProvider,
      Provider<AdditionalSubscribeConnectionManager> additionalSubscribeConnectionProvider,
      Provider<Informer> informerProvider,
      Provider<ContactsDbServiceInterface> contactsDbServiceProvider,
      Provider<ResourcesServiceInterface> resourcesServiceProvider,
      Provider<CoroutinesUIManagerInterface> backgroundExecutorProvider) {
    return new VideoContentViewModelImpl_Factory(videoContentViewModelImplMembersInjector, callParamsProvider, modelProvider, screenProvider, eventBusServiceProvider, proximitySensorManagerProvider, keyValueStorageServiceProvider, callDetectionServiceProvider, subscribeConnectionProvider, publishConnectionProvider, additionalSubscribeConnectionProvider, informerProvider, contactsDbServiceProvider, resourcesServiceProvider, backgroundExecutorProvider);
  }
}
