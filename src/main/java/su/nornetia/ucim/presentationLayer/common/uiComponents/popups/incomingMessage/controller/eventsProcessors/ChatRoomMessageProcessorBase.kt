package su.nornetia.ucim.presentationLayer.common.uiComponents.popups.incomingMessage.controller.eventsProcessors

/**
 * Shared filter deciding whether an incoming chat message should get a popup.
 */
abstract class ChatRoomMessageProcessorBase(currentChatRoomId: String?) {

	private val currentChatRoomId: String? = currentChatRoomId


	protected open fun canProcessEvent(isSystemMessage: Boolean,
								  messageChatRoomId: String,
								  messageAuthorProfileId: String,
								  currentUserProfileId: String) : Boolean{

		//Cannot process system messages
		if (isSystemMessage)
			return false

		//Cannot process event if its chat room is the currently open one
		if (this.currentChatRoomId != null && messageChatRoomId == this.currentChatRoomId)
			return false

		//Cannot process our own messages
		if (messageAuthorProfileId == currentUserProfileId)
			return false

		return true
	}
}
