/*
 * Runs a long-polling comet client on its own worker thread. The worker opens an HTTPS connection
 * to the comet URL, adding the session, bus id and user agent to the query. It then reads XML
 * strings from the stream, turns each into documents, splits those into untyped messages and
 * passes each message to the processors core. init must run before start, because run reads the
 * token and the stopped callback. Any caught exception ends the worker, records the reason in
 * destroyReason, closes the stream and connection, and invokes the callback unless stop was
 * called.
 */
package su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore

import java.io.IOException
import java.io.InputStream
import java.net.URL
import java.util.UUID

import javax.inject.Inject
import javax.net.ssl.HttpsURLConnection

import su.nornetia.services.logger.Logger
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.SystemServiceScope
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.application.systemStateMonitoringService.SystemStateMonitoringServiceInterface
import su.nornetia.ucim.businessLogicLayer.device.callDetection.CallDetectionServiceCallInfoInterface
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.XmlStringParser
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.connectionLifeDetector.ConnectionLifeDetector
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.rawDataAccumulator.RawDataAccumulator
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.rawDataProcessor.InvalidTokenException
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.rawDataProcessor.RawDataProcessor
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesProcessor.UntypedCometMessagesProcessorsCore
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.cometProcessing.untypedCometMessagesSplitter.UntypedCometMessagesSplitter
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.ServerUrlServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.instantMessagingService.InstantMessagingWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.notificationsService.NotificationsWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.contactInvitationNotification.InvitationNotificationDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.contacts.ContactsDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.events.ConferenceDbService
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages.MessagesDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.contactFacadeService.ContactFacadeServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.CometStateListenerInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.SessionTerminatedException
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageInterface
import su.nornetia.ucim.businessLogicLayer.utils.notificationsService.NotificationsServiceInterface
import su.nornetia.ucim.businessLogicLayer.utils.sendMessageChecking.MessageCheckingServiceInterface
import su.nornetia.ucim.modelLayer.enums.CometServiceDestroyReason
import su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.parsing.MessageParserInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterPendingInterface
import su.nornetia.ucim.soap.Constants

@SystemServiceScope
class CometWorkingCore @Inject constructor(
    resourcesService: ResourcesServiceInterface,
    serverUrlService: ServerUrlServiceInterface,
    eventBusService: EventBusServiceInterface,
    messagesDb: MessagesDbServiceInterface,
    roomsDb: RoomsDbServiceInterface,
    conferenceDb: ConferenceDbService,
    instantMessagingService: InstantMessagingWebServiceInterface,
    contactFacadeService: ContactFacadeServiceInterface,
    contactsDb: ContactsDbServiceInterface,
    keyValueStorageService: KeyValueStorageServiceInterface,
    invitationDbService: InvitationNotificationDbServiceInterface,
    notificationWebService: NotificationsWebServiceInterface,
    screensRouter: ScreensRouterInterface,
    screensRouterPending: ScreensRouterPendingInterface,
    messageCheckingService: MessageCheckingServiceInterface,
    callDetectionService: CallDetectionServiceCallInfoInterface,
    cometStateListener: CometStateListenerInterface,
    notificationsService: NotificationsServiceInterface,
    systemStateMonitoringService: SystemStateMonitoringServiceInterface,
    messageParser: MessageParserInterface,
    paramsStorage: UserSessionParamsStorageInterface
) : Runnable, CometWorkingCoreInterface {

    companion object {
        const val LOG_TAG = "CometWorkingCore"
        /**
         * Generated once when the class is loaded, so every connection made in this process sends
         * the same busId.
         */
        val BUS_ID = UUID.randomUUID().toString()
    }

    private val cometStateListener = cometStateListener
    /**
     * The comet URL is resolved once, at construction, and a null URL throws here.
     */
    private val url: URL = serverUrlService.getCometUrl()!!
    private var thread: Thread? = null
    private lateinit var sessionToken: String
    /**
     * The accessors are synchronized because the worker thread writes this value while other
     * threads read it.
     */
    override var destroyReason: CometServiceDestroyReason? = null
        @Synchronized get
        @Synchronized set
    private var stream: InputStream? = null
    private var connection: HttpsURLConnection? = null
    /**
     * stop sets this flag on the caller's thread, and the worker reads it, so a requested stop can
     * be told apart from a failure.
     */
    private var isStopped = false
    /**
     * This is only set by init, and the finally block of run invokes it, so a worker started
     * before init fails there.
     */
    private lateinit var onCoreStoppedCallback: (() -> Unit)
    private val connectionLifeDetector = ConnectionLifeDetector()
    private val xmlParser: XmlStringParser = XmlStringParser()
    /**
     * The accumulator and the raw data processor share this one parser instance.
     */
    private val dataAccumulator: RawDataAccumulator = RawDataAccumulator(xmlParser)
    private val rawDataProcessor: RawDataProcessor = RawDataProcessor(
        xmlParser,
        connectionLifeDetector,
        paramsStorage
    )
    private val splitter: UntypedCometMessagesSplitter = UntypedCometMessagesSplitter()
    private val messagesProcessor: UntypedCometMessagesProcessorsCore =
        UntypedCometMessagesProcessorsCore(
            resourcesService,
            eventBusService,
            messagesDb,
            roomsDb,
            conferenceDb,
            instantMessagingService,
            contactFacadeService,
            contactsDb,
            invitationDbService,
            notificationWebService,
            screensRouter,
            screensRouterPending,
            keyValueStorageService,
            messageCheckingService,
            callDetectionService,
            notificationsService,
            systemStateMonitoringService,
            messageParser,
            paramsStorage
        )


    /**
     * Both values go into lateinit fields that run depends on, so this must be called before
     * start.
     */
    override fun init(
        sessionToken: String,
        onCoreStoppedCallback: () -> Unit
    ) {
        this.sessionToken = sessionToken
        this.onCoreStoppedCallback = onCoreStoppedCallback
    }

    /**
     * Each call creates a new thread that runs this same object.
     */
    override fun start() {
        isStopped = false
        thread = Thread(this, "comet-working-thread")
        thread!!.start()
    }

    /**
     * This does nothing when no thread is running. isStopped is set before the interrupt so that
     * the IOException handler and the finally block treat the resulting failure as requested: no
     * error reason is recorded and the callback is skipped.
     */
    override fun stop() {
        thread?.let {
            isStopped = true
            it.interrupt()
            thread = null
        }
    }

    /**
     * Any exception leaves both loops, so run ends after the first failure. The outer loop
     * reconnects only when the inner loop exits normally while isStopped is still false.
     */
    override fun run() {
        try {
            while (!isStopped) {
                // The values are added as query parameters, not HTTP headers. Only spaces in the
                // user agent are escaped, as %20, and the other values are appended as they are.
                val url = this.url
                    .addHeader("session", sessionToken)
                    .addHeader("busId", BUS_ID)
                    .addHeader(
                        "User-Agent",
                        Constants.USER_AGENT.replace(" ", "%20")
                    )
                val connection = (url.openConnection() as HttpsURLConnection).apply {
                    this.connectTimeout = Constants.CONNECTION_TIMEOUT
                    this.readTimeout = Constants.RECEIVE_TIMEOUT
                }
                this.connection = connection
                // Getting the input stream sends the request, so the listener is told about the
                // connection only after it has succeeded.
                stream = connection.inputStream
                cometStateListener.onCometConnectionEstablished()

                // The detector gets the live connection, and the finally block closes the detector
                // on every exit.
                connectionLifeDetector.attachConnection(connection)
                while (!Thread.currentThread().isInterrupted && thread != null && !isStopped) {
                    // A null result means no complete XML string is available yet, so the loop
                    // checks the stop conditions again and reads once more.
                    val xmlString = dataAccumulator.readXmlString(stream!!) ?: continue
                    // HINT: xml processing
                    rawDataProcessor
                        .processXmlString(xmlString)
                        .forEach { document ->
                            splitter
                                .processXmlDocument(document)
                                .forEach {
                                    // Messages are handled on this worker thread, in document
                                    // order and in order within each document.
                                    messagesProcessor.processMessage(it)
                                }
                        }
                }
            }
        } catch (e: InterruptedException) {
            // An interrupt ends the worker without setting destroyReason.
            Logger.logException(e)
        } catch (e: SessionTerminatedException) {
            Logger.log("COMET_SERVICE", "Session has been terminated")
            destroyReason = CometServiceDestroyReason.SESSION_TERMINATED
        } catch (e: InvalidTokenException) {
            Logger.logException(e)
            Logger.log("COMET_SERVICE", "Invalid token")
            destroyReason = CometServiceDestroyReason.INVALID_TOKEN
        } catch (e: IOException) {
            // After stop, an IOException from the interrupted or closed stream is expected, so it
            // is ignored.
            if (!isStopped) {
                Logger.logException(e)
                Logger.log("COMET_SERVICE", "Network connection error")
                destroyReason = CometServiceDestroyReason.NETWORK_ERROR
                try {
                    // This one-second pause runs before the finally block, so the stopped callback
                    // is delayed by a second after a network error.
                    Thread.sleep(1000)
                } catch (ie: InterruptedException) {
                    Logger.logException(ie)
                }
            }
        } catch (e: Exception) {
            Logger.log("COMET_UNHANDLED", "Unhandled error")
            Logger.logException(e)
            destroyReason = CometServiceDestroyReason.UNHANDLED_ERROR
        } finally {
            // Cleanup runs on every exit path, including normal completion after stop.
            connectionLifeDetector.close()
            try {
                stream?.close()
                connection?.disconnect()
            } catch (e: Exception) {
                // A failure while closing is only logged, and the fields are still cleared below.
                Logger.log("COMET_SERVICE", e.message ?: "Failed to close comet stream when shutdown")
            }
            stream = null
            connection = null
            // The callback runs on the worker thread for every exit that stop did not cause,
            // including an interrupt with isStopped still false.
            if (!isStopped) {
                onCoreStoppedCallback.invoke()
            }
        }
        Logger.log("COMET_SERVICE", "Comet thread completed")
    }

    private fun URL.addHeader(name: String, value: String) =
        URL(toString() + "&${name}=${value}")
}
