/*
 * Supplies the graph's root bindings from the application Context passed to its constructor: the
 * Context itself, a notification service chosen by platform version, the Room database, the
 * routing-params encoder, an IO coroutine context and one informer object exposed under three
 * types. Most bindings are application-scoped, so each graph builds them at most once and reuses
 * them; the encoder and IO context bindings are unscoped.
 */
package su.nornetia.ucim.applicationLayer.dependencyInjection

import android.content.Context
import android.os.Build

import androidx.room.Room

import dagger.Module
import dagger.Provides

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers

import su.nornetia.mvvm.informer.Informable
import su.nornetia.mvvm.informer.Informer
import su.nornetia.mvvm.informer.InformerImpl
import su.nornetia.ucim.applicationLayer.dependencyInjection.qualifiers.IO
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ApplicationScope
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.FileSystemServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core.DbCore
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.core.DbCoreRunInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.migrations.Migration10To11
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.migrations.Migration11To12
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.migrations.Migration12To13
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.migrations.Migration13To14
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.migrations.Migration14To15
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.migrations.Migration15To16
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.migrations.Migration16To17
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.migrations.Migration17To18
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.migrations.Migration18To19
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.migrations.Migration1To2
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.migrations.Migration2To3
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.migrations.Migration3To4
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.migrations.Migration4To5
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.migrations.Migration5To6
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.migrations.Migration6To7
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.migrations.Migration7To8
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.migrations.Migration8To9
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.migrations.Migration9To10
import su.nornetia.ucim.businessLogicLayer.utils.mediaPlayingService.MediaPlayingServiceInterface
import su.nornetia.ucim.businessLogicLayer.utils.notificationsService.NewStyleNotificationService
import su.nornetia.ucim.businessLogicLayer.utils.notificationsService.NotificationsServiceInterface
import su.nornetia.ucim.businessLogicLayer.utils.notificationsService.OldStyleNotificationService
import su.nornetia.ucim.businessLogicLayer.utils.sendMessageChecking.MessageCheckingServiceInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.coding.ScreensRoutingParamsCoder
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.coding.ScreensRoutingParamsEncoderInterface
import su.nornetia.ucim.presentationLayer.dependencyInjection.PresentationLayerComponent

/**
 * Lists PresentationLayerComponent as a subcomponent; AppModuleChilds lists it too, and
 * AppComponent installs both modules.
 */
@Module(subcomponents = [PresentationLayerComponent::class])
class AppModule(private val appContext: Context) {

    /**
     * Dagger cannot construct a module with constructor arguments, so this module must be created
     * with the context and handed to the component builder; every Context request in the graph
     * then resolves here.
     */
    @Provides
    @ApplicationScope
    internal fun provideContext(): Context = appContext

    /**
     * The Context parameter resolves to provideContext above, so the service receives the same
     * context the module was built with.
     */
    @Provides
    @ApplicationScope
    internal fun provideNotificationsService(
        appContext: Context,
        resourcesService: ResourcesServiceInterface,
        mediaPlayingService: MediaPlayingServiceInterface,
    ): NotificationsServiceInterface {

        // Android O is API level 26: on 26 and above the new-style service is built, and on 25 and
        // below the old-style one. Both receive the same three dependencies.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NewStyleNotificationService(
                appContext = appContext,
                resourcesService = resourcesService,
                mediaPlayingService = mediaPlayingService,
            )
        } else {
            OldStyleNotificationService(
                appContext = appContext,
                resourcesService = resourcesService,
                mediaPlayingService = mediaPlayingService,
            )
        }
    }

    /**
     * fileSystemService and messageCheckingService are requested only because Migration14To15
     * needs them; every other migration takes no arguments.
     */
    @Provides
    @ApplicationScope
    internal fun provideRoomDbCore(
        appContext: Context,
        fileSystemService: FileSystemServiceInterface,
        messageCheckingService: MessageCheckingServiceInterface,
    ): DbCoreRunInterface {
        // Names the database file ucim.db and allows queries on the main thread. Room chains the
        // registered migrations from the stored schema version up to the version DbCore declares,
        // so a database at version 3 runs 3 to 4, then 4 to 5, and so on. Every step must stay
        // registered: no destructive fallback is set, so a gap makes Room throw when it opens the
        // database.
        return Room.databaseBuilder(
            appContext,
            DbCore::class.java,
            "ucim.db"
        )

            .allowMainThreadQueries()

            .addMigrations(Migration1To2())
            .addMigrations(Migration2To3())
            .addMigrations(Migration3To4())
            .addMigrations(Migration4To5())
            .addMigrations(Migration5To6())
            .addMigrations(Migration6To7())
            .addMigrations(Migration7To8())
            .addMigrations(Migration8To9())
            .addMigrations(Migration9To10())
            .addMigrations(Migration10To11())
            .addMigrations(Migration11To12())
            .addMigrations(Migration12To13())
            .addMigrations(
                Migration13To14()
            )
            .addMigrations(
                Migration14To15(
                    fileSystemService = fileSystemService,
                    messageCheckingService = messageCheckingService,
                )
            )
            .addMigrations(Migration15To16())
            .addMigrations(Migration16To17())
            .addMigrations(Migration17To18())
            .addMigrations(Migration18To19())

            .build()
    }

    /**
     * Unscoped, so every injection point reads the encoder anew.
     */
    @Provides
    fun provideParamsEncoder(): ScreensRoutingParamsEncoderInterface {
        return ScreensRoutingParamsCoder.encoder
    }

    @IO
    @Provides
    fun provideIoContext(): CoroutineContext = Dispatchers.IO

    /**
     * Scoped so the graph holds exactly one InformerImpl; the two bindings below hand out that
     * same object, so code injecting Informer and code injecting Informable share its state.
     */
    @Provides
    @ApplicationScope
    fun createInformer(): InformerImpl = InformerImpl()

    /**
     * Returns the scoped instance from createInformer unchanged; the scope only caches the same
     * reference.
     */
    @Provides
    @ApplicationScope
    fun provideInformer(impl: InformerImpl): Informer = impl

    @Provides
    @ApplicationScope
    fun provideInformable(impl: InformerImpl): Informable = impl

}
