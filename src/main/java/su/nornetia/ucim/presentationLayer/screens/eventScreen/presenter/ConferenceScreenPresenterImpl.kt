/*
 * Runs a conference screen: it fetches the session's media info from the model, keeps it in
 * mediaInfo, and opens the connections a participant needs. These are a subscribe stream for the
 * main content, an extra subscribe stream for a screen-share or video presentation, a publish
 * stream for the user's own audio and video, and a screen-share stream. Event bus handlers are
 * registered while a view is attached; they patch mediaInfo and then rerun updateSurfacesState,
 * which hands the current flags to ConferenceContentStateResolver. Toggle states come from
 * comparing what the server allows the participant (its mediaState) with what the user asked for
 * (desiredMediaState). The publish stream opens only after the view reports the
 * "CONFERENCE_PERMISSIONS" check as granted.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.presenter

import android.graphics.Point

import androidx.annotation.StringRes

import java.io.IOException
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import su.nornetia.extensions.firstNotNull
import su.nornetia.mvvm.informer.Informer
import su.nornetia.restapi.infrastructure.Result
import su.nornetia.restapi.infrastructure.asSuccess
import su.nornetia.restapi.model.ConferenceSessionMediaInfoRestDTO
import su.nornetia.services.logger.Logger
import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.application.eventBusService.EventBusServiceInterface
import su.nornetia.ucim.businessLogicLayer.application.monitoring.network.NetworkStateMonitorInterface
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.device.audioSource.AudioSourceItem
import su.nornetia.ucim.businessLogicLayer.device.proximitySensor.ProximitySensorManager
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.ServerUrlServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface
import su.nornetia.ucim.helpers.coroutines.CoroutineContextProvider
import su.nornetia.ucim.helpers.mvvm.informing.alertInforming
import su.nornetia.ucim.helpers.mvvm.informing.startCancelButton
import su.nornetia.ucim.helpers.mvvm.informing.MediaProjectionPermissionInforming
import su.nornetia.ucim.helpers.timers.InfiniteIntervalTimer
import su.nornetia.ucim.helpers.timers.Timer
import su.nornetia.ucim.modelLayer.entities.EventMediaInfo
import su.nornetia.ucim.modelLayer.enums.AudioSource
import su.nornetia.ucim.modelLayer.enums.MediaState
import su.nornetia.ucim.modelLayer.enums.NetworkConnectionType
import su.nornetia.ucim.modelLayer.enums.UserSessionNotification
import su.nornetia.ucim.modelLayer.eventBus.AudioDeviceConnectionStateChangeEvent
import su.nornetia.ucim.modelLayer.eventBus.UserSessionEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.conferences.ConferenceSessionParticipantMediaInfo
import su.nornetia.ucim.modelLayer.eventBus.comet.conferences.dto.ConferencePermissions
import su.nornetia.ucim.modelLayer.eventBus.comet.conferences.dto.ConferenceType
import su.nornetia.ucim.modelLayer.eventBus.comet.conferences.dto.EventParticipantRoles.MODERATOR
import su.nornetia.ucim.modelLayer.eventBus.comet.conferences.dto.EventParticipantRoles.SPEAKER
import su.nornetia.ucim.modelLayer.eventBus.comet.conferences.dto.Features
import su.nornetia.ucim.modelLayer.eventBus.comet.conferences.dto.MediaStreamInfo
import su.nornetia.ucim.modelLayer.eventBus.comet.conferences.dto.WebParticipantMediaInfo
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ActiveConferenceSessionChangedEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ConferenceSessionFinishedEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ConferenceSessionFinishedEvent.LeaveConferenceReason
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ConferenceSessionParticipantJoinEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ConferenceSessionParticipantLeaveEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ConferenceSessionParticipantPermissionsChangeEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ConferenceSessionPresentationChangeEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ConferenceSessionPresentationPointerChangeEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ConferenceSessionPresentationStateChangeEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.events.DocumentPresentation
import su.nornetia.ucim.modelLayer.eventBus.comet.events.DocumentPresentationState
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ForwardToAnotherConferenceSessionEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.events.MediaParticipantStateChangedEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.events.MediaRoomStreamChangedEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ParticipantSessionChangeRoleEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.events.PublishPresetsChangedEvent
import su.nornetia.ucim.modelLayer.eventBus.comet.events.ScreenSharePresentation
import su.nornetia.ucim.modelLayer.eventBus.comet.events.StreamType
import su.nornetia.ucim.modelLayer.eventBus.comet.events.VideoPresentation
import su.nornetia.ucim.modelLayer.rest.map
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpCoroutinesPresenterBase
import su.nornetia.ucim.presentationLayer.common.frameworks.permissions.PermissionConsumer
import su.nornetia.ucim.presentationLayer.common.frameworks.permissions.ViewCheckPermissionsInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.dto.MenuItemInfo
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.dto.MuteTogglesState
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.presenter.VideoContentViewModel
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.ConnectionStateChangeListener
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCallConnectionManagers.ConnectionType
import su.nornetia.ucim.presentationLayer.screens.eventScreen.dto.EventControlState.ALLOWED_OFF
import su.nornetia.ucim.presentationLayer.screens.eventScreen.dto.EventControlState.ALLOWED_ON
import su.nornetia.ucim.presentationLayer.screens.eventScreen.dto.EventControlState.FORBIDDEN_OFF
import su.nornetia.ucim.presentationLayer.screens.eventScreen.dto.EventControlState.FORBIDDEN_ON
import su.nornetia.ucim.presentationLayer.screens.eventScreen.dto.EventControlState.HIDDEN
import su.nornetia.ucim.presentationLayer.screens.eventScreen.dto.EventControlState.UNREACHABLE
import su.nornetia.ucim.presentationLayer.screens.eventScreen.dto.ParticipationState.LISTENER_NO_AUDIO_VIDEO
import su.nornetia.ucim.presentationLayer.screens.eventScreen.dto.ParticipationState.NOT_STARTED
import su.nornetia.ucim.presentationLayer.screens.eventScreen.dto.ParticipationState.PARTICIPANT_AUDIO_ONLY
import su.nornetia.ucim.presentationLayer.screens.eventScreen.dto.ParticipationState.PARTICIPANT_AUDIO_VIDEO
import su.nornetia.ucim.presentationLayer.screens.eventScreen.eventConnectionManagers.EventCallParams
import su.nornetia.ucim.presentationLayer.screens.eventScreen.eventConnectionManagers.additional.AdditionalSubscribeConnectionManager
import su.nornetia.ucim.presentationLayer.screens.eventScreen.eventConnectionManagers.publish.PublishConnectionManagerInterface
import su.nornetia.ucim.presentationLayer.screens.eventScreen.eventConnectionManagers.screenShare.ScreenShareConnectionManagerInterface
import su.nornetia.ucim.presentationLayer.screens.eventScreen.eventConnectionManagers.subscribe.SubscribeConnectionManagerInterface
import su.nornetia.ucim.presentationLayer.screens.eventScreen.model.EventScreenModel
import su.nornetia.ucim.presentationLayer.screens.eventScreen.model.EventTogglesState
import su.nornetia.ucim.presentationLayer.screens.eventScreen.view.ConferenceScreenView
import su.nornetia.ucim.presentationLayer.screens.eventScreen.viewModel.EventScreenViewModel

/**
 * Connection managers report back through the ConnectionStateChangeListener methods once this
 * presenter is registered on them. Permission results arrive through the PermissionConsumer
 * methods.
 */
@ActivityScope
class ConferenceScreenPresenterImpl @Inject constructor(
    internal val subscribeConnection: SubscribeConnectionManagerInterface,
    internal val publishConnection: PublishConnectionManagerInterface,
    internal val additionalSubscribeConnection: AdditionalSubscribeConnectionManager,
    internal val screenShareConnection: ScreenShareConnectionManagerInterface,
    internal val viewModel: EventScreenViewModel,
    internal val model: EventScreenModel,
    private val resourcesService: ResourcesServiceInterface,
    private val keyValueStorageService: KeyValueStorageServiceInterface,
    internal val eventBusService: EventBusServiceInterface,
    internal val proximitySensorManager: ProximitySensorManager,
    private val userSessionParams: UserSessionParamsStorageReadInterface,
    coroutineContextProvider: CoroutineContextProvider,
    private val serverUrlServiceInterface: ServerUrlServiceInterface,
    private val informer: Informer,
    private val networkStateMonitor: NetworkStateMonitorInterface
) : MvpCoroutinesPresenterBase<ConferenceScreenView>(coroutineContextProvider),
    EventScreenPresenter,
    PermissionConsumer,
    ConnectionStateChangeListener {

    /**
     * Built after every successful media info fetch. The own speaker publish URL fills both URL
     * slots, and the screen-share path copies it with another publish URL and media state.
     */
    lateinit var eventCallParams: EventCallParams
    /**
     * Gates the surface tap handlers. It starts as the subscribe connection's open state on attach
     * and becomes true once startConnection ends, whether or not the fetch succeeded.
     */
    private var isControlsEnabled = false

    /**
     * Local mirror of the server's session state that event handlers edit in place. Reading it
     * before the first successful fetch throws, which is why most handlers check isInitialized
     * first.
     */
    lateinit var mediaInfo: EventMediaInfo

    /**
     * One minute in milliseconds (60000), the unit for the duration label and its timer.
     */
    private val minute = 1000L * 60L
    /**
     * How long an error popup stays visible before launchWithDelay hides it.
     */
    private val TOOLTIP_SHOW_TIME = 3000L
    /**
     * What the user wants to send, kept apart from what the server allows. It starts as audio only
     * and is reset to AUDIO on role changes.
     */
    internal var desiredMediaState = MediaState.AUDIO
    /**
     * Decides which stream takes the main surface and which takes the preview. A preview tap flips
     * it, and every new presentation sets it back to true.
     */
    private var isMainContentShownInPIP: Boolean = true

    /**
     * Shares the connections and view model with this presenter. update picks what each surface
     * shows, and reset drops whatever it last applied so the next update redraws everything.
     */
    private val contentStateResolver = ConferenceContentStateResolver(
        subscribeConnection = subscribeConnection,
        additionalSubscribeConnection = additionalSubscribeConnection,
        serverUrlServiceInterface = serverUrlServiceInterface,
        viewModel = viewModel
    )

    /**
     * The server-side state for the current user, or NONE when the user is not in the participant
     * list.
     */
    private fun getAllowedMediaState(): MediaState {
        return getCurrentParticipant()?.mediaState ?: MediaState.NONE
    }

    private fun getEventTogglesState(): EventTogglesState {
        return calculateEventToggleStates()
    }

    /**
     * Non-webinar sessions always allow streaming, and webinars allow it only to moderators and
     * speakers. The roles lookup runs first in every case, so the current participant and its
     * roles must be present even for non-webinars.
     */
    private fun isUserAllowedToStream(): Boolean {
        val hasStreamingRole = getCurrentParticipant()?.eventParticipantRoles!!
            .any { listOf(MODERATOR, SPEAKER).contains(it) }
        return !(isWebinar && !hasStreamingRole)
    }

    /**
     * On the first attach the session is started from model.conferenceSessionId. On later attaches
     * the connections already exist, so only the surfaces are redrawn after the resolver's cached
     * state is dropped.
     */
    override fun onViewAttached(args: Array<out Any?>, isFirstTime: Boolean) {
        viewModel.attachView(view!!)
        eventBusService.register(this)
        isControlsEnabled = subscribeConnection.isOpened
        launchSafe {
            if (isFirstTime) {
                startConnection(model.conferenceSessionId!!)
            } else {
                forceUpdateSurfacesState()
            }
        }
    }

    /**
     * Takes each connection's video view off the surfaces before the view model lets go of the
     * view. The bus is then unregistered so no handler runs without a view.
     */
    override fun onViewDetached() {
        subscribeConnection.videoView?.let { viewModel.run.setMainSurface(it, false) }
        publishConnection.videoView?.let { viewModel.run.setPreviewSurface(it, false) }
        additionalSubscribeConnection.videoView?.let { viewModel.run.setMainSurface(it, false) }
        additionalSubscribeConnection.videoView?.let { viewModel.run.setPreviewSurface(it, false) }
        viewModel.run.hideMainSharedDocument()
        viewModel.run.hidePreviewSharedDocument()
        viewModel.detachView()
        eventBusService.unregister(this)
        Logger.log("CONFSCREENPRESENTER", "UNREGISTERED")
    }

    /**
     * The session token seen at the last media info fetch. Reconnect paths compare it with the
     * current token and end the call before rejoining if it changed.
     */
    private var lastSessionToken: String? = null

    /**
     * Shows the loader, then fetches media info. On failure only isControlsEnabled changes and the
     * loader stays visible. On success it opens the subscribe stream and any presentation stream,
     * then fills the controls. It also starts the permission check that later opens the publish
     * stream, and starts the duration timer.
     */
    suspend fun startConnection(conferenceSessionId: UUID) {
        lastSessionToken = userSessionParams.token
        showConnectionLostTooltip(true)
        val mediaInfoResponse = model.getMediaInfo(conferenceSessionId)
        if (mediaInfoResponse is Result.Success) {
            mediaInfo = mediaInfoResponse.asSuccess().value.map()
            eventCallParams = EventCallParams(
                conferenceSessionId,
                mediaInfo.ownParticipantData!!.speakerStreamPublishUrl!!,
                mediaInfo.ownParticipantData!!.speakerStreamPublishUrl!!,
                getCombinedMediaState(),
                false,
                null
            )
            // Must be set before isUserAllowedToStream is first called below, through
            // updateControls, or a webinar listener would be treated as a streamer.
            isWebinar = mediaInfo.conferenceSession?.conferenceType?.name == ConferenceType.WEBINAR.name
            subscribeConnection.open(view!!.requireContext(), true, eventCallParams)
            subscribeConnection.registerStateChangeListener(this@ConferenceScreenPresenterImpl)
            // Document presentations need no extra stream; the resolver draws them from mediaInfo
            // alone.
            when (val presentation = mediaInfo.presentation) {
                is ScreenSharePresentation -> {
                    openAdditionConnection(conferenceSessionId, presentation.subscribeUri)
                }
                is VideoPresentation -> {
                    openAdditionConnection(conferenceSessionId, presentation.subscribeUri)
                }
                else -> {
                    // nothing
                }
            }
            updateControls()
            updateSurfacesState()

            // The publish stream is not opened here; permissionGranted opens it once the view
            // reports the check as passed.
            checkConferencePermissions()
            startEventDurationTimer()
            // Streamers start audio only, matching the initial desiredMediaState of AUDIO.
            currentParticipationState = if (isUserAllowedToStream()) {
                PARTICIPANT_AUDIO_ONLY
            } else {
                LISTENER_NO_AUDIO_VIDEO
            }
            viewModel.save.showControls(currentParticipationState)
            viewModel.run.showControlsWithAnimation(currentParticipationState)
            viewModel.runAndSave.setLoaderVisible(false)
            // A checkbox is checked when its toggle is ON, whether allowed or forbidden. With
            // allowed AUDIO and desired AUDIO, audio is ALLOWED_ON (checked) and video is
            // ALLOWED_OFF (unchecked).
            if (isUserAllowedToStream()) {
                viewModel.run.setOutgoingAudioMuteCheckState(
                    listOf(ALLOWED_ON, FORBIDDEN_ON)
                        .contains(calculateEventToggleStates().audioState)
                )
                viewModel.run.setOutgoingVideoMuteCheckState(
                    listOf(ALLOWED_ON, FORBIDDEN_ON)
                        .contains(calculateEventToggleStates().videoState)
                )
                updateAudioVideoControls()
            }
            // Audio focus and the audio source are set up before the final refresh, so the camera
            // switch control below sees the active audio source.
            model.requestAudioFocus()
            model.initAudioSource()

            updateSurfacesState()
            updateSwitchCameraControl()
        }
        // Runs even when the fetch failed, so surface taps start working either way.
        isControlsEnabled = true
    }

    /**
     * Only one presentation stream exists at a time, so an open one is closed before the new one.
     * The open waits in a coroutine for the first non-null view from viewFlow. It gets an empty
     * publish URL because it only receives.
     */
    private fun openAdditionConnection(conferenceSessionId: UUID, subscribeUri: String) {
        if (additionalSubscribeConnection.isOpened) {
            additionalSubscribeConnection.close()
        }
        launchSafe {
            additionalSubscribeConnection.open(
                viewFlow.firstNotNull().requireContext(), true, EventCallParams(
                    conferenceSessionId,
                    "",
                    subscribeUri,
                    getCombinedMediaState(),
                    false,
                    null
                )
            )
            // After the stream opens, true is passed for the presentation stream's audio. The own
            // publish audio flag is then sent again, true whenever the combined state lacks audio
            // (VIDEO or NONE), and the controls are refreshed on its result.
            additionalSubscribeConnection.onAudioStateChange(true)
            publishConnection.onAudioStateChange(
                getCombinedMediaState() !in listOf(
                    MediaState.AUDIO_VIDEO,
                    MediaState.AUDIO
                )
            ) { updateAudioVideoControls() }
        }
    }

    /**
     * Ignored until isControlsEnabled is set, so taps during connection setup do nothing.
     */
    override fun onMainSurfaceClickFromHiddenControls() {
        if (!isControlsEnabled) return
        viewModel.save.showControls(currentParticipationState)
        viewModel.run.showControlsWithAnimation(currentParticipationState)
        updateSwitchCameraControl()
    }

    override fun onMainSurfaceClickFromVisibleControls() {
        if (!isControlsEnabled) return
        viewModel.save.hideControls(currentParticipationState)
        viewModel.run.hideControlsWithAnimation(currentParticipationState)
    }

    /**
     * Swaps main and preview content, and the resolver redraws both surfaces.
     */
    override fun onPreviewSurfaceClick() {
        isMainContentShownInPIP = isMainContentShownInPIP.not()
        updateSurfacesState()
    }

    /**
     * Shown when the current user lacks DEMONSTRATE_DOCUMENTS, both before a share starts and when
     * the permission is taken away during one.
     */
    private fun showNoPermissionForDemonstrationAlert() {
        informer.run(alertInforming {
            title = resourcesService.getString(R.string.ended_demonstration_title)
            content = text(resourcesService.getString(R.string.no_permission_for_demonstration_text))
        })
    }

    /**
     * Returns early with an alert when DEMONSTRATE_DOCUMENTS is missing. Otherwise it asks for
     * media projection, and on grant opens the screen-share stream with the own screen-share URL,
     * AUDIO_VIDEO and the projection intent. A denial does nothing.
     */
    fun startScreenShare() {
        getCurrentParticipant()?.permissions
            ?.firstOrNull { it == ConferencePermissions.DEMONSTRATE_DOCUMENTS }
            ?: return showNoPermissionForDemonstrationAlert()

        informer.run(MediaProjectionPermissionInforming(
            onGranted = { intent ->
                launchSafe {
                    screenShareConnection.open(
                        view!!.requireContext(),
                        false,
                        eventCallParams.copy(
                            publishUrl = mediaInfo.ownParticipantData!!.screenShareStreamPublishUrl!!,
                            mediaState = MediaState.AUDIO_VIDEO,
                            mediaProjectionIntent = intent),
                        StartScreenShareResultHandler(this@ConferenceScreenPresenterImpl)
                    )
                    // Set only after open returns, so updateSurfacesState below already sees the
                    // share as on.
                    isSelfScreenshareOn = true
                    viewModel.runAndSave.activateScreenShareButton()
                    startScreenShareButtonActiveTimer()
                    updateSurfacesState()
                }
            },
            onDenied = {
            }
        ))
    }

    /**
     * Called from the button, end call, projection stop and presentation takeover. The blinking
     * timer is stopped before the flag and button are reset and the connection is closed.
     */
    fun stopScreenShare() {
        stopScreenShareButtonActiveTimer()
        isSelfScreenshareOn = false
        viewModel.runAndSave.deactivateScreenShareButton()
        screenShareConnection.close()
    }

    private var screenShareTimer: Timer? = null

    /**
     * Ticks every 1000 ms from 0. Because show starts false, the first tick hides the ellipse and
     * the next shows it, so it blinks once per second. Ticks with no view skip the toggle without
     * changing show.
     */
    fun startScreenShareButtonActiveTimer() {
        var show = false
        screenShareTimer = InfiniteIntervalTimer(0L, 1000L)
            .setTickListener { _, _, _ ->
                view?.let {
                    if (show) {
                        it.showScreenShareActiveEllipse()
                        show = false
                    } else {
                        it.hideScreenShareActiveEllipse()
                        show = true
                    }
                }
            }
            .start()
    }

    private fun stopScreenShareButtonActiveTimer() {
        screenShareTimer?.stop()
    }

    /**
     * The resolver treats a video stream as active when the stage feature is on or any
     * participant's speaker stream carries video. The screen-share button is then shown or hidden
     * depending on whether the current user holds DEMONSTRATE_DOCUMENTS.
     */
    private fun updateSurfacesState() {
        contentStateResolver.update(
            mediaInfo = mediaInfo,
            isMainContentShownInPIP = isMainContentShownInPIP,
            isSelfScreenshareOn = isSelfScreenshareOn,
            isVideoStreamActive = getActiveConferenceFeature(Features.ALWAYS_SHOW_PARTICIPANT_IN_STAGE)
                    || isVideoDemonstrationActive(),
            stubMessage = createStubIfNeed()
        )

        if (getCurrentParticipant()?.permissions?.firstOrNull {
                it == ConferencePermissions.DEMONSTRATE_DOCUMENTS
            } == null) {
            viewModel.runAndSave.hideScreenShareButton()
        } else {
            viewModel.runAndSave.showScreenShareButton()
        }
    }

    /**
     * Used after a re-attach, when the new view's surfaces start empty and a normal update might
     * skip state it thinks is already applied.
     */
    fun forceUpdateSurfacesState() {
        contentStateResolver.reset()
        updateSurfacesState()
    }

    /**
     * Only views that implement ViewCheckPermissionsInterface run the check. The result comes back
     * through permissionGranted or permissionDenied with this code.
     */
    private fun checkConferencePermissions() {
        (view as? ViewCheckPermissionsInterface)?.startCheckPermissions("CONFERENCE_PERMISSIONS")
    }

    /**
     * Opens the publish stream for users allowed to stream. The coroutine may start after the view
     * is gone, so it stops then. Video is muted when the combined state is NONE or AUDIO, and
     * audio is muted when it is NONE or VIDEO; combined AUDIO therefore gives video true and audio
     * false.
     */
    override fun permissionGranted(permissionCode: String) {
        when (permissionCode) {
            "CONFERENCE_PERMISSIONS" -> {
                if (isUserAllowedToStream()) {
                    launchSafe {
                        val currentView = view ?: return@launchSafe
                        publishConnection.open(currentView.requireContext(), false, eventCallParams)
                        val combinedMediaState = getCombinedMediaState()
                        publishConnection.onVideoStateChange(
                            combinedMediaState in listOf(MediaState.NONE, MediaState.AUDIO)
                        ) { updateAudioVideoControls() }
                        publishConnection.onAudioStateChange(
                            combinedMediaState in listOf(MediaState.NONE, MediaState.VIDEO)
                        ) { updateAudioVideoControls() }
                        // Quality comes from the session's preset, and the listener is registered
                        // only after the stream is open and configured.
                        publishConnection.setMediaQuality(model.getMediaQuality(mediaInfo.qualityPreset))
                        publishConnection.registerStateChangeListener(this@ConferenceScreenPresenterImpl)
                        updateSurfacesState()
                    }
                }
            }
        }
    }

    override fun onSwitchCameraButtonClick() {
        publishConnection.switchCamera()
    }

    /**
     * Also reached from a closed connection, a finished session and a changed session token. Each
     * connection is closed and unregistered so no more callbacks arrive. Audio focus, screen
     * share, proximity lock and timer are then released before the view model leaves the
     * conference.
     */
    override fun onEndCallButtonClick() {
        subscribeConnection.close()
        subscribeConnection.unregisterStateChangeListener(this)
        publishConnection.close()
        publishConnection.unregisterStateChangeListener(this)
        additionalSubscribeConnection.close()
        additionalSubscribeConnection.unregisterStateChangeListener(this)
        model.abandonAudioFocus()
        stopScreenShare()
        proximitySensorManager.stopCallScreenLock()
        proximitySensorManager.setProximityCallback(null)
        model.stopDurationTimer()
        viewModel.runAndSave.exitConference()
    }

    /**
     * Checked means sending audio. desiredMediaState is changed first so the toggle state below
     * already reflects the request. In the ALLOWED branches the mute flag goes to the publish
     * stream; on an error the checkbox and desired state are put back and the controls refreshed.
     * In the FORBIDDEN and UNREACHABLE branches only an error shows, and the desired change stays.
     */
    override fun onOutgoingAudioCheckStateChange(isChecked: Boolean) {
        desiredMediaState = desiredMediaState.updateAudio(!isChecked)
        when (getEventTogglesState().audioState) {
            ALLOWED_OFF, ALLOWED_ON -> {
                // Opens the publish stream on demand through the permission check when a streamer
                // toggles before it exists.
                if (isUserAllowedToStream() && publishConnection.isOpened.not()) checkConferencePermissions()
                publishConnection.onAudioStateChange(!isChecked) {
                    when (it) {
                        is Result.Success -> {
                            // nothing
                        }
                        is Result.Failure.Error -> {
                            it.error.message?.let { message ->
                                showErrorPopup(message)
                            }
                            viewModel.runAndSave.setOutgoingAudioMuteCheckState(!isChecked)
                            desiredMediaState = desiredMediaState.updateAudio(isChecked)
                            updateAudioVideoControls()
                        }
                        is Result.Failure.HttpError -> {
                            showErrorPopup(mapToErrorString(it))
                            viewModel.runAndSave.setOutgoingAudioMuteCheckState(!isChecked)
                            desiredMediaState = desiredMediaState.updateAudio(isChecked)
                            updateAudioVideoControls()
                        }
                    }
                }
            }
            // UNREACHABLE also restarts the permission check so a later grant can open the publish
            // stream.
            UNREACHABLE -> {
                showErrorPopup(resourcesService.getString(R.string.audio_broadcasting_prohibited_error))
                checkConferencePermissions()
            }
            FORBIDDEN_OFF, FORBIDDEN_ON -> showErrorPopup(resourcesService.getString(R.string.audio_broadcasting_prohibited_error))
            else -> {
                // do nothing
            }
        }
        // Recomputed after the branch so the control reflects the changed desired state or its
        // rollback.
        viewModel.runAndSave.setAudioControlState(getEventTogglesState().audioState)
        updateSwitchCameraControl()
    }

    /**
     * Works like the audio handler. On success the flag is also passed to the subscribe stream,
     * and the participation state becomes audio-video when checked and audio-only when not.
     */
    override fun onOutgoingVideoCheckStateChange(isChecked: Boolean) {
        desiredMediaState = desiredMediaState.updateVideo(!isChecked)
        when (getEventTogglesState().videoState) {
            ALLOWED_OFF, ALLOWED_ON -> {
                publishConnection.onVideoStateChange(!isChecked) {
                    when (it) {
                        is Result.Success -> {
                            subscribeConnection.onVideoStateChange(!isChecked)
                            currentParticipationState =
                                if (isChecked) PARTICIPANT_AUDIO_VIDEO else PARTICIPANT_AUDIO_ONLY
                        }
                        is Result.Failure.Error -> {
                            it.error.message?.let { message ->
                                showErrorPopup(message)
                            }
                            viewModel.runAndSave.setOutgoingVideoMuteCheckState(!isChecked)
                            desiredMediaState = desiredMediaState.updateVideo(isChecked)
                            updateAudioVideoControls()
                        }
                        is Result.Failure.HttpError -> {
                            showErrorPopup(mapToErrorString(it))
                            viewModel.runAndSave.setOutgoingVideoMuteCheckState(!isChecked)
                            desiredMediaState = desiredMediaState.updateVideo(isChecked)
                            updateAudioVideoControls()
                        }
                    }
                }
                // Here the permission check runs after the state change is requested, the reverse
                // of the audio handler.
                if (isUserAllowedToStream() && !publishConnection.isOpened) checkConferencePermissions()
            }
            UNREACHABLE -> {
                showErrorPopup(resourcesService.getString(R.string.video_broadcasting_prohibited_error))
                checkConferencePermissions()
            }
            FORBIDDEN_OFF, FORBIDDEN_ON -> showErrorPopup(resourcesService.getString(R.string.video_broadcasting_prohibited_error))
            else -> {
                // do nothing
            }
        }
        viewModel.runAndSave.setVideoControlState(getEventTogglesState().videoState)
        updateSwitchCameraControl()
    }

    /**
     * Hides the surface that will carry the subscribe stream while it connects. With a
     * presentation stream open that surface depends on isMainContentShownInPIP; without one it is
     * always the main surface.
     */
    override fun onConnectionStarted(connectionType: ConnectionType) {
        when (connectionType) {
            ConnectionType.SUBSCRIBE -> {
                if (additionalSubscribeConnection.isOpened) {
                    if (isMainContentShownInPIP) {
                        viewModel.runAndSave.setMainSurfaceVisibility(false)
                    } else {
                        viewModel.runAndSave.setPreviewSurfaceVisibility(false)
                    }
                } else {
                    viewModel.runAndSave.setMainSurfaceVisibility(false)
                }
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * After showing the surface, a subscribe stream that is already open ends the method.
     * Otherwise, for example when only the publish stream came back, the conference is rejoined,
     * and the call is ended first if the session token changed since the last fetch.
     */
    override fun onConnectionEstablished(connectionType: ConnectionType) {
        when (connectionType) {
            ConnectionType.SUBSCRIBE -> {
                viewModel.runAndSave.setMainSurfaceVisibility(true)
                showConnectionLostTooltip(false)
            }
            ConnectionType.PUBLISH -> {
                viewModel.runAndSave.setPreviewSurfaceVisibility(true)
            }
            else -> {
                // do nothing
            }
        }
        updateSurfacesState()
        if (subscribeConnection.isOpened) return
        if (lastSessionToken != userSessionParams.token) {
            onEndCallButtonClick()
        }
        rejoinConference()
    }

    /**
     * The loader doubles as the connection-lost indicator; startConnection shows it and a
     * subscribe success hides it.
     */
    private fun showConnectionLostTooltip(visibility: Boolean) {
        viewModel.runAndSave.setLoaderVisible(visibility)
    }

    /**
     * On a subscribe failure the main surface is hidden and the loader shown. Video views of
     * closed connections are then taken off the surfaces so stale frames do not stay.
     */
    override fun onConnectionFailed(connectionType: ConnectionType) {
        when (connectionType) {
            ConnectionType.SUBSCRIBE -> {
                viewModel.runAndSave.setMainSurfaceVisibility(false)
                if (!subscribeConnection.isOpened) showConnectionLostTooltip(true)
                if (!additionalSubscribeConnection.isOpened) {
                    additionalSubscribeConnection.videoView?.let {
                        viewModel.runAndSave.setMainSurface(it, false)
                        viewModel.runAndSave.setPreviewSurface(it, false)
                    }
                }
                if (!subscribeConnection.isOpened) {
                    subscribeConnection.videoView?.let {
                        viewModel.runAndSave.setMainSurface(it, false)
                    }
                }
            }
            else -> {
                // do nothing
            }
        }
        updateSurfacesState()
    }

    /**
     * Ends the call on any close unless the connection manager passes mustNotToEndCall.
     */
    override fun onConnectionClosed(connectionType: ConnectionType, mustNotToEndCall: Boolean) {
        if (!mustNotToEndCall) {
            onEndCallButtonClick()
        }
    }

    /**
     * With two or fewer sources a tap switches straight to the first inactive one, for example
     * earpiece to speakerphone. first throws when every item is active. With three or more a menu
     * opens, and the settings button stays active until the menu is dismissed.
     */
    override fun onSwitchAudioSourceButtonClick() {
        val audioSources = model.switchAudioSourceMenu

        if (audioSources.size <= 2) {
            val otherAudioSource = audioSources.first { it.isActive.not() }
            model.switchToAudioSource(otherAudioSource.audioSource)
            updateAudioVideoControls()
            return
        }

        viewModel.runAndSave.activateSettingsButton()
        viewModel.runAndSave.showAudioSourcesMenu(
            items = audioSources.prepareAudioSourceMenu { audioSource ->
                model.switchToAudioSource(audioSource)
                updateAudioVideoControls()
            },
            onDismissAction = {
                updateAudioVideoControls()
                viewModel.runAndSave.deactivateSettingsButton()
            }
        )
    }

    /**
     * Maps each source to an icon; the when covers every AudioSource. audioSourceName must be
     * non-null, and each click hands that item's source to the callback.
     */
    private fun List<AudioSourceItem>.prepareAudioSourceMenu(
        onItemSelected: (audioSource: AudioSource) -> Unit
    ): List<MenuItemInfo> {
        return map {
            val icon = when (it.audioSource) {
                AudioSource.EARPIECE -> R.drawable.ic_device
                AudioSource.SPEAKERPHONE -> R.drawable.ic_sound_on
                AudioSource.BLUETOOTH -> R.drawable.ic_bluetooth
                AudioSource.WIRED_HEADSET -> R.drawable.ic_headphones
            }

            MenuItemInfo(
                colorResId = R.color.colorWhite,
                iconResId = icon,
                textString = it.audioSourceName!!,
                isChecked = it.isActive,
                clickAction = { onItemSelected(it.audioSource) }
            )
        }
    }

    /**
     * Acts as a toggle. When someone else's presentation is running, the user must confirm before
     * starting, since a new share replaces it.
     */
    override fun onStartScreenShareButtonClick() {
        val isAnyPresentationActive = mediaInfo.presentation != null
        if (isSelfScreenshareOn) {
            stopScreenShare()
        } else if (isAnyPresentationActive) {
            informer.run(alertInforming {
                title = resourcesService.getString(R.string.start_screenshare_title)
                content = text(
                    resourcesService.getString(R.string.screenshare_confirmation_when_another_is_on)
                )
                startCancelButton(resourcesService) { startScreenShare() }
            })
        } else {
            startScreenShare()
        }
    }

    /**
     * Called when the system ends media projection, so the share state follows it.
     */
    override fun onMediaProjectionStopped() {
        stopScreenShare()
    }

    /**
     * A denial closes the subscribe stream and releases audio focus; the publish stream was never
     * opened.
     */
    override fun permissionDenied(permissionCode: String) {
        when (permissionCode) {
            "CONFERENCE_PERMISSIONS" -> {
                subscribeConnection.close()
                model.abandonAudioFocus()
            }
        }
    }

    /**
     * Stays NOT_STARTED until startConnection sets it from the user's streaming permission.
     */
    private var currentParticipationState = NOT_STARTED
    internal var isSelfScreenshareOn = false

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceive(event: PublishPresetsChangedEvent) {
        if (!::mediaInfo.isInitialized) return
        launchSafe {
            publishConnection.close()
            val combinedMediaState = getCombinedMediaState()
            publishConnection.onVideoStateChange(
                combinedMediaState in listOf(MediaState.NONE, MediaState.AUDIO)
            ) { updateAudioVideoControls() }
            publishConnection.onAudioStateChange(
                combinedMediaState in listOf(MediaState.NONE, MediaState.VIDEO)
            ) { updateAudioVideoControls() }
            applyPublishPresetQuality(event)
            publishConnection.registerStateChangeListener(this@ConferenceScreenPresenterImpl)
        }
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceive(event: MediaRoomStreamChangedEvent) {
        if (!::mediaInfo.isInitialized) return
        if (model.conferenceSessionId != event.conferenceSessionId) return
        if (event.streamType == StreamType.SPEAKER) {
            updateParticipant(event.participantId) {
                // Only the speaker stream's state changes; a missing web media info or speaker
                // stream stays missing.
                it.copy(
                    webMediaInfo = it.webMediaInfo?.copy(
                        speakerStreamInfo = it.webMediaInfo.speakerStreamInfo?.copy(
                            state = event.mediaState
                        )
                    )
                )
            }
        }

        updateSurfacesState()
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMediaParticipantStateChangedEvent(event: MediaParticipantStateChangedEvent) {
        if (!::mediaInfo.isInitialized) return
        val oldCombinedMediaState = getCombinedMediaState()

        event.activeState?.let { state ->
            event.participantId?.let { participantId ->
                updateParticipant(participantId) {
                    it.copy(
                        mediaState = state,
                        webMediaInfo = if (state == MediaState.NONE) {
                            null
                        } else {
                            it.webMediaInfo
                        }
                    )
                }
            }
        }

        val newCombinedMediaState = getCombinedMediaState()

        if (newCombinedMediaState != oldCombinedMediaState) {
            publishConnection.onVideoStateChange(
                newCombinedMediaState in listOf(MediaState.NONE, MediaState.AUDIO)
            ) {
            }
            publishConnection.onAudioStateChange(
                newCombinedMediaState in listOf(MediaState.NONE, MediaState.VIDEO)
            ) {
            }
        }

        updateAudioVideoControls()
        updateSurfacesState()
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceive(event: ConferenceSessionParticipantPermissionsChangeEvent) {
        if (!::mediaInfo.isInitialized) return
        if (model.conferenceSessionId != event.conferenceSessionId) return
        updateParticipant(event.participantId) {
            it.copy(permissions = event.permissions)
        }

        if (screenShareConnection.isOpened || isSelfScreenshareOn) {
            if (getCurrentParticipant()?.permissions?.firstOrNull {
                    it == ConferencePermissions.DEMONSTRATE_DOCUMENTS
                } == null) {
                showNoPermissionForDemonstrationAlert()
            }
        }

        updateSurfacesState()
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceive(event: ConferenceSessionParticipantLeaveEvent) {
        if (!::mediaInfo.isInitialized) return
        if (model.conferenceSessionId != event.conferenceSessionId) return
        mediaInfo.participants.removeAll { mediaInfoParticipant ->
            mediaInfoParticipant.participantId == event.participantId
        }
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceive(event: ConferenceSessionParticipantJoinEvent) {
        if (!::mediaInfo.isInitialized) return
        if (model.conferenceSessionId != event.conferenceSessionId) return
        mediaInfo.participants.firstOrNull { it.participantId == event.participant.participantId }
            ?: mediaInfo.participants.add(event.participant)
        updateSurfacesState()
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceive(event: ParticipantSessionChangeRoleEvent) {
        if (!::mediaInfo.isInitialized) return
        if (model.conferenceSessionId != event.conferenceSessionId) return
        updateParticipant(event.participantId) {
            it.copy(eventParticipantRoles = event.roles)
        }

        if (event.participantId == mediaInfo.participantId) {
            if (event.roles.isEmpty()) {
                viewModel.run.hideControls(currentParticipationState)
                currentParticipationState = LISTENER_NO_AUDIO_VIDEO
                desiredMediaState = MediaState.AUDIO
                if (isControlsEnabled) viewModel.runAndSave.showControls(currentParticipationState)
            }
            if (event.roles.contains(MODERATOR) or event.roles.contains(SPEAKER)) {
                currentParticipationState = PARTICIPANT_AUDIO_ONLY
                desiredMediaState = MediaState.AUDIO
                if (isControlsEnabled) viewModel.runAndSave.showControls(currentParticipationState)
                viewModel.runAndSave.setAudioControlState(ALLOWED_ON)
                viewModel.runAndSave.setVideoControlState(ALLOWED_OFF)
                publishConnection.onAudioStateChange(false) {
                }
            }
            updateSwitchCameraControl()
            updateSurfacesState()
        }
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceive(event: UserSessionEvent) {
        when (event.notification) {
            UserSessionNotification.CONNECTED -> {
                if (subscribeConnection.isOpened) return
                if (lastSessionToken != userSessionParams.token) {
                    onEndCallButtonClick()
                }
                rejoinConference()
            }
            else -> {
                // do nothing
            }
        }
        updateSurfacesState()
    }

    /**
     * Holds the running rejoin so a new rejoin can cancel it; one rejoin runs at a time.
     */
    private var rejoinJob: Job? = null
    /**
     * Does nothing with no or undefined network. leavePrevious closes all three streams first, as
     * a forward does. The session id falls back to the model's. A failed fetch leaves all state as
     * it was.
     */
    private fun rejoinConference(
        leavePrevious: Boolean = false,
        conferenceSessionId: UUID? = null,
        forwardToken: String? = null
    ) {
        if (networkStateMonitor.connectionType != NetworkConnectionType.NO_CONNECTION &&
            networkStateMonitor.connectionType != NetworkConnectionType.UNDEFINED
        ) {
            rejoinJob?.cancel()
            rejoinJob = launchSafe {
                if (leavePrevious) {
                    subscribeConnection.close()
                    publishConnection.close()
                    additionalSubscribeConnection.close()
                }
                val sessionId = conferenceSessionId ?: model.conferenceSessionId!!
                lastSessionToken = userSessionParams.token
                val newMediaInfo = model.getMediaInfo(sessionId)
                if (newMediaInfo is Result.Success) {
                    setupOnMediaInfoChanged(sessionId, newMediaInfo)
                }
            }
        }
    }

    /**
     * The new session id is stored in the model first, because every handler filters events by
     * model.conferenceSessionId. Then mediaInfo and the call params are rebuilt, and the subscribe
     * and presentation streams are reopened. The publish stream is always closed and reopened only
     * for streamers, and the timer restarts from the new session's start.
     */
    internal suspend fun setupOnMediaInfoChanged(
        conferenceSessionId: UUID,
        mediaInfo: Result<ConferenceSessionMediaInfoRestDTO>
    ) {
        model.updateConferenceSessionParams {
            it.copy(conferenceSessionId = conferenceSessionId)
        }

        this.mediaInfo = mediaInfo.asSuccess().value.map()
        this.eventCallParams = EventCallParams(
            conferenceSessionId,
            this.mediaInfo.ownParticipantData!!.speakerStreamPublishUrl!!,
            this.mediaInfo.ownParticipantData!!.speakerStreamPublishUrl!!,
            getCombinedMediaState(),
            false,
            null
        )
        isWebinar = this.mediaInfo.conferenceSession?.conferenceType?.name == ConferenceType.WEBINAR.name
        subscribeConnection.open(view!!.requireContext(), true, eventCallParams)
        subscribeConnection.registerStateChangeListener(this@ConferenceScreenPresenterImpl)
        when (val presentation = this.mediaInfo.presentation) {
            is ScreenSharePresentation -> {
                openAdditionConnection(
                    conferenceSessionId = conferenceSessionId,
                    subscribeUri = presentation.subscribeUri
                )
            }
            is VideoPresentation -> {
                openAdditionConnection(
                    conferenceSessionId = conferenceSessionId,
                    subscribeUri = presentation.subscribeUri
                )
            }
            else -> {
                // nothing
            }
        }
        // Closed even for users still allowed to stream, so the stream reopens with the new call
        // params.
        if (publishConnection.isOpened) publishConnection.close()
        if (isUserAllowedToStream()) publishConnection.open(view!!.requireContext(), false, eventCallParams)
        val combinedMediaState = getCombinedMediaState()

        publishConnection.onVideoStateChange(
            combinedMediaState in listOf(
                MediaState.NONE,
                MediaState.AUDIO
            )
        ) {
        }
        publishConnection.onAudioStateChange(
            combinedMediaState in listOf(
                MediaState.NONE,
                MediaState.VIDEO
            )
        ) {
        }

        publishConnection.setMediaQuality(model.getMediaQuality(this.mediaInfo.qualityPreset))
        publishConnection.registerStateChangeListener(this@ConferenceScreenPresenterImpl)

        model.stopDurationTimer()
        startEventDurationTimer()

        updateAudioVideoControls()
        updateSurfacesState()
        updateControls()
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceive(event: ConferenceSessionFinishedEvent) {
        // Ends the call unless the user is moving to another event; that move is handled by the
        // forward event.
        if (model.conferenceSessionId != event.conferenceSessionId) return
        if (event.leaveConferenceReason != LeaveConferenceReason.USER_CONNECTING_OTHER_EVENT)
            onEndCallButtonClick()
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceive(event: ActiveConferenceSessionChangedEvent) {
        if (!::mediaInfo.isInitialized) return
        // Unlike most handlers, this one replaces the session without checking its id.
        mediaInfo.conferenceSession = event.conferenceSession
        updateSurfacesState()
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceive(event: ConferenceSessionPresentationStateChangeEvent) {
        if (!::mediaInfo.isInitialized) return
        if (model.conferenceSessionId != event.conferenceSessionId) return

        mediaInfo = when (val presentation = mediaInfo.presentation) {
            is DocumentPresentation -> {
                mediaInfo.copy(
                    presentation = presentation.copy(
                        state = DocumentPresentationState(
                            pageIndex = event.presentationState.pageIndex,
                            left = event.presentationState.left,
                            top = event.presentationState.top,
                            right = event.presentationState.right,
                            bottom = event.presentationState.bottom
                        )
                    )
                )
            }
            else -> {
                return
            }
        }

        updateSurfacesState()
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceive(event: ConferenceSessionPresentationPointerChangeEvent) {
        // Needs only the session id, so it runs without the mediaInfo guard.
        if (model.conferenceSessionId != event.conferenceSessionId) return

        if (event.cursorVisible) {
            viewModel.runAndSave.showCursor(Point(event.cursorLeft, event.cursorTop))
        } else {
            viewModel.runAndSave.hideCursor()
        }
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(IOException::class)
    fun onReceive(event: ConferenceSessionPresentationChangeEvent) {
        if (!::mediaInfo.isInitialized) return
        if (model.conferenceSessionId != event.conferenceSessionId) return

        mediaInfo.presentation = event.presentation
        val ownerParticipantId = when (val presentation = mediaInfo.presentation) {
            is DocumentPresentation -> {
                isMainContentShownInPIP = true
                presentation.ownerParticipantId
            }
            is ScreenSharePresentation -> {
                isMainContentShownInPIP = true
                openAdditionConnection(
                    conferenceSessionId = event.conferenceSessionId,
                    subscribeUri = presentation.subscribeUri
                )
                presentation.ownerParticipantId
            }
            is VideoPresentation -> {
                isMainContentShownInPIP = true
                openAdditionConnection(
                    conferenceSessionId = event.conferenceSessionId,
                    subscribeUri = presentation.subscribeUri
                )
                presentation.ownerParticipantId
            }
            else -> {
                if (null == mediaInfo.presentation) {
                    additionalSubscribeConnection.close()
                }
                null
            }
        }

        if ((screenShareConnection.isOpened || isSelfScreenshareOn) && ownerParticipantId != getCurrentParticipant()?.participantId) {
            stopScreenShare()
            if (getCurrentParticipant()?.permissions?.firstOrNull {
                    it == ConferencePermissions.DEMONSTRATE_DOCUMENTS
                } != null && event.presentation != null) {
                informer.run(alertInforming {
                    title = resourcesService.getString(R.string.ended_demonstration_title)
                    content = text(resourcesService.getString(R.string.ended_demonstration_reason_interrupt_text))
                })
            }
        }

        updateSurfacesState()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceive(event: ForwardToAnotherConferenceSessionEvent) {
        rejoinConference(
            leavePrevious = true,
            conferenceSessionId = event.conferenceSessionId,
            forwardToken = event.forwardToken
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceive(event: AudioDeviceConnectionStateChangeEvent) {
        updateSwitchCameraControl()
    }

    /**
     * Combines allowed and desired states channel by channel. If allowed is AUDIO_VIDEO, desired
     * passes through unchanged. Allowed VIDEO with desired AUDIO_VIDEO gives VIDEO. Allowed AUDIO
     * with desired VIDEO gives NONE, and allowed NONE always gives NONE.
     */
    fun getCombinedMediaState(): MediaState {
        return when (getAllowedMediaState()) {
            MediaState.AUDIO_VIDEO -> desiredMediaState
            MediaState.VIDEO -> if (desiredMediaState in listOf(
                    MediaState.AUDIO_VIDEO,
                    MediaState.VIDEO
                )
            ) MediaState.VIDEO else MediaState.NONE
            MediaState.AUDIO -> if (desiredMediaState in listOf(
                    MediaState.AUDIO_VIDEO,
                    MediaState.AUDIO
                )
            ) MediaState.AUDIO else MediaState.NONE
            MediaState.NONE -> MediaState.NONE
        }
    }

    /**
     * Replaces the first participant with that id with what updateAction returns, at the same
     * index. Unknown ids and an uninitialized mediaInfo are ignored.
     */
    private fun updateParticipant(
        participantId: UUID,
        updateAction: (ConferenceSessionParticipantMediaInfo) -> ConferenceSessionParticipantMediaInfo
    ) {
        if (!::mediaInfo.isInitialized) return
        val participantIndex =
            mediaInfo.participants.indexOfFirst { it.participantId == participantId }
        if (participantIndex >= 0) {
            val updatedParticipant = updateAction(mediaInfo.participants[participantIndex])
            mediaInfo.participants[participantIndex] = updatedParticipant
        }
    }

    /**
     * String resources for the stub shown in place of content; the two secondary parts are
     * optional.
     */
    data class StubMessage(
        @StringRes val primaryErrorResId: Int,
        @StringRes val secondaryErrorFirstResId: Int?,
        @StringRes val secondaryErrorSecondResId: Int?
    )

    /**
     * Checks in order. Without RECEIVE_MEDIA, the user gets a restriction notice plus text chosen
     * by desiredMediaState, not the combined state, about what others get from them. Otherwise,
     * outside stage mode with no speaker video, "no videos published" shows if someone publishes
     * audio and "no speakers" if nobody does. null means no stub.
     */
    private fun createStubIfNeed(): StubMessage? {
        val isStageRendererMode =
            getActiveConferenceFeature(Features.ALWAYS_SHOW_PARTICIPANT_IN_STAGE)
        return when {
            !getCurrentUserPermission(ConferencePermissions.RECEIVE_MEDIA) -> {
                val (firstTextResId, secondTextResId) = when (desiredMediaState) {
                    MediaState.AUDIO_VIDEO -> Pair(
                        R.string.other_participant_see_and_hear_you_first,
                        R.string.other_participant_see_and_hear_you_second
                    )
                    MediaState.VIDEO -> Pair(
                        R.string.other_participant_see_you_first,
                        R.string.other_participant_see_you_second
                    )
                    MediaState.AUDIO -> Pair(
                        R.string.other_participant_hear_you_first,
                        R.string.other_participant_hear_you_second
                    )
                    MediaState.NONE -> Pair(
                        R.string.other_participants_do_not_see_and_hear_you_first,
                        R.string.other_participants_do_not_see_and_hear_you_second
                    )
                }
                StubMessage(
                    primaryErrorResId = R.string.moderator_restricted_receive,
                    secondaryErrorFirstResId = firstTextResId,
                    secondaryErrorSecondResId = secondTextResId
                )
            }
            !isStageRendererMode && !isVideoDemonstrationActive() -> {
                StubMessage(
                    primaryErrorResId = if (isAudioDemonstrationActive()) {
                        R.string.no_videos_are_published
                    } else {
                        R.string.no_speakers_in_the_event
                    },
                    secondaryErrorFirstResId = null,
                    secondaryErrorSecondResId = null
                )
            }
            else -> null
        }
    }

    /**
     * Shows the popup, then hides it after TOOLTIP_SHOW_TIME (3000 ms). Each call schedules its
     * own hide.
     */
    fun showErrorPopup(text: String) {
        viewModel.run.showErrorPopup(true, text)
        launchWithDelay { viewModel.run.showErrorPopup(false, text) }
    }

    /**
     * Needs a non-null conferenceSession for the name and owner fields.
     */
    private fun updateControls() {
        if (!::mediaInfo.isInitialized) return
        with(viewModel.runAndSave) {
            setConferenceName(mediaInfo.conferenceSession!!.name)
            setConferenceOwnerName(mediaInfo.conferenceSession!!.ownerName)

            if (isUserAllowedToStream()) {
                updateAudioVideoControls()
            }
            setAvatar(mediaInfo.conferenceSession?.ownerAvatarId.toString())
        }
    }

    /**
     * Pushes both toggle states to the view model, then the camera switch control.
     */
    fun updateAudioVideoControls() {
        with(viewModel.runAndSave) {
            setAudioControlState(getEventTogglesState().audioState)
            setVideoControlState(getEventTogglesState().videoState)
        }
        updateSwitchCameraControl()
    }

    /**
     * The view model gets the streaming flag, the combined media state and the active audio source
     * together.
     */
    private fun updateSwitchCameraControl() {
        viewModel.runAndSave.setCameraSwitchControlState(
            isUserAllowedToStream(),
            getCombinedMediaState(),
            computeAudioControl()
        )
    }

    /**
     * Needs a stored profile id.
     */
    private fun getCurrentUserPermission(permission: ConferencePermissions): Boolean {
        return getParticipantPermission(keyValueStorageService.getProfileId()!!, permission)
    }

    /**
     * false when the session or its feature list is missing.
     */
    private fun getActiveConferenceFeature(feature: Features): Boolean {
        return mediaInfo.conferenceSession?.features?.contains(feature)
            ?: false
    }

    /**
     * Matches by comparing each participant's profileId as text with the stored profile id, which
     * must exist.
     */
    private fun getCurrentParticipant(): ConferenceSessionParticipantMediaInfo? {
        return mediaInfo.participants.firstOrNull {
            it.profileId.toString() == keyValueStorageService.getProfileId()!!
        }
    }

    /**
     * true when any participant with that profile id holds the permission; false before mediaInfo
     * is set.
     */
    private fun getParticipantPermission(
        profileId: String,
        permissionName: ConferencePermissions
    ): Boolean {
        if (!::mediaInfo.isInitialized) return false
        return mediaInfo.participants
            .any { it.profileId.toString() == profileId && it.permissions?.contains(permissionName) == true }
    }

    /**
     * true when any participant's speaker stream is in AUDIO or AUDIO_VIDEO.
     */
    private fun isAudioDemonstrationActive(): Boolean {
        if (!::mediaInfo.isInitialized) return false
        return mediaInfo.participants.any {
            listOf(MediaState.AUDIO, MediaState.AUDIO_VIDEO)
                .contains(it.webMediaInfo?.speakerStreamInfo?.state)
        }
    }

    /**
     * true when any participant's speaker stream is in VIDEO or AUDIO_VIDEO.
     */
    private fun isVideoDemonstrationActive(): Boolean {
        if (!::mediaInfo.isInitialized) return false
        return mediaInfo.participants.any {
            listOf(MediaState.AUDIO_VIDEO, MediaState.VIDEO)
                .contains(it.webMediaInfo?.speakerStreamInfo?.state)
        }
    }

    /**
     * Users who may not stream get both controls hidden. Otherwise each channel compares allowed
     * with desired. Allowed AUDIO with desired AUDIO_VIDEO gives audio ALLOWED_ON and video
     * FORBIDDEN_ON.
     */
    private fun calculateEventToggleStates(): EventTogglesState {
        if (!isUserAllowedToStream()) return EventTogglesState(HIDDEN, HIDDEN)

        val allowedMediaState = calculateBaseTogglesState(getAllowedMediaState())
        val desiredMediaState = calculateBaseTogglesState(desiredMediaState)
        return EventTogglesState(
            audioState = calculateEventToggleState(
                !allowedMediaState.isAudioMuted,
                !desiredMediaState.isAudioMuted
            ),
            videoState = calculateEventToggleState(
                !allowedMediaState.isVideoMuted,
                !desiredMediaState.isVideoMuted
            )
        )
    }

    /**
     * Allowed picks ALLOWED or FORBIDDEN, and desired picks ON or OFF, giving four outcomes.
     */
    private fun calculateEventToggleState(
        allowedState: Boolean,
        desiredState: Boolean
    ) = when (allowedState) {
        true -> if (desiredState) ALLOWED_ON else ALLOWED_OFF
        false -> if (desiredState) FORBIDDEN_ON else FORBIDDEN_OFF
    }

    /**
     * Maps a media state to its muted flags, audio first: AUDIO leaves audio unmuted and mutes
     * video, and NONE mutes both.
     */
    internal fun calculateBaseTogglesState(mediaState: MediaState) = when (mediaState) {
        MediaState.AUDIO_VIDEO -> MuteTogglesState(false, false)
        MediaState.VIDEO -> MuteTogglesState(true, false)
        MediaState.AUDIO -> MuteTogglesState(false, true)
        MediaState.NONE -> MuteTogglesState(true, true)
    }

    /**
     * Stays false until a media info fetch marks the session as a webinar.
     */
    private var isWebinar = false

    /**
     * Rooms count from the last media session start and other sessions from the actual start,
     * falling back to now. initialDelay is the elapsed milliseconds, and period is the time to the
     * next whole minute. For example, 150000 ms elapsed gives 150000 % 60000 = 30000, so period is
     * 30000. Each tick recomputes the elapsed time from now.
     */
    private fun startEventDurationTimer() {
        val timestamp =
            if (mediaInfo.conferenceSession!!.room) {
                mediaInfo.conferenceSession!!.lastMediaSessionStartDate
            } else {
                mediaInfo.conferenceSession!!.actualStartDate
            }?.toDate()?.time ?: Date().time

        val initialDelay = Date().time - timestamp
        val period = minute - initialDelay % minute

        viewModel.runAndSave.setConferenceDuration(getEventDurationString(initialDelay))
        model.startDurationTimer(period, initialDelay) {
            viewModel.runAndSave.setConferenceDuration(getEventDurationString(Date().time - timestamp))
        }
    }

    /**
     * Under 60000 ms it reads as just started. Above 3600000 ms it shows hours mod 24 and minutes
     * mod 60, so 5400000 ms is 1 h 30 min. Exactly one hour falls to the minutes branch as 60.
     */
    private fun getEventDurationString(time: Long): String {
        return when {
            time < minute -> resourcesService.getString(R.string.event_duration_just_started)
            time > minute * 60L -> resourcesService.getFormattedString(
                R.string.event_duration_more_then_an_hour,
                TimeUnit.MILLISECONDS.toHours(time) % 24,
                TimeUnit.MILLISECONDS.toMinutes(time) % 60
            )
            else -> resourcesService.getFormattedString(
                R.string.event_duration_less_then_an_hour,
                TimeUnit.MILLISECONDS.toMinutes(time)
            )
        }
    }

    /**
     * One-to-one mapping from the model's active audio source to the view model's control state.
     */
    private fun computeAudioControl(): VideoContentViewModel.AudioSourceControlState {
        return when (model.activeAudioSource) {
            AudioSource.EARPIECE -> VideoContentViewModel.AudioSourceControlState.EARPIECE
            AudioSource.SPEAKERPHONE -> VideoContentViewModel.AudioSourceControlState.SPEAKERPHONE
            AudioSource.BLUETOOTH -> VideoContentViewModel.AudioSourceControlState.BLUETOOTH
            AudioSource.WIRED_HEADSET -> VideoContentViewModel.AudioSourceControlState.WIRED_HEADSET
        }
    }

    private fun isAdditionalContentActive(): Boolean {
        return when (mediaInfo.demonstrationState) {
            ConferenceSessionMediaInfoRestDTO.DemonstrationState.DEFAULT,
            ConferenceSessionMediaInfoRestDTO.DemonstrationState.WHITEBOARD_DEMONSTRATION,
            ConferenceSessionMediaInfoRestDTO.DemonstrationState.VIDEOFILE_DEMONSTRATION -> false
            ConferenceSessionMediaInfoRestDTO.DemonstrationState.DOCUMENT_DEMONSTRATION,
            ConferenceSessionMediaInfoRestDTO.DemonstrationState.SCREENSHARE_DEMONSTRATION -> true
        }
    }

    /**
     * Runs the action after TOOLTIP_SHOW_TIME inside a launchSafe coroutine.
     */
    private fun launchWithDelay(action: () -> Unit) {
        launchSafe {
            delay(TOOLTIP_SHOW_TIME)
            action()
        }
    }

    /**
     * Two license reasons map to localized messages, and any other reason is shown as the raw
     * text. A null result or reason falls back to the common error message.
     */
    fun mapToErrorString(result: Result.Failure.HttpError?): String {
        return when (result?.error?.reason) {
            "LICENSE_INVALID" -> resourcesService.getString(R.string.license_not_found)
            "LICENSE_RESTRICTION" -> resourcesService.getString(R.string.license_restriction)
            else -> result?.error?.reason
        } ?: resourcesService.getString(R.string.common_error_message)
    }
}
