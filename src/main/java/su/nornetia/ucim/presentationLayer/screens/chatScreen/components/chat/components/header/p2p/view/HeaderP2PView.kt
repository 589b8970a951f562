package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.p2p.view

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
import su.nornetia.ucim.databinding.ChatScreenChatHeaderP2pBinding
import su.nornetia.ucim.modelLayer.common.Duration
import su.nornetia.ucim.presentationLayer.common.extensions.setGone
import su.nornetia.ucim.presentationLayer.common.extensions.setOneClickListener
import su.nornetia.ucim.presentationLayer.common.extensions.setVisible
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ViewRestartInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.formatters.duration.VideoCallDurationFormatter
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.dependencyInjection.ChatViewComponent
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.p2p.dto.ChatRoomViewInfo
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.header.p2p.presenter.HeaderP2PPresenterInterface

/**
 * Header of a P2P chat: interlocutor avatar, name, presence and call buttons. Dependencies arrive
 * in onInit.
 */
class HeaderP2PView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), HeaderP2PViewInterface, ViewRestartInterface {

    @Inject internal lateinit var presenter: HeaderP2PPresenterInterface
    @Inject internal lateinit var resourcesService: ResourcesServiceInterface
    @Inject internal lateinit var avatarsLoader: AvatarsLoaderInterface
    @Inject internal lateinit var serverUrlService: ServerUrlServiceInterface

    private val binding = ChatScreenChatHeaderP2pBinding.inflate(LayoutInflater.from(context), this, true)
    private val durationFormatter = VideoCallDurationFormatter()
    private var chatRoomId: String? = null
    private var isAttached = false

    override fun requireContext(): Context = context

    override fun onInit(vararg args: Any?) {
        App.injections.getComponent(ChatViewComponent::class).inject(this)
        binding.backButton.setOneClickListener { presenter.onBackButtonPressed() }
        binding.audioCallButton.setOneClickListener { presenter.onAudioCallButtonPressed() }
        binding.videoCallButton.setOneClickListener { presenter.onVideoCallButtonPressed() }
        binding.joinActiveCallButtonP2p.setOneClickListener { presenter.onJoinCallButtonPressed() }
        binding.headerClickArea.setOneClickListener { chatRoomId?.let { presenter.onHeaderPressed(it) } }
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

    override fun update(viewInfo: ChatRoomViewInfo) {
        chatRoomId = viewInfo.chatRoomId
        binding.loadingProgress.setGone()
        binding.chatTitle.text = viewInfo.name
        binding.status.setStatus(viewInfo.isOnline)
        avatarsLoader.loadRoundInto(viewInfo.avatarId, binding.avatar, AvatarSize.SMALL, viewInfo.name)
    }

    override fun updateExtraInfo(text: String) {
        binding.extraInfo.text = text
    }

    override fun updateActiveCallTimerDuration(seconds: Int) {
        binding.extraInfo.text = durationFormatter.format(Duration(seconds.toLong(), TimeUnit.SECONDS))
    }

    override fun setRoomsWithUnreadMessagesCount(count: Int) {
        if (count > 0) binding.unreadRoomsBadge.setVisible() else binding.unreadRoomsBadge.setGone()
        binding.unreadRoomsBadge.setText(count)
    }

    override fun hideAllHeaderButtons() {
        setGone(binding.backButton, binding.unreadRoomsBadge, binding.joinActiveCallButtonP2p, binding.audioCallButton, binding.videoCallButton)
    }

    override fun showBackButton() = binding.backButton.setVisible()
    override fun hideBackButton() = binding.backButton.setGone()
    override fun hideUnreadCountBadge() = binding.unreadRoomsBadge.setGone()
    override fun showJoinActiveCallButton() = binding.joinActiveCallButtonP2p.setVisible()
    override fun hideJoinActiveCallButton() = binding.joinActiveCallButtonP2p.setGone()
    override fun showAudioCallButton() = binding.audioCallButton.setVisible()
    override fun hideAudioCallButton() = binding.audioCallButton.setGone()
    override fun showVideoCallButton() = binding.videoCallButton.setVisible()
    override fun hideVideoCallButton() = binding.videoCallButton.setGone()
}
