/*
 * Supplies the event screen's graph with its launch parameters and with hand-built objects: three
 * permission managers told apart by @Named qualifiers and two subscribe connection managers. Every
 * provider is @ActivityScope, so each binding yields one instance per EventScreenComponent. The
 * permission managers share the same storage, UI-helper, resources and external-app dependencies,
 * and they differ in their concrete class and in which PermissionConsumer they receive. Both
 * connection managers are built from the same nine services, passed in the same order: event bus,
 * WebRTC, conference session and media APIs, messaging, session parameters, storage, media
 * playback and audio source.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.dependencyInjection

import dagger.Module
import dagger.Provides

import javax.inject.Named

import su.nornetia.restapi.api.ConferenceMediaApi
import su.nornetia.restapi.api.ConferenceSessionApi
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.device.audioSource.AudioSourceServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface
import su.nornetia.ucim.businessLogicLayer.utils.mediaPlayingService.MediaPlayingServiceInterface
import su.nornetia.ucim.businessLogicLayer.webrtc.WebRTCServiceInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.permissions.PermissionConsumer
import su.nornetia.ucim.presentationLayer.common.frameworks.permissions.PermissionManager
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ConferenceScreenParams
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.externalAppActionsHelper.ExternalAppActionsHelperInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.permissions.CameraPermissionManager
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.permissions.ConferencePermissionManager
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.permissions.WriteExternalStoragePermissionManager
import su.nornetia.ucim.presentationLayer.screens.eventScreen.eventConnectionManagers.additional.AdditionalSubscribeConnectionManager
import su.nornetia.ucim.presentationLayer.screens.eventScreen.eventConnectionManagers.additional.AdditionalSubscribeConnectionManagerImpl
import su.nornetia.ucim.presentationLayer.screens.eventScreen.eventConnectionManagers.subscribe.SubscribeConnectionManager
import su.nornetia.ucim.presentationLayer.screens.eventScreen.eventConnectionManagers.subscribe.SubscribeConnectionManagerInterface

/**
 * The parameters are captured once, at construction. Because the module has a constructor
 * argument, Dagger cannot create it, so an instance must be handed to
 * EventScreenComponent.Builder.init. Only provideEventScreenParam reads the field.
 */
@Module
class EventScreenModule(private val conferenceScreenParams: ConferenceScreenParams)
{
    /**
     * Republishes the constructor argument as an injectable ConferenceScreenParams, so any class
     * in this graph can take the launch parameters as a dependency instead of reading the intent
     * itself.
     */
    @Provides
    @ActivityScope
    internal fun provideEventScreenParam(): ConferenceScreenParams = conferenceScreenParams
    
    //
    // Permission manager
    //
    
    @Named("WRITE_EXTERNAL_STORAGE_PERMISSIONS")
    @ActivityScope
    @Provides
    internal fun provideReadExternalStoragePermissionManager(
        @Named("UPLOADING_FILE_GETTER")
        permissionConsumer: PermissionConsumer,
        keyValueStorageService: KeyValueStorageServiceInterface,
        commonUIHelper: CommonUIHelperInterface,
        resourcesService: ResourcesServiceInterface,
        externalAppActionsHelper: ExternalAppActionsHelperInterface,
    ): PermissionManager = WriteExternalStoragePermissionManager(
        permissionConsumer,
        keyValueStorageService,
        commonUIHelper,
        resourcesService,
        externalAppActionsHelper,
    )
    
    /**
     * Qualified as CAMERA_PERMISSIONS and built here with an explicit constructor call, so it is a
     * separate object from the unqualified PermissionManager that EventScreenModuleBinds maps to
     * CameraPermissionManager. Its PermissionConsumer is the unqualified one, which
     * EventScreenModuleBinds binds to ConferenceScreenPresenterImpl. The write-storage manager
     * above requires the UPLOADING_FILE_GETTER consumer instead.
     */
    @Named("CAMERA_PERMISSIONS")
    @ActivityScope
    @Provides
    internal fun provideCameraPermissionManager(
        permissionConsumer: PermissionConsumer,
        keyValueStorageService: KeyValueStorageServiceInterface,
        commonUIHelper: CommonUIHelperInterface,
        resourcesService: ResourcesServiceInterface,
        externalAppActionsHelper: ExternalAppActionsHelperInterface,
    ): PermissionManager = CameraPermissionManager(
        permissionConsumer,
        keyValueStorageService,
        commonUIHelper,
        resourcesService,
        externalAppActionsHelper,
    )
    
    @Named("CONFERENCE_PERMISSIONS")
    @ActivityScope
    @Provides
    internal fun provideConferencePermissionManager(
        permissionConsumer: PermissionConsumer,
        keyValueStorageService: KeyValueStorageServiceInterface,
        commonUIHelper: CommonUIHelperInterface,
        resourcesService: ResourcesServiceInterface,
        externalAppActionsHelper: ExternalAppActionsHelperInterface,
    ): PermissionManager = ConferencePermissionManager(
        permissionConsumer,
        keyValueStorageService,
        commonUIHelper,
        resourcesService,
        externalAppActionsHelper,
    )
    
    //
    // Subscribe connection manager
    //
    
    @ActivityScope
    @Provides
    internal fun provideSubscribeConnectionManager(
        eventBusService: EventBusServiceInterface,
        webRTCService: WebRTCServiceInterface,
        conferenceSessionApi: ConferenceSessionApi,
        conferenceMediaApi: ConferenceMediaApi,
        instantMessagingService: InstantMessagingWebServiceInterface,
        userSessionParams: UserSessionParamsStorageReadInterface,
        keyValueStorageService: KeyValueStorageServiceInterface,
        mediaPlayingService: MediaPlayingServiceInterface,
        audioSourceService: AudioSourceServiceInterface,
    ): SubscribeConnectionManagerInterface = SubscribeConnectionManager(
        eventBusService,
        webRTCService,
        conferenceSessionApi,
        conferenceMediaApi,
        instantMessagingService,
        userSessionParams,
        keyValueStorageService,
        mediaPlayingService,
        audioSourceService,
    )
    
    //
    // Additional subscribe connection manager
    //
    
    @ActivityScope
    @Provides
    internal fun provideAdditionalSubscribeConnectionManager(
        eventBusService: EventBusServiceInterface,
        webRTCService: WebRTCServiceInterface,
        conferenceSessionApi: ConferenceSessionApi,
        conferenceMediaApi: ConferenceMediaApi,
        instantMessagingService: InstantMessagingWebServiceInterface,
        userSessionParams: UserSessionParamsStorageReadInterface,
        keyValueStorageService: KeyValueStorageServiceInterface,
        mediaPlayingService: MediaPlayingServiceInterface,
        audioSourceService: AudioSourceServiceInterface,
    ): AdditionalSubscribeConnectionManager = AdditionalSubscribeConnectionManagerImpl(
        eventBusService,
        webRTCService,
        conferenceSessionApi,
        conferenceMediaApi,
        instantMessagingService,
        userSessionParams,
        keyValueStorageService,
        mediaPlayingService,
        audioSourceService,
    )
}
