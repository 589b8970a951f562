/*
 * Supplies the screen's runtime values: the chat room id passed in at construction and an
 * uploading-file options factory built from the system state service, both cached once per
 * ActivityScope component.
 */
package su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.dependencyInjection

import dagger.Module
import dagger.Provides

import javax.inject.Named

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.application.systemStateMonitoringService.SystemStateMonitoringServiceInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.uploadingFileGetter.UploadingFileGetterOptionsFactoryInterface
import su.nornetia.ucim.presentationLayer.screens.mainScreen.model.MainScreenUploadingFileGetterOptionsFactory

@Module
class GroupChatInfoScreenModule(private val chatRoomId: String) {

    /**
     * Consumers must ask for this String with the exact qualifier "CHAT_ROOM_ID", or Dagger
     * reports a missing binding.
     */
    @Provides
    @Named("CHAT_ROOM_ID")
    @ActivityScope
    internal fun provideChatRoomId() = chatRoomId

    /**
     * The cast sets the inferred return type, so the binding is registered under the interface
     * rather than MainScreenUploadingFileGetterOptionsFactory.
     */
    @Provides
    @ActivityScope
    internal fun provideUploadingFileGetterOptions(systemState: SystemStateMonitoringServiceInterface) =
        MainScreenUploadingFileGetterOptionsFactory(systemState) as UploadingFileGetterOptionsFactoryInterface
}
