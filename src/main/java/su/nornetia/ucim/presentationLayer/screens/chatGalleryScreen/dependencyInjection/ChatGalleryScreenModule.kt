/*
 * Supplies the screen parameters and two gallery task-processing facades to the chat gallery
 * subcomponent. The parameters come in through the module constructor, so the module instance
 * handed to the builder carries whatever ChatGalleryScreenParams the screen was opened with. Each
 * facade is built from those same parameters plus services taken from the graph, including the
 * ViewConvertersFacadeAutoInterface bound in ChatGalleryScreenModuleBinds. The @Named qualifier is
 * what tells the two facade bindings apart.
 */
package su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.dependencyInjection

import dagger.Module
import dagger.Provides

import javax.inject.Named

import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages.MessagesDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ChatGalleryScreenParams
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.taskProcessing.GalleryTasksProcessingFacade
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.taskProcessing.GalleryTasksProcessingFacadeInterface
import su.nornetia.ucim.presentationLayer.screens.chatGalleryScreen.components.gallery.model.viewConverters.ViewConvertersFacadeAutoInterface

@Module
class ChatGalleryScreenModule(private val screenParams: ChatGalleryScreenParams) {

    /**
     * Exposes the constructor value to the graph so injected classes can ask for
     * ChatGalleryScreenParams directly. Because it is scoped, every request within one component
     * gets the same object.
     */
    @ActivityScope
    @Provides
    internal fun provideScreenParams(): ChatGalleryScreenParams {
        return screenParams
    }

    @ActivityScope
    @Provides
    @Named("media")
    internal fun provideTasksProcessingFacadeMedia(
        viewConvertersFacadeAutoInterface: ViewConvertersFacadeAutoInterface,
        userSessionManagingInterface: UserSessionManagingInterface,
        instantMessagingWebServiceInterface: InstantMessagingWebServiceInterface,
        keyValueStorageServiceInterface: KeyValueStorageServiceInterface,
        messagesDbServiceInterface: MessagesDbServiceInterface,
        roomsDbServiceInterface: RoomsDbServiceInterface,
        resourcesServiceInterface: ResourcesServiceInterface
        ): GalleryTasksProcessingFacadeInterface {

        // The argument order must match GalleryTasksProcessingFacade's constructor, with
        // screenParams first.
        return GalleryTasksProcessingFacade(
            screenParams,
            viewConvertersFacadeAutoInterface,
            userSessionManagingInterface,
            instantMessagingWebServiceInterface,
            keyValueStorageServiceInterface,
            messagesDbServiceInterface,
            roomsDbServiceInterface,
            resourcesServiceInterface)
    }

    @ActivityScope
    @Provides
    @Named("documents")
    internal fun provideTasksProcessingDocumentsMedia(
        viewConvertersFacadeAutoInterface: ViewConvertersFacadeAutoInterface,
        userSessionManagingInterface: UserSessionManagingInterface,
        instantMessagingWebServiceInterface: InstantMessagingWebServiceInterface,
        keyValueStorageServiceInterface: KeyValueStorageServiceInterface,
        messagesDbServiceInterface: MessagesDbServiceInterface,
        roomsDbServiceInterface: RoomsDbServiceInterface,
        resourcesServiceInterface: ResourcesServiceInterface
    ): GalleryTasksProcessingFacadeInterface {

        return GalleryTasksProcessingFacade(
            screenParams,
            viewConvertersFacadeAutoInterface,
            userSessionManagingInterface,
            instantMessagingWebServiceInterface,
            keyValueStorageServiceInterface,
            messagesDbServiceInterface,
            roomsDbServiceInterface,
            resourcesServiceInterface)
    }
}
