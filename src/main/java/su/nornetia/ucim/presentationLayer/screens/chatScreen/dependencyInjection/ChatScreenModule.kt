/*
 * Supplies the chat screen's activity-scoped objects that need a constructor call rather than a
 * plain alias. The module instance carries the screen's ChatScreenParams into the graph, so it is
 * created per screen and handed to ChatScreenComponent's builder. Three PermissionManager variants
 * are told apart by @Named keys from ChatScreenNamesClarifications. Each one is wired to a
 * PermissionConsumer bound in ChatScreenModuleBinds. The two call connection managers are built
 * from the same eight services, but each is its own instance.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.dependencyInjection

import dagger.Module
import dagger.Provides

import javax.inject.Named

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.application.systemStateMonitoringService.SystemStateMonitoringServiceInterface
import su.nornetia.ucim.businessLogicLayer.device.audioSource.AudioSourceServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingCallService.InstantMessagingCallWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface
import su.nornetia.ucim.businessLogicLayer.utils.mediaPlayingService.MediaPlayingServiceInterface
import su.nornetia.ucim.businessLogicLayer.webrtc.WebRTCServiceInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.permissions.PermissionConsumer
import su.nornetia.ucim.presentationLayer.common.frameworks.permissions.PermissionManager
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ChatScreenParams
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.externalAppActionsHelper.ExternalAppActionsHelperInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileGetterOptionsFactoryInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.permissions.CameraPermissionManager
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.permissions.VideoCallPermissionManager
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.permissions.WriteExternalStoragePermissionManager
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.additional.AdditionalSubscribeConnectionManager
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.additional.AdditionalSubscribeConnectionManagerImpl
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.subscribe.SubscribeConnectionManager
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.subscribe.SubscribeConnectionManagerInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.model.ChatScreenUploadingFileGetterOptionsFactory

/**
 * The params are fixed when the module is constructed, so each ChatScreenComponent sees only the
 * params of the screen it was built for.
 */
@Module
class ChatScreenModule(private val chatScreenParams: ChatScreenParams) {

    @Provides @ActivityScope
    internal fun provideChatScreenParam(): ChatScreenParams {
        return chatScreenParams
    }
    /**
     * Builds the uploading-file options factory from the system state monitor; being
     * activity-scoped, one factory serves the whole screen.
     */
    @Provides @ActivityScope
    internal fun provideUploadingFileGetterOptions(systemState: SystemStateMonitoringServiceInterface): UploadingFileGetterOptionsFactoryInterface {
        return ChatScreenUploadingFileGetterOptionsFactory(systemState)
    }

    @Provides @Named(ChatScreenNamesClarifications.WRITE_EXTERNAL_STORAGE_PERMISSIONS) @ActivityScope
    internal fun provideReadExternalStoragePermissionManager(@Named(ChatScreenNamesClarifications.UPLOADING_FILE_GETTER) permissionConsumer: PermissionConsumer, keyValueStorageService: KeyValueStorageServiceInterface, commonUIHelper: CommonUIHelperInterface, resourcesService: ResourcesServiceInterface, externalAppActionsHelper: ExternalAppActionsHelperInterface): PermissionManager {
        return WriteExternalStoragePermissionManager(permissionConsumer, keyValueStorageService, commonUIHelper, resourcesService, externalAppActionsHelper)
    }

    /**
     * Takes the same five collaborators and the same consumer as the storage manager above, so
     * outcomes of camera permission requests also reach UploadingFileGetter.
     */
    @Provides @Named(ChatScreenNamesClarifications.CAMERA_PERMISSIONS) @ActivityScope
    internal fun provideCameraPermissionManager(@Named(ChatScreenNamesClarifications.UPLOADING_FILE_GETTER) permissionConsumer: PermissionConsumer, keyValueStorageService: KeyValueStorageServiceInterface, commonUIHelper: CommonUIHelperInterface, resourcesService: ResourcesServiceInterface, externalAppActionsHelper: ExternalAppActionsHelperInterface): PermissionManager {
        return CameraPermissionManager(permissionConsumer, keyValueStorageService, commonUIHelper, resourcesService, externalAppActionsHelper)
    }

    /**
     * Differs from the other two only in its consumer: CHAT_SCREEN_PRESENTER resolves to
     * ChatScreenPresenter, so video call permission outcomes go to the presenter instead of the
     * file getter.
     */
    @Provides @Named(ChatScreenNamesClarifications.VIDEO_CALL_PERMISSIONS) @ActivityScope
    internal fun provideVideoCallPermissionManager(@Named(ChatScreenNamesClarifications.CHAT_SCREEN_PRESENTER) permissionConsumer: PermissionConsumer, keyValueStorageService: KeyValueStorageServiceInterface, commonUIHelper: CommonUIHelperInterface, resourcesService: ResourcesServiceInterface, externalAppActionsHelper: ExternalAppActionsHelperInterface): PermissionManager {
        return VideoCallPermissionManager(permissionConsumer, keyValueStorageService, commonUIHelper, resourcesService, externalAppActionsHelper)
    }

    /**
     * Activity scope keeps one manager for the component's lifetime, so every holder of
     * SubscribeConnectionManagerInterface sees the same opened state, and a reset through one
     * holder affects them all.
     */
    @Provides @ActivityScope
    internal fun provideSubscribeConnectionManager(eventBusService: EventBusServiceInterface, webRTCService: WebRTCServiceInterface, instantMessagingCallService: InstantMessagingCallWebServiceInterface, instantMessagingService: InstantMessagingWebServiceInterface, userSessionParams: UserSessionParamsStorageReadInterface, keyValueStorageService: KeyValueStorageServiceInterface, mediaPlayingService: MediaPlayingServiceInterface, audioSourceService: AudioSourceServiceInterface): SubscribeConnectionManagerInterface {
        return SubscribeConnectionManager(eventBusService, webRTCService, instantMessagingCallService, instantMessagingService, userSessionParams, keyValueStorageService, mediaPlayingService, audioSourceService)
    }
    /**
     * Takes the identical set of services but is a separate binding of a separate type, so it
     * yields its own instance, independent of the subscribe manager above; each is created once
     * per component.
     */
    @Provides @ActivityScope
    internal fun provideAdditionalSubscribeConnectionManager(eventBusService: EventBusServiceInterface, webRTCService: WebRTCServiceInterface, instantMessagingCallService: InstantMessagingCallWebServiceInterface, instantMessagingService: InstantMessagingWebServiceInterface, userSessionParams: UserSessionParamsStorageReadInterface, keyValueStorageService: KeyValueStorageServiceInterface, mediaPlayingService: MediaPlayingServiceInterface, audioSourceService: AudioSourceServiceInterface): AdditionalSubscribeConnectionManager {
        return AdditionalSubscribeConnectionManagerImpl(eventBusService, webRTCService, instantMessagingCallService, instantMessagingService, userSessionParams, keyValueStorageService, mediaPlayingService, audioSourceService)
    }

}
