/*
 * Base activity for call screens. It shows caller info in the outgoing-call layout, plays and
 * stops the call sound, and shows message dialogs. Back presses go to the injected presenter as
 * rejections, and the presenter later asks the activity to close through closeScreen. All
 * dependencies, including the presenter, are field-injected and must be set before any of these
 * methods run.
 */
package su.nornetia.ucim.presentationLayer.screens.callScreens.common.view

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.AvatarSize
import su.nornetia.ucim.businessLogicLayer.utils.mediaPlayingService.MediaPlayingServiceInterface
import su.nornetia.ucim.businessLogicLayer.utils.mediaPlayingService.audioClip.AudioClip
import su.nornetia.ucim.databinding.OutgoingCallScreenBinding
import su.nornetia.ucim.modelLayer.enums.SoundChannel
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface
import su.nornetia.ucim.presentationLayer.screens.callScreens.common.presenter.CallScreenPresenterBaseInterface
import su.nornetia.ucim.presentationLayer.screens.callScreens.common.viewModel.CallDisplayInfo

abstract class CallScreenActivityBase<TV : CallScreenActivityBaseInterface, TP : CallScreenPresenterBaseInterface<TV>> : AppCompatActivity(),
    CallScreenActivityBaseInterface {

    /**
     * Every subclass binds OutgoingCallScreenBinding. Its content view must therefore contain
     * nameText and avatarIcon before showCallInfo is called.
     */
    private val binding: OutgoingCallScreenBinding by viewBinding(OutgoingCallScreenBinding::bind)

    @Inject
    internal lateinit var avatarsLoader: AvatarsLoaderInterface

    @Inject
    internal lateinit var commonUIHelperInterface: CommonUIHelperInterface

    @Inject
    internal lateinit var mediaPlayingService: MediaPlayingServiceInterface

    @Inject
    internal lateinit var presenter: TP

    @Inject
    internal lateinit var resourcesService: ResourcesServiceInterface

    /**
     * Holds the most recently created clip. It is null until the first startSound.
     */
    private var soundClip: AudioClip? = null


    /**
     * These forwarders reuse the default bodies from the interface chain rather than defining new
     * behaviour.
     */
    override fun showError(resId: Int, args: Any?) =
        super<CallScreenActivityBaseInterface>.showError(resId, args)

    override fun showError(text: String, args: Any?) =
        super<CallScreenActivityBaseInterface>.showError(text, args)

    override fun showError(throwable: Throwable) =
        super<CallScreenActivityBaseInterface>.showError(throwable)

    override fun showMessage(resId: Int, args: Any?) =
        super<CallScreenActivityBaseInterface>.showMessage(resId, args)

    override fun showWarning(resId: Int) =
        super<CallScreenActivityBaseInterface>.showWarning(resId)

    /**
     * super is not called, so back never closes the screen by itself. The presenter ends the call
     * first and closes the screen in the model's completion callback.
     */
    override fun onBackPressed() {
        presenter.onCallRejected()
    }

    override fun requireContext(): Context = this

    override fun getActivity(): Activity = this

    /**
     * With removeTask true, finishAndRemoveTask also removes the task from the recent tasks list.
     * Otherwise the activity just finishes.
     */
    override fun closeScreen(removeTask: Boolean) {
        if (removeTask)
            finishAndRemoveTask()
        else
            finish()
    }

    override fun showCallInfo(displayInfo: CallDisplayInfo) {
        binding.nameText.text = displayInfo.name
        avatarsLoader.loadRoundInto(
            displayInfo.avatarId,
            binding.avatarIcon,
            AvatarSize.LARGE,
            displayInfo.stubText)
    }

    override fun startSound(soundResId: Int, soundChanel: SoundChannel) {
        // This keeps one clip at a time when the view is reactivated repeatedly. A stopped or
        // finished clip is replaced by a new one.
        if (soundClip?.isPlaying() == true) return

        soundClip = mediaPlayingService.createAudioClip(soundResId, true, soundChanel)
        soundClip!!.play()
    }

    /**
     * The text is resolved from the resource id here, and resultCallback fires when the helper
     * reports the dialog result.
     */
    override fun showMessageDialog(textResId: Int, resultCallback: () -> Unit) {
        commonUIHelperInterface.showMessageDialog(requireContext(), resourcesService.getString(textResId)) {
            resultCallback.invoke()
        }
    }

    /**
     * The stopped clip stays referenced. startSound replaces it unless it still reports playing.
     */
    override fun stopSound() {
        soundClip?.stop()
    }

    override fun setFullscreenProgressVisibility(isVisible: Boolean) {
        //Unused here
    }

    override fun showYesNoDialog(
        queryTextResId: Int,
        acceptButtonResId: Int,
        rejectButtonResId: Int,
        resultCallback: (Boolean) -> Unit
    ) {
        //TODO: implement
    }
}
