/*
 * Registers the seven child subcomponents of the application graph with Dagger, so their builders
 * can be injected or exposed on AppComponent and each child can use every binding of the parent
 * graph.
 */
package su.nornetia.ucim.applicationLayer.dependencyInjection

import dagger.Module

import su.nornetia.ucim.businessLogicLayer.application.updateAppService.dependencyInjection.UpdateAppServiceComponent
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.dependencyInjection.FirebaseNotificationsServiceComponent
import su.nornetia.ucim.businessLogicLayer.network.cometService.dependencyInjection.CometServiceComponent
import su.nornetia.ucim.businessLogicLayer.network.filesTransfer.dependencyInjection.FilesTransferServiceComponent
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.attachments.dependencyInjection.AttachmentMessagesSyncServiceComponent
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.text.dependencyInjection.TextMessagesSyncServiceComponent
import su.nornetia.ucim.presentationLayer.dependencyInjection.PresentationLayerComponent

/**
 * PresentationLayerComponent appears here and in AppModule. A new child subcomponent goes in this
 * list and, to be reached from outside, needs a builder property on AppComponent.
 */
@Module(subcomponents = [
    PresentationLayerComponent::class,
    CometServiceComponent::class,
    UpdateAppServiceComponent::class,
    FirebaseNotificationsServiceComponent::class,
    FilesTransferServiceComponent::class,
    TextMessagesSyncServiceComponent::class,
    AttachmentMessagesSyncServiceComponent::class,
])
/**
 * Holds no bindings and exists only for the annotation above.
 */
class AppModuleChilds
