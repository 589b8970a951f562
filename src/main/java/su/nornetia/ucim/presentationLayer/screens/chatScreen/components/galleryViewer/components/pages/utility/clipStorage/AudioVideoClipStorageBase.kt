package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.pages.utility.clipStorage

import java.net.URL
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.ServerUrlServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.messages.MessagesDbServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService.UserSessionManagingInterface
import su.nornetia.ucim.businessLogicLayer.utils.mediaPlayingService.audioClip.AudioClip
import su.nornetia.ucim.helpers.utils.runInMainThread
import su.nornetia.ucim.modelLayer.common.Duration
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dto.PageInfo

/**
 * Базовый класс для хранилища данных плеера аудио/видео.
 *
 * @param TP тип передаваемой информации о странице.
 * @param TV тип view, принимающего сообщения из этого хранилища.
 * @param TC тип клипа.
 */
abstract class AudioVideoClipStorageBase<TP : PageInfo,
        TV : AudioVideoPageFragmentCommandInterface,
        TC : AudioClip>(
    private val messagesDb: MessagesDbServiceInterface,
    private val userSession: UserSessionManagingInterface,
    private val serverUrlService: ServerUrlServiceInterface
) : AudioVideoClipStorageInterface<TP, TV> {

    /**
     * All view calls use safe calls, so after setView(null) transitions still run and only the UI
     * updates are skipped.
     */
    protected val view: TV?
        get() = _view

    private var _view: TV? = null

    /**
     * Информация о текущей странице.
     */
    protected lateinit var currentPageInfo: TP

    /**
     * Слушатель начала воспроизведения или переключения позиции при воспроизведении.
     */
    var playbackStartOrSeekListener: (() -> Unit)? = null

    /**
     * Проигрываемый клип.
     */
    protected var playingClip: TC? = null

    /**
     * Проигрываемое сообщение.
     */
    private var playingMessage: ChatRoomMessage? = null

    /**
     * Была ли смена страницы.
     */
    private var userMovedToOtherPage: Boolean = false

    /**
     * Был ли проинициализирован клип как минимум раз.
     */
    private var wasPreparedAtLeastOnce: Boolean = false

    /**
     * Текущее состояние.
     */
    private var currentState: State = State.Idle

    /**
     * Позиция проигрывания.
     */
    protected var currentPosition: Duration = Duration(0, TimeUnit.SECONDS)

    /**
     * Играет ли сейчас аудио или видео для элемента, соответствующего этой странице.
     */
    override fun isPlaying(): Boolean =
        currentState == State.Playing

    override fun setView(view: TV) {
        _view = view
    }

    /**
     * Must be called before any Play event, because the Idle play handler reads the lateinit
     * currentPageInfo and would throw if it were not set.
     */
    override fun setPageInfo(pageInfo: TP) {
        currentPageInfo = pageInfo
        initView()
    }

    override fun onPlayButtonClick() = processTransition(Event.Play)

    override fun onPauseButtonClick() = processTransition(Event.Pause)

    override fun onUserMovedToOtherPage() = processTransition(Event.MoveToOtherPage)

    override fun onSliderDragged(newPosition: Duration) {
        processTransition(Event.SliderDraggedByUser, newPosition)
    }

    /**
     * Переинициализация представления.
     */
    protected open fun initView() {
    }

    /**
     * Обработчик события окончания инициализации клипа.
     *
     * @return Новое состояние.
     */
    protected abstract fun processFromPreparingMediaOnMediaPrepared(): State

    /**
     * Создание клипа.
     *
     * @param urlToPlay URL клипа.
     *
     * @return Клип.
     */
    protected abstract fun createClip(urlToPlay: URL): TC

    /**
     * Выполнит переход состояния с аргументами.
     *
     * @param event Событие.
     * @param args  Аргументы события.
     */
    @Synchronized
    protected fun processTransition(event: Event, vararg args: Any) {
        // Events that a state does not handle leave the state unchanged, so a repeated Play while
        // Playing or a Pause while Idle is ignored.
        val stateAfter: State = when (currentState) {
            State.Idle -> when (event) {
                Event.Play -> processFromIdleOnPlay()
                Event.SliderDraggedByUser -> processFromIdleOnSliderDraggedByUser(args)
                else -> currentState
            }

            State.LoadingMessage -> when (event) {
                Event.MoveToOtherPage -> processFromLoadingMessageOnMoveToOtherPage()
                Event.MessageLoaded -> processFromLoadingMessageOnMessageLoaded(args)
                Event.Error -> processFromLoadingMessageOnError()
                else -> currentState
            }

            State.PreparingMedia -> when (event) {
                Event.SliderDraggedByUser -> processFromPreparingMediaOnSliderDraggedByUser(args)
                Event.MoveToOtherPage -> processFromPreparingMediaOnMoveToOtherPage()
                Event.Error -> processFromPreparingMediaOnError()
                Event.Pause -> processFromPreparingMediaOnPause()
                Event.MediaPrepared -> processFromPreparingMediaOnMediaPrepared()
                else -> currentState
            }

            State.Completed -> when (event) {
                Event.Play -> processFromCompletedOnPlay()
                Event.SliderDraggedByUser -> processFromCompletedOnSliderDraggedByUser(args)
                else -> currentState
            }

            State.Playing -> when (event) {
                Event.SliderDraggedByUser -> processFromPlayingOnSliderDraggedByUser(args)
                Event.MoveToOtherPage -> processFromPlayingOnMoveToOtherPage()
                Event.Error -> processFromPlayingOnError()
                Event.Pause -> processFromPlayingOnPause()
                Event.Completed -> processFromPlayingOnCompleted()
                Event.PositionUpdated -> processFromPlayingOnPositionUpdated(args)
                else -> currentState
            }

            State.Paused -> when (event) {
                Event.Play -> processFromPausedOnPlay()
                Event.SliderDraggedByUser -> processFromPausedOnSliderDraggedByUser(args)
                Event.MoveToOtherPage -> processFromPausedOnMoveToOtherPage()
                else -> currentState
            }
        }
        // Handlers return the next state. It is stored only after the handler finishes.
        currentState = stateAfter
    }

    /**
     * Обработчик события нажатия на кнопку воспроизведения из состояния [State.Idle].
     *
     * @return Новое состояние.
     */
    private fun processFromIdleOnPlay(): State {
        view?.showPause()
        view?.setLoadingVisibility(true)
        userMovedToOtherPage = false
        // Returns at once. The state becomes LoadingMessage until the background lookup reports
        // back.
        loadMessage(currentPageInfo.chatRoomMessageLocalId)
        return State.LoadingMessage
    }

    /**
     * Обработчик события перемещения слайдера из состояния [State.Idle].
     *
     * @param args Аргументы.
     *
     * @return Новое состояние.
     */
    private fun processFromIdleOnSliderDraggedByUser(args: Array<out Any>): State {
        // No clip exists in Idle, so the dragged position is only stored in currentPosition and
        // shown.
        currentPosition = args[0] as Duration
        view?.updatePosition(currentPosition)
        return State.Idle
    }

    /**
     * Обработчик события перехода на другую страницу из состояния [State.LoadingMessage].
     *
     * @return Новое состояние.
     */
    private fun processFromLoadingMessageOnMoveToOtherPage(): State {
        // The database load already running cannot be cancelled here, so only a flag is set; when
        // MessageLoaded arrives, the message is dropped and the state returns to Idle.
        userMovedToOtherPage = true
        return State.LoadingMessage
    }

    /**
     * Обработчик события загрузки сообщения из состояния [State.LoadingMessage].
     *
     * @param args Аргументы.
     *
     * @return Новое состояние.
     */
    private fun processFromLoadingMessageOnMessageLoaded(args: Array<out Any>): State =
        if (userMovedToOtherPage) {
            resetInnerState()
            State.Idle
        } else {
            val message = args[0] as ChatRoomMessage
            // Without a connected session no URL is built, and the page goes back to Idle with an
            // error shown.
            if (!userSession.isConnected()) {
                showMessageLoadingErrorOnView()
                State.Idle
            } else {
                // The non-null assertions hold because loadMessage sends MessageLoaded only when
                // attachment.resourceId is not null.
                val fileUrl = serverUrlService.getFileResourceUrl(message.attachment!!.resourceId!!)
                if (fileUrl == null) {
                    showMessageLoadingErrorOnView()
                    State.Idle
                } else {
                    playingClip = prepareToPlay(fileUrl)
                    // The message is kept so that Play from Completed can rebuild the URL without
                    // reading the database again.
                    playingMessage = message
                    State.PreparingMedia
                }
            }
        }

    /**
     * Обработчик события ошибки из состояния [State.LoadingMessage].
     *
     * @return Новое состояние.
     */
    private fun processFromLoadingMessageOnError(): State {
        showMessageLoadingErrorOnView()
        return State.Idle
    }

    /**
     * Обработчик события перемещения слайдера пользователем из состояния [State.PreparingMedia].
     *
     * @return Новое состояние.
     */
    private fun processFromPreparingMediaOnSliderDraggedByUser(args: Array<out Any>): State {
        // The clip is still preparing, so the position is only stored and shown, not applied to
        // the clip.
        currentPosition = args[0] as Duration
        view?.updatePosition(currentPosition)
        return State.PreparingMedia
    }

    /**
     * Обработчик события ошибки из состояния [State.PreparingMedia].
     *
     * @return Новое состояние.
     */
    private fun processFromPreparingMediaOnError(): State {
        view?.showError()
        view?.setLoadingVisibility(false)
        view?.showPlay()
        playingClip?.releaseAllListeners()
        playingClip = null
        // Completed is used only when some earlier clip reached prepared, so that Play can reuse
        // playingMessage. Otherwise Idle makes the next Play load the message again.
        return if (wasPreparedAtLeastOnce) State.Completed else State.Idle
    }

    /**
     * Обработчик события паузы из состояния [State.PreparingMedia].
     *
     * @return Новое состояние.
     */
    private fun processFromPreparingMediaOnPause(): State {
        view?.setLoadingVisibility(false)
        view?.showPlay()
        // Preparation is aborted before listeners are released, and the reference is cleared, so a
        // late prepared or error callback from this clip sends no event.
        playingClip?.abortPreparingAsync()
        playingClip?.releaseAllListeners()
        playingClip = null
        return if (wasPreparedAtLeastOnce) State.Completed else State.Idle
    }

    /**
     * Обработчик события перехода на другой слайд пользователем из состояния
     * [State.PreparingMedia].
     *
     * @return Новое состояние.
     */
    private fun processFromPreparingMediaOnMoveToOtherPage(): State {
        // Same release order as pause, and resetInnerState also runs because the page is being
        // left.
        playingClip?.abortPreparingAsync()
        playingClip?.releaseAllListeners()
        playingClip = null
        resetInnerState()
        return State.Idle
    }

    /**
     * Обработчик события нажатия на кнопку воспроизведения из состояния [State.Completed].
     *
     * @return Новое состояние.
     */
    private fun processFromCompletedOnPlay(): State {
        // Опять грузим клип
        if (!userSession.isConnected()) {
            runInMainThread {
                view?.showError()
                // The position reset runs inside the posted block, so currentPosition changes only
                // when the main thread runs it.
                currentPosition = Duration(0, TimeUnit.SECONDS)
                view?.updatePosition(currentPosition)
                view?.updateSlider(currentPosition)
            }
            return State.Completed
        } else {
            // playingMessage is set together with the first clip in MessageLoaded, and Completed
            // is reached only after a clip existed.
            val urlToPlay =
                serverUrlService.getFileResourceUrl(playingMessage!!.attachment!!.resourceId!!)
            if (urlToPlay == null) {
                runInMainThread {
                    view?.showError()
                    currentPosition = Duration(0, TimeUnit.SECONDS)
                    view?.updatePosition(currentPosition)
                    view?.updateSlider(currentPosition)
                }
                return State.Completed
            } else {
                view?.showPause()
                view?.setLoadingVisibility(true)
                playingClip = prepareToPlay(urlToPlay)
                return State.PreparingMedia
            }
        }
    }

    /**
     * Обработчик события перемещения слайдера пользователем из состояния [State.Completed].
     *
     * @param args Аргументы.
     *
     * @return Новое состояние.
     */
    private fun processFromCompletedOnSliderDraggedByUser(args: Array<out Any>): State {
        currentPosition = args[0] as Duration
        view?.updatePosition(currentPosition)
        return State.Completed
    }

    /**
     * Обработчик события ошибки из состояния [State.Playing].
     *
     * @return Новое состояние.
     */
    private fun processFromPlayingOnError(): State {
        view?.showError()
        view?.showPlay()
        // On error the position and slider go back to zero, the same as on normal completion,
        // before the clip is released.
        currentPosition = Duration(0, TimeUnit.SECONDS)
        view?.updatePosition(currentPosition)
        view?.updateSlider(currentPosition)
        releaseClipOnCompleted()
        return State.Completed
    }

    /**
     * Обработчик события завершения проигрывания из состояния [State.Playing].
     *
     * @return Новое состояние.
     */
    private fun processFromPlayingOnCompleted(): State {
        view?.showPlay()
        currentPosition = Duration(0, TimeUnit.SECONDS)
        view?.updatePosition(currentPosition)
        view?.updateSlider(currentPosition)
        releaseClipOnCompleted()
        return State.Completed
    }

    /**
     * Обработчик события изменения позиции проигрывания из состояния [State.Playing].
     *
     * @param args Аргументы.
     *
     * @return Новое состояние.
     */
    private fun processFromPlayingOnPositionUpdated(args: Array<out Any>): State {
        currentPosition = args[0] as Duration
        // Position updates come from the clip listener, so the view is updated on the main thread.
        // The posted block reads currentPosition when it runs, which may already be a newer value.
        runInMainThread {
            view?.updatePosition(currentPosition)
            view?.updateSlider(currentPosition)
        }
        return State.Playing
    }

    /**
     * Обработчик события паузы из состояния [State.Playing].
     *
     * @return Новое состояние.
     */
    private fun processFromPlayingOnPause(): State {
        // The clip is paused before the play button is shown.
        playingClip?.pause()
        view?.showPlay()
        return State.Paused
    }

    /**
     * Обработчик события перемещения слайдера при проигрывании из состояния [State.Playing].
     *
     * @param args Аргументы.
     *
     * @return Новое состояние.
     */
    private fun processFromPlayingOnSliderDraggedByUser(args: Array<out Any>): State {
        currentPosition = args[0] as Duration
        view?.updatePosition(currentPosition)
        // Seeks the clip and notifies the listener. From Paused the clip is seeked without
        // notifying it.
        playingClip?.setCurrentPosition(currentPosition)
        playbackStartOrSeekListener?.invoke()
        return State.Playing
    }

    /**
     * Обработчик события перехода на другой слайд пользователем из состояния [State.Playing].
     *
     * @return Новое состояние.
     */
    private fun processFromPlayingOnMoveToOtherPage(): State = abortPlaying()

    /**
     * Обработчик события нажатия на кнопку воспроизведения из состояния [State.Paused].
     *
     * @return Новое состояние.
     */
    private fun processFromPausedOnPlay(): State {
        playingClip?.apply {
            play()
            view?.showPause()
        }
        playbackStartOrSeekListener?.invoke()
        return State.Playing
    }

    /**
     * Обработчик события перехода на другой слайд пользователем из состояния [State.Paused].
     *
     * @return Новое состояние.
     */
    private fun processFromPausedOnMoveToOtherPage(): State = abortPlaying()

    /**
     * Обработчик события перемещения слайдера из состояния [State.Paused].
     *
     * @param args Аргументы.
     *
     * @return Новое состояние.
     */
    private fun processFromPausedOnSliderDraggedByUser(args: Array<out Any>): State {
        currentPosition = args[0] as Duration
        view?.updatePosition(currentPosition)
        playingClip?.setCurrentPosition(currentPosition)
        return State.Paused
    }

    /**
     * Загружает сообщение по его ид.
     *
     * @param messageId
     */
    private fun loadMessage(messageId: Long) {
        // A new single-thread executor is created on each call. The lookup runs off the calling
        // thread and reports back only through processTransition, as MessageLoaded with the
        // message or as Error.
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            val message = messagesDb.getMessageByLocalId(messageId)
            if (message?.attachment?.resourceId != null) {
                processTransition(Event.MessageLoaded, message)
            } else {
                processTransition(Event.Error)
            }
        }
        executor.shutdown()
    }

    /**
     * Готовит проигрыватель к воспроизведению.
     *
     * @param urlToPlay URL клипа.
     *
     * @return Клип.
     */
    private fun prepareToPlay(urlToPlay: URL): TC {
        val clip = createClip(urlToPlay)
        clip.apply {
            setOnCompletedListener { processTransition(Event.Completed) }
            setOnErrorListener { processTransition(Event.Error) }
            setOnPreparedListener {
                // The flag is set before MediaPrepared is handled, so later error or pause
                // handling already sees that a preparation has succeeded.
                wasPreparedAtLeastOnce = true
                processTransition(Event.MediaPrepared)
            }
            setOnPositionUpdatedListener { position ->
                processTransition(Event.PositionUpdated, position)
            }
            // Preparation starts only after every listener is attached, so no completion, error or
            // prepared callback is missed.
            prepareAsync()
        }

        return clip
    }

    /**
     * Сбросы внутренней состояния.
     */
    protected abstract fun resetInnerState()

    /**
     * Освобождает ресурсы после завершения проигрывания.
     */
    protected abstract fun releaseClipOnCompleted()

    /**
     * Освобождает ресурсы после прерывания проигрывания.
     */
    protected abstract fun releaseClipOnAbort()

    /**
     * Показывает экран ошибки загрузки сообщения.
     */
    private fun showMessageLoadingErrorOnView() {
        // Runs on the main thread because this is reached from the loading executor thread.
        runInMainThread {
            view?.showError()
            view?.setLoadingVisibility(false)
            view?.showPlay()
        }
    }

    /**
     * Прерывает проигрывание.
     */
    private fun abortPlaying(): State {
        // Used for page changes from both Playing and Paused. The subclass releases the clip and
        // resets its own state.
        releaseClipOnAbort()
        resetInnerState()
        return State.Idle
    }
}
