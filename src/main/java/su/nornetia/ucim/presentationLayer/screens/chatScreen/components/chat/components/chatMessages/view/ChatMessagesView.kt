package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.businessLogicLayer.utils.mediaPlayingService.MediaPlayingServiceInterface
import su.nornetia.ucim.databinding.ChatScreenChatMessagesListBinding
import su.nornetia.ucim.modelLayer.taskOperations.ListManipulationOperation
import su.nornetia.ucim.modelLayer.taskOperations.ShowErrorOperation
import su.nornetia.ucim.presentationLayer.common.extensions.setGone
import su.nornetia.ucim.presentationLayer.common.extensions.setOneClickListener
import su.nornetia.ucim.presentationLayer.common.extensions.setVisible
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ViewRestartInterface
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.UpdateListData
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.state.manual.ListStateManualUpdateInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.MessageError
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.presenter.ChatMessagesPresenterInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.presenter.ChatMessagesPresenterLinkToMessageInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.view.messagesList.MessagesListAdapter
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.view.messagesList.MessagesListScrollListener
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.view.messagesList.messageViewHolderStrategies.CreateInterlocutorMessageP2PViewHolder
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.view.messagesList.messageViewHolderStrategies.CreateInterlocutorMessageViewHolder
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.dependencyInjection.ChatViewComponent

/**
 * Messages area of the chat screen: the list (newest message at the bottom, index 0), the
 * "scroll to end" button with the unread counter and the no-data stub. Dependencies arrive in
 * onInit.
 */
class ChatMessagesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ChatMessagesViewInterface, ViewRestartInterface {

    @Inject internal lateinit var avatarsLoader: AvatarsLoaderInterface
    @Inject internal lateinit var presenter: ChatMessagesPresenterInterface
    @Inject internal lateinit var commonUIHelper: CommonUIHelperInterface
    @Inject internal lateinit var mediaPlayingService: MediaPlayingServiceInterface

    private val binding = ChatScreenChatMessagesListBinding.inflate(LayoutInflater.from(context), this, true)
    private val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true)
    private var adapter: MessagesListAdapter? = null
    private var scrollListener: MessagesListScrollListener? = null
    private var isAttached = false

    init {
        binding.messagesList.layoutManager = layoutManager
        binding.scrollToEndFab.setOneClickListener { (presenter as ChatMessagesPresenterLinkToMessageInterface).onScrollToEndClick() }
    }

    override fun requireContext(): Context = context

    // ViewRestartInterface

    override fun onInit(vararg args: Any?) {
        App.injections.getComponent(ChatViewComponent::class).inject(this)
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
            presenter.onScreenRecreated(layoutManager.findFirstVisibleItemPosition())
            presenter.detachView()
            isAttached = false
        }
    }

    // ChatMessagesViewInterface

    override val isInBottomPosition: Boolean
        get() = layoutManager.findFirstCompletelyVisibleItemPosition() <= 0

    override val scrollPosition: Int
        get() = layoutManager.findFirstVisibleItemPosition()

    override val bottomScrollPosition: Int
        get() = layoutManager.findFirstVisibleItemPosition()

    override val isFirstPage: Boolean
        get() = layoutManager.findLastVisibleItemPosition() >= (adapter?.itemCount ?: 0) - 1

    override val hostActivity: Activity
        get() {
            var current = context
            while (current is ContextWrapper) {
                if (current is Activity) return current
                current = current.baseContext
            }
            throw IllegalStateException("ChatMessagesView is not inside an activity")
        }

    override fun updateUnreadMessagesCount(count: Int) = binding.fabUnreadCounter.setText(count)

    override fun setFabVisible(visible: Boolean) {
        if (visible) binding.scrollToEndFab.show() else binding.scrollToEndFab.hide()
    }

    override fun setFabCounterVisible(visible: Boolean) {
        if (visible) binding.fabUnreadCounter.setVisible() else binding.fabUnreadCounter.setGone()
    }

    /**
     * The scroll listener reports to the presenter only while scroll events can be processed.
     */
    override fun setMessagesListScrollState(canProcessScrollEvents: Boolean) {
        scrollListener?.let { binding.messagesList.removeOnScrollListener(it) }
        if (canProcessScrollEvents && ::presenter.isInitialized) {
            scrollListener = MessagesListScrollListener(presenter, layoutManager).also {
                binding.messagesList.addOnScrollListener(it)
            }
        }
    }

    override fun scrollToPositionExplicitly(position: Int) {
        layoutManager.scrollToPosition(position)
        binding.messagesList.post { presenter.onExplicitScrollCompleted(position) }
    }

    override fun scrollToBottom() = layoutManager.scrollToPosition(0)

    override fun scrollToEndByFab() = binding.messagesList.smoothScrollToPosition(0)

    override fun playSound(soundResId: Int) = mediaPlayingService.createAudioClip(soundResId, false).play()

    override fun initMessagesList(
        isFirstTime: Boolean,
        isGroupChat: Boolean,
        messagesList: ListStateManualUpdateInterface<ViewListItemBase>,
        scrollPosition: Int?
    ) {
        val strategy = if (isGroupChat) CreateInterlocutorMessageViewHolder(avatarsLoader, true)
        else CreateInterlocutorMessageP2PViewHolder()
        adapter = MessagesListAdapter(
            avatarsLoader, strategy, messagesList, presenter as ChatMessagesPresenterLinkToMessageInterface
        )
        binding.messagesList.adapter = adapter
        setMessagesListVisibility(messagesList.size > 0)
        scrollPosition?.let { layoutManager.scrollToPosition(it) }
        setMessagesListScrollState(true)
    }

    override fun detachMessagesList() {
        scrollListener?.let { binding.messagesList.removeOnScrollListener(it) }
        scrollListener = null
        binding.messagesList.adapter = null
        adapter = null
    }

    override fun showUploadAbortConfirmation(query: String, confirmationCallback: (shouldAbort: Boolean) -> Unit) {
        commonUIHelper.showYesNoDialog(context, query, confirmationCallback)
    }

    /**
     * List operations go to the adapter; an error operation shows its message. The list keeps its
     * bottom position when it was there before the change.
     */
    override fun updateMessagesList(dataToUpdate: UpdateListData, isChatMessagesVisible: Boolean) {
        when (val operation = dataToUpdate.operation) {
            is ListManipulationOperation -> {
                val wasInBottom = isInBottomPosition
                adapter?.update(operation.operationsList)
                if (wasInBottom && isChatMessagesVisible) scrollToBottom()
            }
            is ShowErrorOperation -> (operation.error as? MessageError)?.let { commonUIHelper.showMessage(it.errorRsId) }
        }
    }

    override fun setMessagesListVisibility(isVisible: Boolean) {
        if (isVisible) {
            binding.messagesList.setVisible()
            binding.noDataStub.setGone()
        } else {
            binding.noDataStub.setVisible()
        }
    }
}
