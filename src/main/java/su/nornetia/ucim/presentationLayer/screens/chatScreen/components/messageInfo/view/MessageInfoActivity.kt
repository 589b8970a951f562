/*
 * Shows delivery details for one chat message: the message itself, a list of participants who read
 * it and a list of those it was delivered to, each with a count of further participants. inject()
 * decodes the screen params from the launching intent and uses them to get the DI component, which
 * fills avatarLoader. setupView() builds the adapters from that loader, so injection must already
 * have happened. After that, the presenter pushes data through the MessageInfoActivityInterface
 * setters. Both the header back button and the system back key go to the presenter.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.messageInfo.view

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.presentationLayer.common.extensions.setVisibility
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpActivityBase
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.headerBase.HeaderBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.coding.ScreensRoutingParamsCoder
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.MessageInfoScreenParams
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.view.messagesList.messageViewHolderStrategies.CreateInterlocutorMessageP2PViewHolder
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.view.messagesList.messageViewHolderStrategies.CreateInterlocutorMessageViewHolderStrategyInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.messageInfo.dependencyInjection.MessageInfoScreenComponent
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.messageInfo.presenter.MessageInfoPresenterInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.messageInfo.view.adapter.MessageInfoParticipant
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.messageInfo.view.adapter.MessageInfoParticipantsAdapter
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.messageInfo.view.adapter.MessagesListAdapter

class MessageInfoActivity : MvpActivityBase<MessageInfoActivityInterface, MessageInfoPresenterInterface>(R.layout.message_info), MessageInfoActivityInterface {
    /**
     * Filled by MessageInfoScreenComponent in inject(). All three adapters are built from it in
     * setupView().
     */
    @Inject
    lateinit var avatarLoader: AvatarsLoaderInterface

    /**
     * The adapters and the layout manager are created in setupView(). If a setter runs before
     * that, the lateinit access throws UninitializedPropertyAccessException.
     */
    private lateinit var readListAdapter: MessageInfoParticipantsAdapter
    private lateinit var deliveredListAdapter: MessageInfoParticipantsAdapter
    private lateinit var messagesListAdapter: MessagesListAdapter
    private lateinit var messagesListLayoutManager: LinearLayoutManager

    override fun inject() {
        // The params come from the Intent that started this activity, so the component is built
        // for the specific message being inspected.
        val messageInfoScreenParams: MessageInfoScreenParams = ScreensRoutingParamsCoder.decoder.decodeMessageInfoScreenParams(intent)
        val messageInfoComponent: MessageInfoScreenComponent = App.injections.getComponent(MessageInfoScreenComponent::class, messageInfoScreenParams)
        messageInfoComponent.inject(this)
    }

    /**
     * Releases the component by its class key, the same key used in inject().
     */
    override fun releaseInjectionAndCleanupState() = App.injections.releaseComponent(MessageInfoScreenComponent::class)

    override fun setupView() {
        // The read and delivered lists each get their own adapter, so their data never mixes. Both
        // share one avatar loader.
        readListAdapter = MessageInfoParticipantsAdapter(avatarLoader)
        deliveredListAdapter = MessageInfoParticipantsAdapter(avatarLoader)

        findViewById<RecyclerView>(R.id.read_list).adapter = readListAdapter
        findViewById<RecyclerView>(R.id.read_list).layoutManager = LinearLayoutManager(this)

        findViewById<RecyclerView>(R.id.delivered_list).adapter = deliveredListAdapter
        findViewById<RecyclerView>(R.id.delivered_list).layoutManager = LinearLayoutManager(this)

        findViewById<HeaderBase>(R.id.header).setOnBackButtonClickListener {
            presenter.onBackPressed()
        }

        initMessagesList()
    }

    /**
     * Does not call super, so back never finishes the activity directly. Leaving the screen is up
     * to the presenter.
     */
    override fun onBackPressed() = presenter.onBackPressed()

    private fun initMessagesList() {
        // The presenter is cast to the no-op link interface, so taps and menu requests on the
        // previewed message do nothing. If the presenter does not implement it, the cast throws
        // ClassCastException.
        messagesListAdapter = MessagesListAdapter(
                avatarLoader,
                CreateInterlocutorMessageP2PViewHolder() as CreateInterlocutorMessageViewHolderStrategyInterface,
                presenter as StubChatPresenterLinkToMessageInterface
        )
        // Must run before the adapter is attached at the last setup step. RecyclerView rejects
        // setHasStableIds once the adapter has registered observers.
        messagesListAdapter.setHasStableIds(true)

        messagesListLayoutManager = LinearLayoutManager(this)
        // Items fill from the bottom, as in the chat screen. A single short message sits at the
        // bottom of the list rather than the top.
        messagesListLayoutManager.stackFromEnd = true

        // No item animator, so updates from setMessages() redraw without change animations.
        findViewById<RecyclerView>(R.id.messages_list).itemAnimator = null
        // The list does not save or restore its own state, such as scroll position, when the
        // activity is recreated.
        findViewById<RecyclerView>(R.id.messages_list).isSaveEnabled = false
        findViewById<RecyclerView>(R.id.messages_list).layoutManager = messagesListLayoutManager
        findViewById<RecyclerView>(R.id.messages_list).adapter = messagesListAdapter

        messagesListAdapter.notifyDataSetChanged()
    }

    override fun setReadList(participantsList: List<MessageInfoParticipant>) = readListAdapter.setParticipants(participantsList)

    override fun setDeliveredList(participantsList: List<MessageInfoParticipant>) = deliveredListAdapter.setParticipants(participantsList)

    override fun setMessages(messagesList: List<ViewListItemBase>) = messagesListAdapter.update(messagesList)

    override fun setReadRemaining(count: Int) {
        // The text is set even when the view is hidden. For example, 3 gives the formatted string
        // with 3 and a visible view, while 0 or a negative count hides it with GONE.
        findViewById<TextView>(R.id.read_remaining).text = resourcesService.getFormattedString(R.string.message_info_remaining, count);
        findViewById<TextView>(R.id.read_remaining).visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    override fun setDeliveredRemaining(count: Int) {
        findViewById<TextView>(R.id.delivered_remaining).text = resourcesService.getFormattedString(R.string.message_info_remaining, count);
        findViewById<TextView>(R.id.delivered_remaining).visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    /**
     * Shows or hides three views together: the delivered label, the delivered icon and the divider
     * under the read list.
     */
    override fun setDeliveredBlockVisibility(isVisible: Boolean) = setVisibility(
            if (isVisible) View.VISIBLE else View.GONE,
            findViewById(R.id.delivered_label),
            findViewById(R.id.delivered_icon),
            findViewById(R.id.read_list_divider)
    )

}
