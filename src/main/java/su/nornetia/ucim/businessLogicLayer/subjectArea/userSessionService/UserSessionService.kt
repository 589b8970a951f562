/*
 * Manages the user's server session. It obtains a session by checking the server API version and
 * then either rejoining with the stored session token or logging in from scratch. On success it
 * records the session data in paramsStorage, starts the comet connection and synchronization, and
 * on logout it tears all of that down. Manual logins run on the caller's thread; automatic logins
 * run as coroutines launched in loginManager. When an automatic login fails, it either waits for a
 * network change or schedules a retry 15 seconds later through networkStateTimerManager.
 * paramsStorage.state is the shared field that guards against starting overlapping background
 * logins. Comet destroy callbacks and app or network events, delivered through the event bus
 * proxy, feed back into relogin, logout or an app restart.
 */
package su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService

import android.content.Context
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import su.nornetia.services.logger.Logger
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ApplicationScope
import su.nornetia.ucim.businessLogicLayer.application.checkVersionService.CheckVersionServiceInterface
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.application.monitoring.network.NetworkStateMonitorInterface
import su.nornetia.ucim.businessLogicLayer.application.updateAppService.UpdateAppService
import su.nornetia.ucim.businessLogicLayer.device.files.fileSystemService.FileSystemServiceInterface
import su.nornetia.ucim.businessLogicLayer.firebase.crashlytics.CrashlyticsServiceInterface
import su.nornetia.ucim.businessLogicLayer.firebase.notifications.FirebaseTokenRegistrationInterface
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.logOutService.LogOutWebService
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.loginService.LoginWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.common.CommonDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.backgroundWorker.SyncBackgroundWorker
import su.nornetia.ucim.businessLogicLayer.subjectArea.messagesSynchronization.tasksGenerator.SynchronizationTasksGeneratorRunInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageInterface
import su.nornetia.ucim.businessLogicLayer.utils.dateTimeService.DateTimeServiceUpdateDeltaInterface
import su.nornetia.ucim.businessLogicLayer.utils.sendMessageChecking.MessageCheckingServiceInterface
import su.nornetia.ucim.helpers.coroutines.managers.background.CoroutinesBackgroundManager
import su.nornetia.ucim.modelLayer.entities.CurrentUser
import su.nornetia.ucim.modelLayer.entities.MediaPreset
import su.nornetia.ucim.modelLayer.entities.MediaQuality
import su.nornetia.ucim.modelLayer.entities.UserCredentialsInfo
import su.nornetia.ucim.modelLayer.enums.AppState
import su.nornetia.ucim.modelLayer.enums.CheckApiVersionResult
import su.nornetia.ucim.modelLayer.enums.CometServiceDestroyReason
import su.nornetia.ucim.modelLayer.enums.LoginOperationResult
import su.nornetia.ucim.modelLayer.enums.NetworkConnectionType
import su.nornetia.ucim.modelLayer.enums.UserSessionNotification
import su.nornetia.ucim.modelLayer.eventBus.AppStateChangeEvent
import su.nornetia.ucim.modelLayer.eventBus.NetworkStateChangeEvent
import su.nornetia.ucim.modelLayer.eventBus.UserSessionEvent
import su.nornetia.ucim.modelLayer.soap.ServerCommunicationException
import su.nornetia.ucim.modelLayer.soap.ServerCommunicationExceptionCode
import su.nornetia.ucim.modelLayer.soap.mappers.map
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterInterface
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.ScreensRouterPendingInterface
import su.nornetia.ucim.soap.lowLevel.generated.login.dto.ProtocolFamily
import su.nornetia.ucim.soap.lowLevel.generated.login.dto.SystemSettingsConstants
import su.nornetia.ucim.soap.lowLevel.generated.login.dto.UserSessionInfoDTO
import su.nornetia.ucim.soap.lowLevel.generated.media.dto.MediaPresetLevel

/**
 * One instance per application scope; it is both the comet state listener and the session-managing
 * entry point used by the rest of the app.
 */
@ApplicationScope
class UserSessionService @Inject constructor(
    private val appContext: Context,
    private val loginService: LoginWebServiceInterface,
    private val checkVersionService: CheckVersionServiceInterface,
    private val keyValueStorageService: KeyValueStorageServiceInterface,
    private val dbService: CommonDbServiceInterface,
    private val cometCalls: UserSessionServerCometCallsInterface,
    private val dateTimeService: DateTimeServiceUpdateDeltaInterface,
    private val networkStateMonitor: NetworkStateMonitorInterface,
    private val firebaseTokenRegistration: FirebaseTokenRegistrationInterface,
    private val paramsStorage: UserSessionParamsStorageInterface,
    private val logOutWebService: LogOutWebService,
    eventBusService: EventBusServiceInterface,
    private val screensRouterPending: ScreensRouterPendingInterface,
    private val fileSystemService: FileSystemServiceInterface,
    private val crashlyticsService: CrashlyticsServiceInterface,
    private val screensRouter: ScreensRouterInterface,
    private val synchronizationTasksGenerator: SynchronizationTasksGeneratorRunInterface,
    private val messageCheckingService: MessageCheckingServiceInterface,
) : CometStateListenerInterface, UserSessionManagingInterface {

    companion object {
        /**
         * Tag passed to every Logger.log call in this class, so the whole login flow can be
         * filtered as one stream.
         */
        const val LOG_TAG = "LOGIN_PROCESS"
    }

    /**
     * Built in init so its callbacks can call this instance's handlers; its listen flags are
     * switched on while waiting for the network or after a successful login, and switched off when
     * a network retry starts or on logout.
     */
    private var eventBusProxy: UserSessionServerEventBusProxy
    /**
     * Set by SLEEP and cleared by WAKEUP app events; while it is true, loginAsync refuses to start
     * and resets the login state to UNDEFINED.
     */
    private var isInSleep = false
    /**
     * Runs the automatic login coroutine as well as terminate and session-terminated handling;
     * cancelAndRestart is called before each automatic attempt and on logout, and the attempts
     * check isActive so they don't act after such a cancellation.
     */
    private val loginManager = CoroutinesBackgroundManager()
    /**
     * Kept apart from loginManager, so cancelAndRestart on the login manager leaves a pending
     * 15-second retry timer untouched.
     */
    private val networkStateTimerManager = CoroutinesBackgroundManager()

    /**
     * The two lambdas forward network and app state events to the private handlers further down.
     */
    init {
        eventBusProxy = UserSessionServerEventBusProxy(
            eventBusService,
            { onNetworkStateChangeEvent(it) },
            { onAppStateChangeEvent(it) },
        )
    }

    /**
     * True only in LOGGED_IN, so a session opened by loginBrief (LOGGED_IN_BRIEF) reports false;
     * shares the monitor with doOnLoginSuccess, so the call waits while a successful login is
     * being recorded.
     */
    @Synchronized
    override fun isConnected(): Boolean = paramsStorage.state == LoginState.LOGGED_IN

    /**
     * Blocking manual login that makes network calls on the caller's thread; failures are only
     * returned, never passed to doOnLoginFail, and exceptions other than
     * ServerCommunicationException propagate to the caller.
     */
    override fun login(userCredentials: UserCredentialsInfo): LoginOperationResult =
        this.loginInternal(userCredentials, LoginWay.MANUAL)

    /**
     * Returns true only when a background attempt was actually launched.
     */
    override fun loginAsync(userCredentials: UserCredentialsInfo): Boolean {
        Logger.log(LOG_TAG, "loginInBackground")
        // Resetting to UNDEFINED here lets the WAKEUP handler start the login later, because it
        // only acts when the state is UNDEFINED.
        if (isInSleep) {
            paramsStorage.state = LoginState.UNDEFINED
            Logger.log(LOG_TAG, "App in a sleep state - do nothing")

            return false
        }

        return loginAsyncInBackground(userCredentials)
    }

    /**
     * Obtains a session the same way as loginInternal but records only the token, host URL and
     * presets, with state LOGGED_IN_BRIEF; it sends no CONNECTING event, starts no comet
     * connection, saves no credentials and does not update the time delta, yet it does start
     * synchronization.
     */
    override fun loginBrief(userCredentials: UserCredentialsInfo): LoginOperationResult {
        crashlyticsService.registerUser(userCredentials.userName, userCredentials.lastUsedServer)
        Logger.log(LOG_TAG, "loginInternal. Start fast login process")

        paramsStorage.lastUserCredentials = userCredentials
        val loginResult = this.getSessionToken(userCredentials)

        if (loginResult.operationResult == LoginOperationResult.SUCCESS) {
            // The non-null assertions hold because getSessionToken fills sessionInfo whenever it
            // reports SUCCESS.
            paramsStorage.sessionToken = loginResult.sessionInfo!!.mSessionId.mId
            paramsStorage.state = LoginState.LOGGED_IN_BRIEF
            paramsStorage.hostUrl = loginResult.sessionInfo!!.mDomain.mHostUrl
            paramsStorage.conferencePresets =
                this.extractConferenceMediaPreset(loginResult.sessionInfo!!)
            paramsStorage.shareScreenPresets =
                this.extractShareScreenMediaPreset(loginResult.sessionInfo!!)
            synchronizationTasksGenerator.startSynchronization()
        }

        return loginResult.operationResult
    }

    /**
     * Acts only when the state is UNDEFINED, so a login that is in progress or already done is
     * left alone; isInSleep is restored afterwards, so the recorded sleep state is unchanged.
     */
    override fun forceLoginInBackground(userCredentials: UserCredentialsInfo): Boolean {
        var startLoginResult = false
        if (paramsStorage.state == LoginState.UNDEFINED) {
            val currentSleepState = isInSleep
            isInSleep = false

            startLoginResult = loginAsyncInBackground(userCredentials)
            isInSleep = currentSleepState
        }

        return startLoginResult
    }

    /**
     * Cancels any pending automatic attempt first, so its isActive checks skip failure handling
     * once the session data has been wiped.
     */
    override suspend fun logout() {
        loginManager.cancelAndRestart()
        doOnLogout()
    }

    override fun onCometConnectionEstablished() {
        // Relays the comet connection coming up to event bus listeners as CONNECTED.
        eventBusProxy.send(UserSessionEvent(this@UserSessionService, UserSessionNotification.CONNECTED))
    }

    override fun onCometServiceDestroy(reason: CometServiceDestroyReason) {
        // Maps each destroy reason to recovery: relogin or wait for the network, a full terminate,
        // a logout followed by the login screen, or simply marking the session as stopped.
        when (reason) {
            CometServiceDestroyReason.INVALID_TOKEN,
            CometServiceDestroyReason.NETWORK_ERROR -> {
                // UNDEFINED is set before calling loginAsync so that loginAsyncInBackground's
                // guard lets the new attempt through; lastUserCredentials must have been stored by
                // an earlier login.
                paramsStorage.state = LoginState.UNDEFINED

                if (networkStateMonitor.connectionType != NetworkConnectionType.NO_CONNECTION) {
                    loginAsync(paramsStorage.lastUserCredentials!!)
                } else {
                    // With no connection it announces NO_CONNECTION and enables network events, so
                    // onNetworkStateChangeEvent starts the relogin once a connection appears.
                    eventBusProxy.send(UserSessionEvent(this@UserSessionService, UserSessionNotification.NO_CONNECTION))
                    eventBusProxy.listenNetworkStateChangeEvents = true
                }
            }
            CometServiceDestroyReason.UNHANDLED_ERROR -> {
                // terminate is a suspend function, so it runs in a coroutine; it logs out and then
                // restarts the app.
                loginManager.launchInBackground { terminate() }
            }
            CometServiceDestroyReason.SESSION_TERMINATED -> {
                loginManager.launchInBackground {
                    // true skips the push-token logout in doOnLogout, but server logout and the
                    // local wipe still run before the login screen is shown with
                    // SESSION_TERMINATED.
                    doOnLogout(true)
                    screensRouter.moveToLogin(LoginOperationResult.SESSION_TERMINATED)
                }
            }
            CometServiceDestroyReason.ON_STOP -> {
                // Only the state and a notification change; credentials and token stay, so WAKEUP
                // can log in again from the UNDEFINED state.
                paramsStorage.state = LoginState.UNDEFINED
                eventBusProxy.send(UserSessionEvent(this@UserSessionService, UserSessionNotification.APP_STOPPED))
            }
        }
    }

    /**
     * Guard against overlapping background logins. For example, state IN_PROGRESS returns false
     * and launches nothing, while UNDEFINED or LOGGED_IN_BRIEF passes the guard and returns true,
     * because tryToLoginWithoutCheck always reports true.
     */
    private fun loginAsyncInBackground(userCredentials: UserCredentialsInfo): Boolean {
        var startLoginResult = false

        if (!arrayOf(LoginState.IN_PROGRESS, LoginState.LOGGED_IN).contains(paramsStorage.state)) {
            Logger.log(LOG_TAG, "play login")

            // The state is set before the coroutine launches, so a second call arriving meanwhile
            // sees IN_PROGRESS and backs off.
            paramsStorage.state = LoginState.IN_PROGRESS
            startLoginResult = tryToLoginWithoutCheck(userCredentials, false)
        } else {
            Logger.log(LOG_TAG, "Already logged in or login in progress - do nothing")
        }

        return startLoginResult
    }

    /**
     * Shared by manual and automatic logins; loginWay only affects the update service and
     * background worker setup inside doOnLoginSuccess.
     */
    private fun loginInternal(userCredentials: UserCredentialsInfo, loginWay: LoginWay): LoginOperationResult {
        crashlyticsService.registerUser(userCredentials.userName, userCredentials.lastUsedServer)
        Logger.log(LOG_TAG, "loginInternal. Start login process")
        eventBusProxy.send(UserSessionEvent(this@UserSessionService, UserSessionNotification.CONNECTING))

        // Credentials are stored before the server call, so even a failed attempt leaves them
        // available for network-triggered retries and comet relogins.
        paramsStorage.lastUserCredentials = userCredentials
        val loginResult = this.getSessionToken(userCredentials)

        if (loginResult.operationResult == LoginOperationResult.SUCCESS) {
            // doOnLoginSuccess sets state LOGGED_IN under the monitor; the presets below are
            // stored afterwards, outside it.
            doOnLoginSuccess(
                userCredentials,
                loginResult.sessionInfo!!,
                loginResult.timestampBeforeLogin!!,
                loginWay
            )
            paramsStorage.conferencePresets = extractConferenceMediaPreset(loginResult.sessionInfo!!)
            paramsStorage.shareScreenPresets = extractShareScreenMediaPreset(loginResult.sessionInfo!!)
        }

        return loginResult.operationResult
    }

    /**
     * Returns a LoginResult whose sessionInfo and timestamp are filled only on SUCCESS; server
     * errors become result codes, and any other exception is rethrown.
     */
    private fun getSessionToken(userCredentials: UserCredentialsInfo): LoginResult {
        return try {
            // Runs before any login call; a ServerCommunicationException thrown here is mapped by
            // the catch block like one from the login itself.
            val apiCheckResult = checkVersionService.checkServerApiVersion(userCredentials.lastUsedServer)

            Logger.log(LOG_TAG, "loginInternal. apiCheckResult: ${apiCheckResult}")

            when (apiCheckResult) {
                CheckApiVersionResult.COMPATIBLE -> {
                    // Taken right before the request that produces the session, and refreshed
                    // before each later request, so doOnLoginSuccess can bracket the server
                    // timestamp with this value and the time of the reply.
                    var beforeCallTimestamp = Date()
                    val loginResult = if (paramsStorage.sessionToken == null) {
                        Logger.log(LOG_TAG, "loginInternal. No session token. Try to login from the scratch")
                        loginService.login(userCredentials)
                    } else {
                        Logger.log(LOG_TAG, "loginInternal. Try to restore session")

                        beforeCallTimestamp = Date()
                        // Tries to resume the stored session instead of creating a new one.
                        val joinSessionResult = loginService.joinToSession(userCredentials.lastUsedServer, paramsStorage.sessionToken!!)

                        when {
                            joinSessionResult.result != null -> {
                                Logger.log(LOG_TAG, "loginInternal. ...success")
                                joinSessionResult.result!!
                            }
                            (joinSessionResult.exception as? ServerCommunicationException)?.code == ServerCommunicationExceptionCode.INVALID_SESSION_TOKEN -> {
                                beforeCallTimestamp = Date()
                                Logger.log(LOG_TAG, "loginInternal. ...fail! Try to login from the scratch")
                                loginService.login(userCredentials)
                            }
                            else -> throw joinSessionResult.exception!!
                        }
                    }
                    // Both the rejoin path and the fresh-login path end here as SUCCESS with the
                    // DTO and the timestamp of the call that produced it.
                    LoginResult(LoginOperationResult.SUCCESS, loginResult, beforeCallTimestamp)
                }
                // An API mismatch produces no session; doOnLoginFail treats both mismatch codes as
                // fatal and terminates.
                CheckApiVersionResult.OBSOLETED_SERVER -> {
                    LoginResult(LoginOperationResult.INVALID_API_OBSOLETED_SERVER)
                }
                CheckApiVersionResult.OBSOLETED_CLIENT -> {
                    LoginResult(LoginOperationResult.INVALID_API_OBSOLETED_CLIENT)
                }
            }
        } catch (ex: Exception) {
            // Every failure is logged; non-server exceptions reach the caller, and in the
            // automatic path tryToLoginWithoutCheck treats them as unhandled, which leads to the
            // server-unavailable retry.
            Logger.logException(ex)

            if (ex !is ServerCommunicationException) {
                throw ex
            }

            // Each listed code maps to the LoginOperationResult of the same name; any other code
            // becomes UNCLASSIFIED_ERROR, which reaches the else branch of doOnLoginFail.
            when (ex.code) {
                ServerCommunicationExceptionCode.NETWORK -> {
                    LoginResult(LoginOperationResult.NETWORK_ERROR)
                }
                ServerCommunicationExceptionCode.INTERNAL_SERVER -> {
                    LoginResult(LoginOperationResult.INTERNAL_SERVER_ERROR)
                }
                ServerCommunicationExceptionCode.INVALID_USER_NAME_OR_PASSWORD -> {
                    LoginResult(LoginOperationResult.INVALID_USER_NAME_OR_PASSWORD)
                }
                ServerCommunicationExceptionCode.EXCEEDED_MAX_COUNT_WEB_SESSION -> {
                    LoginResult(LoginOperationResult.EXCEEDED_MAX_COUNT_WEB_SESSION)
                }
                ServerCommunicationExceptionCode.NUMBER_OF_ATTEMPTS_EXCEEDED -> {
                    LoginResult(LoginOperationResult.NUMBER_OF_ATTEMPTS_EXCEEDED)
                }
                ServerCommunicationExceptionCode.USER_LOCKED -> {
                    LoginResult(LoginOperationResult.USER_LOCKED)
                }
                ServerCommunicationExceptionCode.SAME_EMAIL_COLLISION -> {
                    LoginResult(LoginOperationResult.SAME_EMAIL_COLLISION)
                }
                else -> LoginResult(LoginOperationResult.UNCLASSIFIED_ERROR)
            }
        }
    }

    /**
     * Has no state guard of its own: loginAsyncInBackground checks state before calling it, while
     * network retries call it directly. With usePause, the attempt waits 2000 ms before calling
     * loginInternal.
     */
    private fun tryToLoginWithoutCheck(userCredentials: UserCredentialsInfo, usePause: Boolean): Boolean {
        val pauseTime = if (usePause) TimeUnit.SECONDS.toMillis(2) else 0L

        loginManager.cancelAndRestart()
        loginManager.launchInBackground {
            // delay is cancellable, so cancelAndRestart during the pause drops the attempt before
            // any server call.
            delay(pauseTime)
            try {
                val result = loginInternal(userCredentials, LoginWay.AUTO)

                // On success everything has already been done inside loginInternal; failures are
                // handled only if this coroutine was not cancelled meanwhile.
                if (this.isActive && result != LoginOperationResult.SUCCESS) {
                    this@UserSessionService.doOnLoginFail(result, false)
                }
            } catch (ex: Exception) {
                // Unexpected exceptions are handled as unhandled, which leads to the
                // server-unavailable retry rather than a terminate.
                Logger.logException(ex)
                if (this.isActive) {
                    this@UserSessionService.doOnLoginFail(null, true)
                }
            }
        }

        return true
    }

    /**
     * tokenUnregistered=true skips firebaseTokenRegistration.processLogout; everything else runs
     * in both cases.
     */
    private suspend fun doOnLogout(tokenUnregistered: Boolean = false) {
        Logger.log(LOG_TAG, "logout")

        // An exception from any of the three steps skips the rest of them and is logged, but the
        // finally block still does the server logout and the local wipe.
        try {
            synchronizationTasksGenerator.cancelSynchronization()
            SyncBackgroundWorker.removeWorker()
            if (!tokenUnregistered) {
                firebaseTokenRegistration.processLogout()
            }
        } catch (e: Exception) {
            Logger.log(LOG_TAG, "Can't remove FCM token. The reason is: ${e.message}")
        } finally {
            try {
                // Server logout failures are only logged, so the local cleanup below always gets
                // to run.
                logOutWebService.logOutFromServer()
            } catch (e: Exception) {
                Logger.log(LOG_TAG, "Failed to server logout: ${e.message}")
            }
            // Switched off before lastUserCredentials is cleared; the WAKEUP branch of
            // onAppStateChangeEvent dereferences those credentials.
            eventBusProxy.listenAppStateChangeEvents = false
            cometCalls.stop()

            // A null token makes the next getSessionToken do a fresh login, and UNDEFINED lets the
            // next loginAsync pass its guard.
            paramsStorage.sessionToken = null
            keyValueStorageService.removeUserPassword()
            keyValueStorageService.removeCurrentUserInfo()
            paramsStorage.lastUserCredentials = null
            paramsStorage.state = LoginState.UNDEFINED
            paramsStorage.mediaServerAddressMap = null
            paramsStorage.iceServers = null
            paramsStorage.hostUrl = null

            // Wipes the local database, cached images, uploads and temp files, and unsaved
            // messages, so nothing from this user is left for the next one.
            dbService.clearAll()
            fileSystemService.clearDirectory(fileSystemService.getImagesLoaderCacheDirectory())
            fileSystemService.clearDirectory(fileSystemService.getUploadingFilesDirectory())
            fileSystemService.clearDirectory(fileSystemService.getTempFilesDirectory())

            messageCheckingService.clearUnsavedMessages()
        }
    }

    /**
     * Synchronized with isConnected; records the server session and then starts the comet
     * connection, push registration, update checks and synchronization.
     */
    @Synchronized
    private fun doOnLoginSuccess(
        userCredentials: UserCredentialsInfo,
        loginResult: UserSessionInfoDTO,
        timestampBeforeCall: java.util.Date,
        loginWay: LoginWay
    ) {
        Logger.log(LOG_TAG, "doOnLoginSuccess. Success!")

        // Uses the timestamps taken before and after the call together with the server's timestamp
        // to update the client-server time delta.
        dateTimeService.updateTimestampDelta(timestampBeforeCall, Date(), loginResult.mTimestamp)
        keyValueStorageService.saveUserCredentials(userCredentials)
        val userProfile = loginResult.mProfile
        keyValueStorageService.saveCurrentUserInfo(
            CurrentUser(
                userProfile.mId.mId,
                userProfile.mName,
                userProfile.mPrimaryPhone?.mContent,
                userProfile.mPrimaryEmail?.mContent,
                userProfile.mAvatarResource?.mId
            )
        )

        // Settings arrive as strings and are saved only when present. For example, "25" is saved
        // as 25, while a non-numeric value makes parseInt throw, which aborts the rest of this
        // method.
        val maxUploadFileSize = loginResult.mClientSettings.mSettings[SystemSettingsConstants(SystemSettingsConstants.Value.MAX_UPLOAD_FILE_SIZE_IN_MB)]
        if (maxUploadFileSize != null) {
            keyValueStorageService.saveMaxUploadFileSize(Integer.parseInt(maxUploadFileSize))
        }

        val minPasswordLength = loginResult.mClientSettings.mSettings[SystemSettingsConstants(SystemSettingsConstants.Value.MIN_PASSWORD_LENGTH)]
        if (minPasswordLength != null) {
            keyValueStorageService.saveMinPasswordLength(Integer.parseInt(minPasswordLength))
        }
        val fullDomainUsersSearch = loginResult.mClientSettings.mSettings[SystemSettingsConstants(SystemSettingsConstants.Value.FULL_DOMAIN_USERS_SEARCH)]
        if (fullDomainUsersSearch != null) {
            // toBoolean yields true only for "true" in any letter case; any other text is saved as
            // false.
            keyValueStorageService.saveFullDomainUsersSearch(fullDomainUsersSearch.toBoolean())
        }
        val iceCandidateGatheringTimeout = loginResult.mClientSettings.mSettings[SystemSettingsConstants(SystemSettingsConstants.Value.WEBRTC_CANDIDATE_DISCOVERY_TIMEOUT)]
        if (iceCandidateGatheringTimeout != null) {
            // toLong throws on non-numeric text, which aborts the rest of this method like the
            // parseInt calls above.
            keyValueStorageService.saveIceCandidateGatheringTimeout(iceCandidateGatheringTimeout.toLong())
        }
        // Token and state are written only after the settings above have parsed; LOGGED_IN then
        // makes isConnected true and blocks new background logins.
        paramsStorage.sessionToken = loginResult.mSessionId.mId
        paramsStorage.state = LoginState.LOGGED_IN
        loginResult.mClientSettings?.let {
            paramsStorage.iceServers = loginResult.mClientSettings.mIceServers?.map { iceServer -> iceServer.map() }
            // LinkedHashMap keeps the server's key order; each server pair becomes a Kotlin Pair
            // of its two values.
            paramsStorage.mediaServerAddressMap = LinkedHashMap<String, Pair<String, String>>().apply {
                loginResult.mClientSettings.mMediaServerAddressMap.forEach { (k, serverPair) ->
                    this[k] = Pair(serverPair.mA, serverPair.mB)
                }
            }
        }
        paramsStorage.hostUrl = loginResult.mDomain.mHostUrl
        // App state events are needed from now on for SLEEP, WAKEUP and APP_DESTROYED handling.
        eventBusProxy.listenAppStateChangeEvents = true

        // A running comet connection is kept and reported as ALREADY_CONNECTED; otherwise comet
        // starts with the token that was just stored.
        if (cometCalls.isRunning()) {
            eventBusProxy.send(
                UserSessionEvent(
                    this@UserSessionService,
                    UserSessionNotification.ALREADY_CONNECTED
                )
            )
        } else {
            cometCalls.start(paramsStorage.sessionToken!!)
        }

        firebaseTokenRegistration.processLogin()
        // The second argument is true only for a manual login.
        UpdateAppService.start(appContext, loginWay == LoginWay.MANUAL)

        synchronizationTasksGenerator.startSynchronization()
        // The periodic background worker is set up only after a manual login; automatic relogins
        // rely on it already existing.
        if (loginWay == LoginWay.MANUAL) SyncBackgroundWorker.setupWorker()
    }

    /**
     * Called only from the automatic login path; it chooses between waiting for the network, a
     * timed retry and a terminate.
     */
    private suspend fun doOnLoginFail(operationResult: LoginOperationResult?, hasUnhandledException: Boolean) {
        val connectionType = networkStateMonitor.connectionType
        Logger.log(LOG_TAG, "doOnLoginFail. OperationResult is: ${operationResult}; connectionType: $connectionType")
        if (hasUnhandledException) {
            // An unexpected exception is treated like an unreachable server: SERVER_UNAVAILABLE
            // and a retry after 15 seconds.
            this.processServerUnavailableEvent(connectionType)
        } else {
            when (operationResult) {
                LoginOperationResult.NETWORK_ERROR -> {
                    // With no connection it just waits for a network event. With a connection it
                    // enables network events and also starts the timer, so either one can trigger
                    // the next attempt.
                    if (connectionType == NetworkConnectionType.NO_CONNECTION) {
                        Logger.log(LOG_TAG, "doOnLoginFail. Waiting for connection...")
                        eventBusProxy.send(UserSessionEvent(this@UserSessionService, UserSessionNotification.NO_CONNECTION))
                        eventBusProxy.listenNetworkStateChangeEvents = true
                    } else {
                        eventBusProxy.listenNetworkStateChangeEvents = true
                        Logger.log(LOG_TAG, "doOnLoginFail. Try to reconnect in 15 seconds")
                        this.processServerUnavailableEvent(connectionType)
                    }
                }
                LoginOperationResult.INTERNAL_SERVER_ERROR -> {
                    Logger.log(LOG_TAG, "doOnLoginFail. Try to reconnect in 15 seconds")
                    this.processServerUnavailableEvent(connectionType)
                }
                // These results won't change by retrying, so the session is wiped and the app
                // restarted.
                LoginOperationResult.INVALID_API_OBSOLETED_SERVER,
                LoginOperationResult.INVALID_API_OBSOLETED_CLIENT,
                LoginOperationResult.INVALID_USER_NAME_OR_PASSWORD,
                LoginOperationResult.EXCEEDED_MAX_COUNT_WEB_SESSION,
                LoginOperationResult.NUMBER_OF_ATTEMPTS_EXCEEDED,
                LoginOperationResult.USER_LOCKED,
                LoginOperationResult.SAME_EMAIL_COLLISION -> {
                    Logger.log(LOG_TAG, "doOnLoginFail. Terminate")
                    terminate()
                }
                else -> {
                    // Reached by UNCLASSIFIED_ERROR or a null result; the exception is thrown
                    // inside the login coroutine.
                    Logger.log(LOG_TAG, "Unsupported operation")
                    throw UnsupportedOperationException("This code is not supported: $operationResult")
                }
            }
        }
    }

    /**
     * After 15 seconds it feeds a synthetic network event carrying the connection type captured at
     * failure time, so the retry goes through onNetworkStateChangeEvent. Together with its
     * 2-second pause, the next login call starts about 17 seconds after the failure.
     */
    private fun processServerUnavailableEvent(connectionType: NetworkConnectionType) {
        eventBusProxy.send(UserSessionEvent(this@UserSessionService, UserSessionNotification.SERVER_UNAVAILABLE))
        networkStateTimerManager.launchInBackground {
            delay(TimeUnit.SECONDS.toMillis(15))
            onNetworkStateChangeEvent(NetworkStateChangeEvent(this@UserSessionService, connectionType))
        }
    }

    /**
     * The finally block ensures the app restarts even if the logout cleanup throws.
     */
    private suspend fun terminate() {
        Logger.log(LOG_TAG, "terminate")
        try {
            this.doOnLogout()
        } catch (ex: Exception) {
            Logger.logException(ex)
        } finally {
            restartApp()
        }
    }

    private fun restartApp() {
        screensRouterPending.restartApp()
    }

    /**
     * Starts a retry only when some connection exists and credentials were stored; network events
     * are switched off first, so one change triggers one attempt.
     */
    private fun onNetworkStateChangeEvent(event: NetworkStateChangeEvent) {
        val state = event.connectionType

        Logger.log(LOG_TAG, "onNetworkStateChangeEvent: $state")

        if (state != NetworkConnectionType.NO_CONNECTION && paramsStorage.lastUserCredentials != null) {
            Logger.log(LOG_TAG, "onNetworkStateChangeEvent - try to login")

            eventBusProxy.listenNetworkStateChangeEvents = false
            // This bypasses loginAsyncInBackground's state guard and runs with the 2-second pause.
            tryToLoginWithoutCheck(paramsStorage.lastUserCredentials!!, true)
        }
    }

    private fun onAppStateChangeEvent(event: AppStateChangeEvent) {
        Logger.log(LOG_TAG, "onAppStateChangeEvent: ${event.state}; Login state: ${paramsStorage.state}")

        when (event.state) {
            // Only the comet connection is stopped; the session data is kept.
            AppState.APP_DESTROYED -> {
                cometCalls.stop()
            }
            AppState.SLEEP -> {
                isInSleep = true
            }
            AppState.WAKEUP -> {
                // Sleep is cleared before loginAsync so its sleep check lets the attempt through;
                // relogin happens only from UNDEFINED, for example after ON_STOP or a login
                // requested while asleep.
                isInSleep = false
                if (paramsStorage.state == LoginState.UNDEFINED) {
                    loginAsync(paramsStorage.lastUserCredentials!!)
                }
            }
            else -> {
                /* Nothing */
            }
        }
    }

    /**
     * Takes only the WEBRTC conference presets and keys each by its converted level; a missing
     * protocol entry or level list yields an empty map.
     */
    private fun extractConferenceMediaPreset(
        userSessionInfo: UserSessionInfoDTO
    ) = userSessionInfo.mClientSettings.mConferencePresets[ProtocolFamily(ProtocolFamily.Value.WEBRTC)]?.mLevels?.map { preset ->
            map(preset.key) to MediaPreset(
                videoMode = MediaQuality(
                    width = preset.value.mVideoMode.mWidth,
                    height = preset.value.mVideoMode.mHeight,
                    fps = preset.value.mVideoMode.mFps
                ),
                videoQuality = preset.value.mVideoQuality,
                minVideoQuality = preset.value.mMinVideoQuality,
                audioQuality = preset.value.mAudioQuality
            )
        }?.toMap() ?: emptyMap()

    /**
     * Same lookup as the conference presets for screen sharing, but each level maps straight to a
     * MediaQuality that includes bandwidth.
     */
    private fun extractShareScreenMediaPreset(
        userSessionInfo: UserSessionInfoDTO
    ) = userSessionInfo.mClientSettings.mScreenSharePresets[ProtocolFamily(ProtocolFamily.Value.WEBRTC)]?.mLevels?.map {
        map(it.key) to MediaQuality(
            width = it.value.mWidth,
            height = it.value.mHeight,
            fps = it.value.mFps,
            bandwidth = it.value.mBandwidth
        )
    }?.toMap() ?: emptyMap()

    /**
     * Converts the login DTO level to the media DTO level of the same name; a null value maps to
     * FINEST.
     */
    private fun map(presetLevel: su.nornetia.ucim.soap.lowLevel.generated.login.dto.MediaPresetLevel): MediaPresetLevel {
        return MediaPresetLevel(
            when (presetLevel.mValue) {
                su.nornetia.ucim.soap.lowLevel.generated.login.dto.MediaPresetLevel.Value.LOWEST -> MediaPresetLevel.Value.LOWEST
                su.nornetia.ucim.soap.lowLevel.generated.login.dto.MediaPresetLevel.Value.LOW -> MediaPresetLevel.Value.LOW
                su.nornetia.ucim.soap.lowLevel.generated.login.dto.MediaPresetLevel.Value.NORMAL -> MediaPresetLevel.Value.NORMAL
                su.nornetia.ucim.soap.lowLevel.generated.login.dto.MediaPresetLevel.Value.FINE -> MediaPresetLevel.Value.FINE
                su.nornetia.ucim.soap.lowLevel.generated.login.dto.MediaPresetLevel.Value.FINEST -> MediaPresetLevel.Value.FINEST
                null -> MediaPresetLevel.Value.FINEST
            }
        )
    }
}
