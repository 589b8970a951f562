/*
 * Declares the application-scoped Dagger root graph, built from the app, binding,
 * child-subcomponent, middleware and Firebase-notification binding modules. Callers use it to fill
 * the @Inject members of the app object and the background sync worker, and to get builders for
 * the child subcomponents, which can use every binding of this graph.
 */
package su.nornetia.ucim.applicationLayer.dependencyInjection

import dagger.Component

import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ApplicationScope
import su.nornetia.ucim.businessLogicLayer.application.updateAppService.dependencyInjection.UpdateAppServiceComponent
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.dependencyInjection.FirebaseNotificationsServiceComponent
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.system.notifications.dependencyInjection.FirebaseNotificationsServiceModuleBinds
import su.nornetia.ucim.businessLogicLayer.network.cometService.dependencyInjection.CometServiceComponent
import su.nornetia.ucim.businessLogicLayer.network.filesTransfer.dependencyInjection.FilesTransferServiceComponent
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.attachments.dependencyInjection.AttachmentMessagesSyncServiceComponent
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.backgroundWorker.SyncBackgroundWorker
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.text.dependencyInjection.TextMessagesSyncServiceComponent
import su.nornetia.ucim.presentationLayer.dependencyInjection.PresentationLayerComponent

/**
 * A component whose lifetime is the lifetime of the application.
 */
@ApplicationScope
@Component(
    modules = [
        AppModule::class,
        AppModuleBinds::class,
        AppModuleChilds::class,
        MiddlewareModule::class,
        FirebaseNotificationsServiceModuleBinds::class,
    ]
)
interface AppComponent {

    fun inject(worker: SyncBackgroundWorker)

    /**
     * Members injection for the app object, which constructs itself and so cannot receive its
     * dependencies through a constructor.
     */
    fun inject(app: App)

    /**
     * Each read returns a fresh builder; the subcomponent it builds shares this graph's
     * application-scoped instances instead of creating its own.
     */
    val presentationLayer: PresentationLayerComponent.Builder
    val cometService: CometServiceComponent.Builder
    val updateAppService: UpdateAppServiceComponent.Builder
    val firebaseNotificationsService: FirebaseNotificationsServiceComponent.Builder
    val filesTransferService: FilesTransferServiceComponent.Builder
    val textSyncService: TextMessagesSyncServiceComponent.Builder
    val attachmentsSyncService: AttachmentMessagesSyncServiceComponent.Builder

}
