package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.messageInput.view

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ViewInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.MessageViewInfo

/**
 * Operations the presenter uses to drive the input area: text, quote, button states and keyboard.
 * Keyboard and messages go through the common UI helper, which is injected only after onInit.
 */
interface MessageInputViewInterface: ViewInterface
{
	// Операции с текстом

	/** Текст, находящийся в поле ввода */
	var inputText: String

	/** Очищает текст в поле ввода */
	fun clearTextField()

	// Операция для цитируемого сообщения

	/** Текущее выделенное сообщение, на которое отвечают */
	var quotedMessage: MessageViewInfo?

	// Операции с кнопками

	/** Активирует или деактивирует кнопку отправки */
	fun setSendButtonState(isEnabled: Boolean)  // Активирует или деактивирует кнопку отправки

	/** Активирует или деактивирует кнопку добавления вложений */
	fun setAttachmentButtonState(isEnabled: Boolean)

	/** Устанавливает кнопку отправки в режим отмены редактирования */
	fun setSendButtonCancelIcon(enabled: Boolean)

	// Операции с клавиатурой

	/** Открывает или закрывает клавиатуру */
	fun toggleKeyboard(isVisible: Boolean)

	// Сообщения

	/** Показывает сообщение по строке */
	fun showMessage(text: String)
}
