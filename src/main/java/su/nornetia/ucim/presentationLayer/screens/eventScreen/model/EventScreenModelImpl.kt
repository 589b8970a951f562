/*
 * Backs the conference event screen by wrapping the conference session and media REST calls,
 * choosing a WebRTC receive quality and building the options menu entries for camera and audio
 * routing. It also runs a once-a-minute duration timer and manages audio focus and output routing.
 * getMediaQuality combines the display size, the user's conference presets and the server's media
 * profiles into one quality. Mutable state includes the running timer, an override of the injected
 * screen params and a one-shot auto-switch flag. initAudioSource sets that flag and
 * tryToChangeAudioSourceOnVideoModeSwitch consumes it, so init should run first.
 */
package su.nornetia.ucim.presentationLayer.screens.eventScreen.model

import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import su.nornetia.restapi.api.ConferenceMediaApi
import su.nornetia.restapi.api.ConferenceSessionApi
import su.nornetia.restapi.infrastructure.Result
import su.nornetia.restapi.model.BindTicketRestDTO
import su.nornetia.restapi.model.ConferenceSessionJoinRestDTO
import su.nornetia.restapi.model.ConferenceSessionMediaInfoRestDTO
import su.nornetia.restapi.model.JoinConferenceResponseDTO
import su.nornetia.restapi.model.MediaStreamStateRestDTO
import su.nornetia.services.coroutines.CoroutinesUIManagerInterface
import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.device.audioSource.AudioSourceItem
import su.nornetia.ucim.businessLogicLayer.device.audioSource.AudioSourceServiceInterface
import su.nornetia.ucim.businessLogicLayer.device.displayInfo.DisplayInfoServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.cometService.workingCore.CometWorkingCore
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.systemMediaInfo.SystemMediaInfoService
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.paramsStorage.UserSessionParamsStorageReadInterface
import su.nornetia.ucim.businessLogicLayer.webrtc.connections.common.WebRTCMediaQuality
import su.nornetia.ucim.businessLogicLayer.webrtc.connections.common.WebRTCMediaQualityLevel
import su.nornetia.ucim.helpers.timers.CalculatedIntervalTimer
import su.nornetia.ucim.helpers.timers.Timer
import su.nornetia.ucim.modelLayer.common.Size
import su.nornetia.ucim.modelLayer.entities.ChatRoom
import su.nornetia.ucim.modelLayer.entities.MediaProfile
import su.nornetia.ucim.modelLayer.enums.AudioSource
import su.nornetia.ucim.modelLayer.enums.CameraFacing
import su.nornetia.ucim.modelLayer.soap.mappers.map
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpCoroutinesModelBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.ConferenceScreenParams
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.dto.OptionsMenuItemInfo
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.videoCall.dto.OptionsMenuItemType

/**
 * Activity-scoped, so the timer, the params override and the audio flag live as long as that
 * scope.
 */
@ActivityScope
class EventScreenModelImpl @Inject constructor(
    private val roomsDb: RoomsDbServiceInterface,
    private val conferenceSessionApi: ConferenceSessionApi,
    private val conferenceMediaApi: ConferenceMediaApi,
    private val userSession: UserSessionParamsStorageReadInterface,
    private val audioService: AudioSourceServiceInterface,
    private val resourcesService: ResourcesServiceInterface,
    private val displayInfo: DisplayInfoServiceInterface,
    private val systemMediaInfoService: SystemMediaInfoService,
    private val conferenceScreenParams: ConferenceScreenParams,
    coroutinesUIManagerInterface: CoroutinesUIManagerInterface
) : MvpCoroutinesModelBase(coroutinesUIManagerInterface), EventScreenModel {

    private var chatRoom: ChatRoom? = null
    /**
     * Non-null from startDurationTimer until stopDurationTimer clears it.
     */
    private var durationTimer: Timer? = null
    /**
     * Null until the first updateConferenceSessionParams call; after that it takes precedence over
     * the injected params.
     */
    private var updatedConferenceScreenParams: ConferenceScreenParams? = null

    // Флаг нужен, чтобы автоматически переключить режим с earpiece на speaker при переключении режима видео.
    private var isNeedToAutoSwitchAudioSource = true

    /**
     * Reads the latest override when one exists and otherwise the injected params, so a session
     * switch through updateConferenceSessionParams is seen here.
     */
    override val conferenceSessionId: UUID get() {
        return updatedConferenceScreenParams?.conferenceSessionId ?: conferenceScreenParams.conferenceSessionId
    }

    /**
     * The action receives the most recent params rather than the injected ones, so successive
     * updates build on each other.
     */
    override fun updateConferenceSessionParams(action: (ConferenceScreenParams) -> ConferenceScreenParams) {
        updatedConferenceScreenParams = action(updatedConferenceScreenParams ?: conferenceScreenParams)
    }

    override suspend fun leaveConference(conferenceSessionId: UUID) {
        this.conferenceSessionApi.leaveConference(conferenceSessionId)
    }

    /**
     * A missing forward token is sent as an empty string. Ticket info is attached only when
     * conferenceSystemToken is non-null, with the token prefixed by the letter t and a missing
     * passcode sent as an empty string.
     */
    override suspend fun joinConferenceSession(conferenceSessionId: UUID, forwardToken: String?, conferenceSystemToken: String?, passcode: String?): Result<JoinConferenceResponseDTO> {
        return conferenceSessionApi.joinConferenceSession(
            conferenceSessionId,
            forwardToken ?: "",
            ConferenceSessionJoinRestDTO(
                supportedProtocols = arrayOf(ConferenceSessionJoinRestDTO.SupportedProtocols.WEBRTC),
                eventBusId = CometWorkingCore.BUS_ID,
                ticketInfo = if (conferenceSystemToken != null) BindTicketRestDTO(
                    "t$conferenceSystemToken",
                    passcode ?: ""
                )
                else null
            )
        )
    }

    override suspend fun getMediaInfo(conferenceSessionId: UUID): Result<ConferenceSessionMediaInfoRestDTO> {
        return this.conferenceMediaApi.loadMediaInfo(conferenceSessionId)
    }

    override suspend fun reportMediaState(
        conferenceSessionId: UUID,
        mediaState: MediaStreamStateRestDTO.MediaState,
        streamType: MediaStreamStateRestDTO.StreamType
    ): Result<Unit> {
        return this.conferenceMediaApi.reportMediaStateChange(conferenceSessionId, MediaStreamStateRestDTO(
            mediaState = mediaState,
            streamType = streamType,
        ))
    }

    /**
     * Returns the default quality when system media info is absent or the top sender profile has
     * no publishQuality. Otherwise it returns the chosen preset's mode if that preset is narrower
     * than the sender's published resolution, and the sender's resolution in every other case.
     */
    override suspend fun getMediaQuality(qualityLevel: WebRTCMediaQualityLevel): WebRTCMediaQuality {
        // Normalised so width is the longer side, e.g. a 1080x2340 portrait display becomes
        // 2340x1080.
        val displaySize = calculateAbsoluteSize(displayInfo.getSizeInPix())
        val mediaInfo = systemMediaInfoService.systemMediaInfo() ?: return calculateDefaultQuality()
        val optimalSenderPublishQuality = extractPublishQuality(mediaInfo.mediaProfiles)

        // Each preset's longer side is compared with the display's longer side. Example: preset
        // widths 640, 1280, 1920 and display 2340 give 1920. The result is null when the user has
        // no presets.
        val closestWidth = closestValue(
            userSession.conferencePresets.values.map {
                calculateAbsoluteSize(
                    Size(
                        it.videoMode.width,
                        it.videoMode.height
                    )
                ).width
            },
            displaySize.width
        )

        // Builds up to three (level, preset) candidates and keeps one. A null closestWidth leaves
        // optimalPreset null.
        val optimalPreset = closestWidth?.let { width ->
            val receiverAsksPreset =
                userSession
                    .conferencePresets
                    .entries
                    .map { entry -> entry.key.map() to entry.value }
                    .firstOrNull { (presetLevel) ->
                        presetLevel == qualityLevel
                    }

            // Compares each preset's own videoMode.width with the closest normalised width found
            // above.
            val receiverAsksPresetByWidth =
                userSession
                    .conferencePresets
                    .entries
                    .map { entry -> entry.key.map() to entry.value }
                    .find { (_, preset) ->
                        preset.videoMode.width == width
                    }

            // The sender's preset whose videoQuality equals that of the top-quality media profile.
            // Its key is used as is, unlike the two user candidates above.
            val senderAsksPresetByQualityLevel =
                mediaInfo
                    .conferencePresets
                    .entries
                    .map { entry -> entry.key to entry.value }
                    .firstOrNull { (_, preset) ->
                        optimalSenderPublishQuality.videoQuality == preset.videoQuality
                    }

            // Keeps the candidate with the highest level value. sortedBy is stable and reversed
            // flips ties, so the later candidate wins among equals. Example: values 1, 3, 3 for
            // receiver, width and sender pick the sender's preset.
            listOfNotNull(receiverAsksPreset, receiverAsksPresetByWidth, senderAsksPresetByQualityLevel)
                .sortedBy {
                    it.first.value
                }
                .reversed()
                .take(1)
                .map { (_, preset) -> preset }
                .firstOrNull()
        }

        // The sender's resolution acts as an upper bound for what is requested.
        if (optimalSenderPublishQuality.publishQuality != null) {
            if (optimalPreset?.videoMode != null) {
                // Example: a 1280-wide preset against a 1920-wide publish gives the preset, with
                // its videoQuality as bandwidth. A 1920-wide preset against a 1280-wide publish
                // gives the sender's 1280 mode.
                return when {
                    // Размер пресета меньше публикуемого отправителем
                    optimalPreset.videoMode.width < optimalSenderPublishQuality.publishQuality!!.width -> {
                        WebRTCMediaQuality(
                            width = optimalPreset.videoMode.width,
                            height = optimalPreset.videoMode.height,
                            fps = optimalPreset.videoMode.fps,
                            bandwidth = optimalPreset.videoQuality
                        )
                    }
                    else -> WebRTCMediaQuality(
                        width = optimalSenderPublishQuality.publishQuality!!.width,
                        height = optimalSenderPublishQuality.publishQuality!!.height,
                        fps = optimalSenderPublishQuality.publishQuality!!.fps,
                        bandwidth = optimalSenderPublishQuality.videoQuality!!
                    )
                }
            } else {
                // No preset could be chosen, so the sender's published mode and videoQuality are
                // used directly.
                return WebRTCMediaQuality(
                    width = optimalSenderPublishQuality.publishQuality!!.width,
                    height = optimalSenderPublishQuality.publishQuality!!.height,
                    fps = optimalSenderPublishQuality.publishQuality!!.fps,
                    bandwidth = optimalSenderPublishQuality.videoQuality!!
                )
            }
        }

        // Reached when the top sender profile has no publishQuality.
        return calculateDefaultQuality()
    }

    /**
     * The camera item comes first and only for a known facing. The audio source item is always
     * added, so the list holds one or two items.
     */
    override fun getOptionsMenu(cameraFacing: CameraFacing?): MutableList<OptionsMenuItemInfo> {
        val menuItems = mutableListOf<OptionsMenuItemInfo>()

        getSwitchCameraMenuItem(cameraFacing)?.let(menuItems::add)

        menuItems.add(getSwitchAudioSourceMenuItem())
        return menuItems
    }

    /**
     * Wired headset entries are dropped. Entries with a null or empty name get a localised
     * fallback label, and named entries pass through unchanged.
     */
    override val switchAudioSourceMenu: List<AudioSourceItem> get() {
        return audioService.getAvailableSourcesWithInfo()
            .filter { it.audioSource != AudioSource.WIRED_HEADSET }
            .map {
            if (it.audioSourceName.isNullOrEmpty()) {
                AudioSourceItem(
                    audioSource = it.audioSource,
                    isActive = it.isActive,
                    audioSourceName = getAudioSourceText(it.audioSource)
                )
            } else {
                it
            }
        }
    }

    override fun switchToAudioSource(source: AudioSource) {
        audioService.switchToSource(source)
    }

    override val currentAudioSource: AudioSource get() {
        return audioService.getCurrentSource()
    }

    override val activeAudioSource: AudioSource get() {
        return audioService.getCurrentLogicalSource()
    }

    /**
     * Wired headset and earpiece share the default label.
     */
    private fun getAudioSourceText(audioSource: AudioSource): String {
        return when (audioSource) {
            AudioSource.BLUETOOTH -> resourcesService.getString(R.string.chat_screen_video_audio_source_bluetooth)
            AudioSource.WIRED_HEADSET,
            AudioSource.EARPIECE -> resourcesService.getString(R.string.chat_screen_video_audio_source_default)
            AudioSource.SPEAKERPHONE -> resourcesService.getString(R.string.chat_screen_video_audio_source_speakerphone)
        }
    }

    /**
     * A null or UNKNOWN facing yields no item. The label names the opposite camera: FRONT offers
     * the back camera, and any other facing offers the front one.
     */
    private fun getSwitchCameraMenuItem(cameraFacing: CameraFacing?): OptionsMenuItemInfo? {
        cameraFacing ?: return null

        if (cameraFacing == CameraFacing.UNKNOWN) {
            return null
        }
        return OptionsMenuItemInfo(
            OptionsMenuItemType.SWITCH_CAMERA,
            resourcesService.getString(when (cameraFacing) {
                CameraFacing.FRONT -> R.string.chat_screen_video_switch_to_back_camera
                else -> R.string.chat_screen_video_switch_to_front_camera
            })
        )
    }

    /**
     * Labels from the physical current source (getCurrentSource), not the logical one returned by
     * activeAudioSource.
     */
    private fun getSwitchAudioSourceMenuItem(): OptionsMenuItemInfo {
        val currentSourceText = resourcesService.getString(getAudioSourceTextResId(audioService.getCurrentSource()))
        return OptionsMenuItemInfo(
            OptionsMenuItemType.SWITCH_AUDIO_SOURCE,
            resourcesService.getFormattedString(R.string.chat_screen_video_audio_source, currentSourceText)
        )
    }

    /**
     * Same mapping as getAudioSourceText, but it returns the resource id so the caller can format
     * it.
     */
    private fun getAudioSourceTextResId(audioSource: AudioSource): Int {
        return when (audioSource) {
            AudioSource.BLUETOOTH -> R.string.chat_screen_video_audio_source_bluetooth
            AudioSource.WIRED_HEADSET -> R.string.chat_screen_video_audio_source_default
            AudioSource.EARPIECE -> R.string.chat_screen_video_audio_source_default
            AudioSource.SPEAKERPHONE -> R.string.chat_screen_video_audio_source_speakerphone
        }
    }

    /**
     * Ignored while a timer is running, even if the arguments differ. The timer first fires after
     * initialDelay, then every minute, counting from preCalculatedElapsedTime, and passes
     * currentMillis to tickAction.
     */
    override fun startDurationTimer(initialDelay: Long, preCalculatedElapsedTime: Long, tickAction: (Long) -> Unit) {
        if (durationTimer?.isTimerStarted() == true) {
            return
        }

        durationTimer = CalculatedIntervalTimer(
            initialDelay = initialDelay,
            period = TimeUnit.MINUTES.toMillis(1),
            calculatedInitialValue = preCalculatedElapsedTime
        )
            .setTickListener { _, currentMillis, _ ->
                tickAction(currentMillis)
            }
            .start()
    }

    /**
     * Clearing the reference lets the next startDurationTimer create a fresh timer instead of
     * returning early.
     */
    override fun stopDurationTimer() {
        durationTimer?.stop()
        durationTimer = null
    }

    /**
     * Arms the one-time speaker switch only when the earpiece is chosen and disables it for any
     * other source.
     */
    override fun initAudioSource() {
        val audioSource = calculateAudioSource()
        isNeedToAutoSwitchAudioSource = audioSource == AudioSource.EARPIECE
        switchToAudioSource(audioSource)
    }

    override fun requestAudioFocus() {
        audioService.requestFocus()
    }

    override fun abandonAudioFocus() {
        audioService.abandonFocus()
    }

    /**
     * Acts only when the video toggle is unchecked and the flag is armed. It switches to
     * speakerphone at most once, because the flag is cleared first and later toggles do nothing.
     */
    override fun tryToChangeAudioSourceOnVideoModeSwitch(isVideoToggleChecked: Boolean) {
        if (isVideoToggleChecked) {
            return
        }
        if (!isNeedToAutoSwitchAudioSource) {
            return
        }
        isNeedToAutoSwitchAudioSource = false
        switchToAudioSource(AudioSource.SPEAKERPHONE)
    }

    /**
     * Uses the raw display size in pixels without width/height normalisation, 30 fps and bandwidth
     * 0.
     */
    private fun calculateDefaultQuality(): WebRTCMediaQuality {
        return with(displayInfo.getSizeInPix()) {
            WebRTCMediaQuality(width, height, 30, 0)
        }
    }

    /**
     * Picks the profile with the highest videoQuality, counting null as 0 and keeping the first on
     * ties. The list must be non-empty, or the non-null assertion throws NullPointerException.
     */
    private fun extractPublishQuality(qualities: List<MediaProfile>): MediaProfile {
        return qualities.maxByOrNull { it.videoQuality ?: 0 }!!
    }

    /**
     * Priority is wired headset, then Bluetooth, then speakerphone.
     */
    private fun calculateAudioSource(): AudioSource {
        val availableAudioSources = audioService.getAvailableSources()
        return when {
            availableAudioSources.contains(AudioSource.WIRED_HEADSET) -> AudioSource.WIRED_HEADSET
            availableAudioSources.contains(AudioSource.BLUETOOTH) -> AudioSource.BLUETOOTH
            else -> AudioSource.SPEAKERPHONE
        }
    }

    /**
     * Returns the value with the smallest absolute difference, the first one on ties, or null for
     * an empty list. Example: [1280, 1920] with 1600 gives two differences of 320, so it returns
     * 1280.
     */
    private fun closestValue(values: List<Int>, number: Int): Int? = values.minByOrNull { value -> abs(number - value)  }

    /**
     * Makes sizes orientation-independent, e.g. 720x1280 becomes 1280x720, so portrait and
     * landscape sizes compare alike.
     */
    private fun calculateAbsoluteSize(size: Size): Size {
        return Size(max(size.width, size.height), min(size.width, size.height))
    }
}
