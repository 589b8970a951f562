package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.group.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.AvatarSize
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.ServerUrlServiceInterface
import su.nornetia.ucim.databinding.ChatScreenChatHeaderGroupBinding
import su.nornetia.ucim.modelLayer.common.Duration
import su.nornetia.ucim.presentationLayer.common.extensions.setGone
import su.nornetia.ucim.presentationLayer.common.extensions.setOneClickListener
import su.nornetia.ucim.presentationLayer.common.extensions.setVisible
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ViewInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ViewRestartInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.formatters.duration.VideoCallDurationFormatter
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.dependencyInjection.ChatViewComponent
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.group.dto.ChatRoomViewInfo
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.group.presenter.HeaderGroupPresenterInterface

/**
 * Header of a group chat: room avatar, name, participants count and call buttons. Dependencies arrive
 * in onInit.
 */
class HeaderGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ViewInterface, ViewRestartInterface {

    @Inject internal lateinit var presenter: HeaderGroupPresenterInterface
    @Inject internal lateinit var resourcesService: ResourcesServiceInterface
    @Inject internal lateinit var avatarsLoader: AvatarsLoaderInterface
    @Inject internal lateinit var serverUrlService: ServerUrlServiceInterface
    @Inject internal lateinit var uiHelper: CommonUIHelperInterface

    private val binding = ChatScreenChatHeaderGroupBinding.inflate(LayoutInflater.from(context), this, true)
    private val durationFormatter = VideoCallDurationFormatter()
    private var isAttached = false

    override fun requireContext(): Context = context

    override fun onInit(vararg args: Any?) {
        App.injections.getComponent(ChatViewComponent::class).inject(this)
        binding.backButton.setOneClickListener { presenter.onBackButtonPressed() }
        binding.audioCallButton.setOneClickListener { presenter.onAudioCallButtonPressed() }
        binding.videoCallButton.setOneClickListener { presenter.onVideoCallButtonPressed() }
        binding.joinActiveCallButtonMain.setOneClickListener { presenter.onJoinCallButtonPressed() }
        binding.headerClickArea.setOneClickListener { presenter.onHeaderPressed() }
        presenter.attachView(this)
        isAttached = true
    }

    override fun onActive() {
        if (isAttached) presenter.onViewActive()
    }

    override fun onInactive() {
        if (isAttached) presenter.onViewInactive()
    }

    override fun onDetach() = detach()

    override fun onRestart() = detach()

    override fun onDestroy() {
        detach()
        if (::presenter.isInitialized) presenter.finish()
    }

    private fun detach() {
        if (isAttached) {
            presenter.detachView()
            isAttached = false
        }
    }

    fun update(viewInfo: ChatRoomViewInfo) {
        binding.loadingProgress.setGone()
        binding.chatTitle.text = viewInfo.chatRoomName
        avatarsLoader.loadRoundInto(viewInfo.chatRoomAvatar, binding.avatar, AvatarSize.SMALL, true)
    }

    fun updateExtraInfo(text: String) {
        binding.extraInfo.text = text
    }

    fun updateActiveCallTimerDuration(seconds: Int) {
        binding.extraInfo.text = durationFormatter.format(Duration(seconds.toLong(), TimeUnit.SECONDS))
    }

    fun setRoomsWithUnreadMessagesCount(count: Int) {
        if (count > 0) binding.unreadRoomsBadge.setVisible() else binding.unreadRoomsBadge.setGone()
        binding.unreadRoomsBadge.setText(count)
    }

    fun hideAllHeaderButtons() {
        setGone(binding.backButton, binding.unreadRoomsBadge, binding.joinActiveCallButtonMain, binding.audioCallButton, binding.videoCallButton)
    }

    fun showBackButton() = binding.backButton.setVisible()
    fun hideBackButton() = binding.backButton.setGone()
    fun hideUnreadCountBadge() = binding.unreadRoomsBadge.setGone()
    fun showJoinActiveCallButton() = binding.joinActiveCallButtonMain.setVisible()
    fun hideJoinActiveCallButton() = binding.joinActiveCallButtonMain.setGone()
    fun showAudioCallButton() = binding.audioCallButton.setVisible()
    fun hideAudioCallButton() = binding.audioCallButton.setGone()
    fun showVideoCallButton() = binding.videoCallButton.setVisible()
    fun hideVideoCallButton() = binding.videoCallButton.setGone()
}
