/*
 * Decides whether a chat room message event should raise a popup and, if so, builds the popup's
 * view info from the stored chat room. canProcess passes the event's system-message flag, room id
 * and author to the base class filter. createViewInfo reads the room inside a coroutine block and
 * hands the finished info to the caller's callback. createViewInfo does not repeat the filtering,
 * so canProcess is meant to be checked first.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.popups.incomingMessage.controller.eventsProcessors

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface
import su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.rooms.RoomsDbServiceInterface
import su.nornetia.ucim.helpers.utils.calculateAvatar
import su.nornetia.ucim.helpers.utils.calculateName
import su.nornetia.ucim.modelLayer.entities.ChatRoomMessage
import su.nornetia.ucim.modelLayer.eventBus.comet.AddMessageToChatRoomEvent
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.incomingMessage.panel.IncomingMessagePanelViewInfo

class AddMessageToChatRoomEventProcessor(private val event: AddMessageToChatRoomEvent,
										 private val currentUserProfileId: String,
										 currentChatRoomId: String?,
										 coroutinesManager: CoroutinesUIManagerInterface
										) : ChatRoomMessageProcessorBase(currentChatRoomId) {

	private val coroutinesManager: CoroutinesUIManagerInterface = coroutinesManager

	fun canProcess() : Boolean{

		// False for system messages, for messages in the currently open room, and for messages
		// whose author profile id equals currentUserProfileId.
		return canProcessEvent(this.event.message.systemMessageType != null,
							   this.event.chatRoomId,
							   this.event.message.author.profileId,
							   this.currentUserProfileId)
	}


	fun createViewInfo(roomsDb: RoomsDbServiceInterface,
					   resultCallback: (IncomingMessagePanelViewInfo) -> Unit) {

				// The first lambda takes the nullable value returned by the block below; a null,
				// which the block returns when the room is not found, is dropped here, so
				// resultCallback is not called for it.
				coroutinesManager.launchFromUI({result: IncomingMessagePanelViewInfo?-> if (result != null) resultCallback(result) },
										{
											//Asynchronously get chat room object to get all the information about it
											val chatRoom = roomsDb.getChatRoom(this.event.chatRoomId)
											val result: IncomingMessagePanelViewInfo?
											if (chatRoom == null)
												result = null
											else {
												// calculateName may return null, and orEmpty turns
												// that into an empty header because the view info
												// requires a non-null String.
												val name = chatRoom.calculateName(this.currentUserProfileId).orEmpty()
												val text = calculateMessageText(this.event.message)
												val avatar = chatRoom.calculateAvatar(this.currentUserProfileId)
												result = IncomingMessagePanelViewInfo(name,
													text,
													avatar,
													this.event.message.attachment?.mimeType)
											}
											result
										}
										)
	}


	/**
	 * An attachment's file name wins over the message text, so a message with an attached file
	 * shows the file name, not its text.
	 */
	private fun calculateMessageText(message : ChatRoomMessage): String {

		return message.attachment?.fileName ?: message.text
	}

}
