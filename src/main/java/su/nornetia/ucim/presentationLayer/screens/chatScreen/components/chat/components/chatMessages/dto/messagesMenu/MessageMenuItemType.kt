/*
 * Message menu actions, each with an integer code from 0 to 7.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.messagesMenu

enum class MessageMenuItemType(var value: Int) {

    COPY(0),

    REMOVE(1),

    VIEW(2),

    CANCEL(3),

    EDIT(4),

    REPLY(5),

    FORWARD(6),

    INFO(7);

    companion object Create {
        /**
         * Returns the constant with the matching code; an unknown code such as 8 makes first throw
         * NoSuchElementException.
         */
        fun from(sourceValue: Int): MessageMenuItemType = values().first { it.value == sourceValue }
    }

}
