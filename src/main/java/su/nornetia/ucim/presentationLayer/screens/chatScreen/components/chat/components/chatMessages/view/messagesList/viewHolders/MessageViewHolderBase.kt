/*
 * Base view holder for chat message rows, which inflates the given layout and binds a
 * MessageViewListItem to a presenter. init stores the presenter and item, wires taps and
 * long-press menus on the row, then hands off to the subclass's initControls; release unwires them
 * and drops the presenter. Context menus are built from the presenter's getMessageMenuInfo, either
 * for the row's message or for the message it replies to. A chosen item goes back to the presenter
 * with its id turned into a MessageMenuItemType. Both menu listeners share one timestamp that
 * ignores repeat menu requests within a second.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.view.messagesList.viewHolders

import android.content.Context
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import java.util.Date

import su.nornetia.ucim.presentationLayer.common.extensions.setOneClickListener
import su.nornetia.ucim.presentationLayer.common.frameworks.pagingLoadingCore.listOperations.viewListItems.ViewListItemBase
import su.nornetia.ucim.presentationLayer.common.frameworks.recyclerView.ViewHolderBase
import su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.MessageText
import su.nornetia.ucim.presentationLayer.common.presentationLogic.messages.rendering.SpannedRenderer
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.ListItemType
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.messagesMenu.MessageMenu
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.messagesMenu.MessageMenuItemType
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.MessageViewListItem
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.MonologueState
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.presenter.ChatMessagesPresenterLinkToMessageInterface

abstract class MessageViewHolderBase(
    context: Context, parentView: ViewGroup, layoutRes: Int, private val messageType: Int
) :
    ViewHolderBase<ChatMessagesPresenterLinkToMessageInterface, ViewListItemBase>(
        LayoutInflater.from(context).inflate(layoutRes, parentView, false)
    ), View.OnCreateContextMenuListener, MenuItem.OnMenuItemClickListener, View.OnClickListener {

    /**
     * Set only by init, and every handler reads it, so a handler that runs before the first init
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var messageItem: MessageViewListItem
    /**
     * Non-null only between init and release. Menu item clicks and quote state changes use a safe
     * call and do nothing after release. Taps, quote clicks and menu creation use !! and need it
     * set.
     */
    protected var presenter: ChatMessagesPresenterLinkToMessageInterface? = null
    private val messageTextRenderer: SpannedRenderer = SpannedRenderer()

    /**
     * Builds menus for the replied-on message instead of the row, and routes its item clicks
     * through onQuoteMenuItemClick.
     */
    val quoteContextMenuListener: View.OnCreateContextMenuListener = createContextMenuListener(true)
    /**
     * Reached through onCreateContextMenu, because init registers the holder itself as the row's
     * menu listener.
     */
    private val contextMenuListener: View.OnCreateContextMenuListener =
        createContextMenuListener(false)

    /**
     * Runs last in init, after the listeners and messageItem are set, so subclasses can rely on
     * both.
     */
    abstract fun initControls(messageItem: MessageViewListItem)
    /**
     * No-op by default. processMonologueState drives this and setBubbleHeader, so subclasses
     * override them to show or hide those parts.
     */
    protected open fun setBubbleTail(visible: Boolean) {}
    protected open fun setBubbleHeader(visible: Boolean) {}

    /**
     * Each holder owns its own SpannedRenderer instance.
     */
    protected fun renderMessageText(sourceText: MessageText): CharSequence =
        messageTextRenderer.renderMessage(sourceText)

    override fun init(listItem: ViewListItemBase, presenter: ChatMessagesPresenterLinkToMessageInterface) {
        this.presenter = presenter
        itemView.setOnCreateContextMenuListener(this)
        itemView.setOneClickListener(this)

        // Any other item type, such as a separator, makes this cast throw ClassCastException.
        messageItem = listItem as MessageViewListItem
        initControls(messageItem)
    }

    override fun release() {
        itemView.setOnCreateContextMenuListener(null)
        itemView.setOnClickListener(null)
        presenter = null
    }

    /**
     * The menu item's id was set to the menu type's value when the menu was built, so Create.from
     * maps it back. Returning true marks the click as handled.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        presenter?.onMessageMenuItemSelected(
            messageItem.viewInfo,
            messageType,
            MessageMenuItemType.Create.from(item!!.itemId)
        )
        return true
    }

    /**
     * Same as onMenuItemClick, but it reports the quoted message, so repliedOn must be non-null.
     */
    private fun onQuoteMenuItemClick(item: MenuItem?): Boolean {
        presenter?.onMessageMenuItemSelected(
            messageItem.viewInfo.repliedOn!!,
            messageType,
            MessageMenuItemType.Create.from(item!!.itemId)
        )
        return true
    }

    override fun onCreateContextMenu(
        menu: ContextMenu?, v: View?, menuInfo: ContextMenu.ContextMenuInfo?
    ) = contextMenuListener.onCreateContextMenu(menu, v, menuInfo)

    override fun onClick(v: View) {
        // True for every item type except the two unsent current-user types. For example,
        // CURRENT_USER_MESSAGE_NOT_SEND_ERROR gives false.
        val isIncomingMessage =
            messageItem.itemType != ListItemType.CURRENT_USER_MESSAGE_NOT_SEND &&
                    messageItem.itemType != ListItemType.CURRENT_USER_MESSAGE_NOT_SEND_ERROR

        // An untagged view reports a message tap, along with whether the message has an
        // attachment. The four attachment tags report an attachment tap, and any other tag is
        // ignored.
        when (v.tag) {
            null -> presenter!!.onMessageTap(
                messageItem.viewInfo.messageLocalId,
                messageItem.viewInfo.attachment != null,
                isIncomingMessage
            )
            "attachment_file", "attachment_image", "attachment_audio", "attachment_video" -> {
                presenter!!.onMessageAttachmentTap(
                    messageItem.viewInfo.messageLocalId,
                    isIncomingMessage
                )
            }
        }
    }

    /**
     * Quote taps always report the quoted attachment as uploaded, whatever this row's type.
     */
    fun onQuoteClick() {
        presenter!!.onMessageAttachmentTap(messageItem.viewInfo.repliedOn!!.messageLocalId, isUploaded = true)
    }

    /**
     * Sends the row's own local and server IDs, not those of repliedOn.
     */
    fun onQuoteStateChange(isExpanded: Boolean, isPlayingAudio: Boolean) {
        val quoteIds = messageItem.viewInfo
        presenter?.onMessageQuoteStateChange(
            quoteIds.messageLocalId,
            quoteIds.messageServerId,
            isExpanded,
            isPlayingAudio
        )
    }

    /**
     * Shared by both listeners, so a menu opened through either one blocks the other for a second.
     * It is updated only when a call gets past the check.
     */
    private var contextMenuLastCallTime: Date? = null

    private fun createContextMenuListener(forQuote: Boolean): View.OnCreateContextMenuListener {
        return View.OnCreateContextMenuListener { menu, menuView, _ ->
            if (!forQuote && menuView?.tag == "quote") {
                return@OnCreateContextMenuListener
            }
            // Ignore repeated calls within one second
            val currentTime = Date()
            // Example: a call at 0 ms is accepted. A call at 600 ms is ignored because 600 < 1000,
            // and the stored time stays 0. A call at 1000 ms is accepted.
            if (contextMenuLastCallTime != null &&
                currentTime.time - contextMenuLastCallTime!!.time < 1000
            ) {
                return@OnCreateContextMenuListener
            }
            contextMenuLastCallTime = currentTime
            val messageMenuInfo: MessageMenu?
            if (forQuote) {
                // The quote branch requires repliedOn and quoteItemType to be non-null. Both
                // branches take isForwarded from the row itself.
                val quotedMessage = messageItem.viewInfo.repliedOn!!
                messageMenuInfo = presenter!!.getMessageMenuInfo(
                    quotedMessage.messageLocalId,
                    messageItem.quoteItemType!!,
                    quotedMessage.rawMessageTime,
                    quotedMessage.attachment != null,
                    quotedMessage.text.text.isNotEmpty(),
                    isForwarded = messageItem.viewInfo.forwardMessageTime != null,
                    true
                )
            } else {
                messageMenuInfo = presenter!!.getMessageMenuInfo(
                    messageItem.viewInfo.messageLocalId,
                    messageType,
                    messageItem.viewInfo.rawMessageTime,
                    messageItem.viewInfo.attachment != null,
                    messageItem.viewInfo.text.text.isNotEmpty(),
                    isForwarded = messageItem.viewInfo.forwardMessageTime != null,
                    false
                )
            }
            // A null MessageMenu adds neither a title nor items.
            messageMenuInfo?.title?.let { menu!!.setHeaderTitle(it) }
            messageMenuInfo?.items?.forEach { messageMenuItem ->
                menu!!.add(0, messageMenuItem.type.value, 0, messageMenuItem.text).let {
                    if (forQuote) {
                        it.setOnMenuItemClickListener { menuItem ->
                            onQuoteMenuItemClick(menuItem)
                        }
                    } else {
                        it.setOnMenuItemClickListener(this)
                    }
                }
            }
        }
    }

    /**
     * Names longer than 25 characters keep their first 25 plus "...". A 30-character name becomes
     * 28 characters, and a 25-character name is left unchanged.
     */
    protected open fun formatName(name: String): String {
        return if (name.length > 25) {
            "${name.substring(0, 25)}..."
        } else {
            name
        }
    }

    /**
     * Header shows for NOT_A_MONOLOGUE and HEAD, and the tail shows for NOT_A_MONOLOGUE and TAIL.
     * Any other value leaves both as they were.
     */
    protected fun processMonologueState(monologueState: Int) {
        when (monologueState) {
            MonologueState.NOT_A_MONOLOGUE -> {
                setBubbleHeader(true)
                setBubbleTail(true)
            }
            MonologueState.HEAD -> {
                setBubbleHeader(true)
                setBubbleTail(false)
            }
            MonologueState.BODY -> {
                setBubbleHeader(false)
                setBubbleTail(false)
            }
            MonologueState.TAIL -> {
                setBubbleTail(true)
                setBubbleHeader(false)
            }
        }
    }
}
