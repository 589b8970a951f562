/*
 * This is the chat's message input area: a ConstraintLayout that inflates its own layout and, once
 * onInit runs, attaches itself to an injected presenter. It forwards trimmed text changes and
 * clicks on send, attachment and quote-cancel to that presenter. The presenter drives the view
 * back through the interface setters for button states, the send icon, the input text and the
 * quoted message. The isViewAttached flag ties the two together: cleanupState passes the current
 * text to the presenter and detaches it once per attach. Window detach, onDetach, onDestroy and
 * onRestart can all trigger that teardown.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.messageInput.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import javax.inject.Inject

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.presentationLayer.common.extensions.setGone
import su.nornetia.ucim.presentationLayer.common.extensions.setOneClickListener
import su.nornetia.ucim.presentationLayer.common.extensions.setOnTextChangeListener
import su.nornetia.ucim.presentationLayer.common.extensions.setVisible
import su.nornetia.ucim.presentationLayer.common.frameworks.BackButtonListener
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ViewRestartInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.chatMessages.dto.viewListItems.MessageViewInfo
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.citation.QuoteView
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.dependencyInjection.ChatViewComponent
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.chat.components.messageInput.presenter.MessageInputPresenterInterface

class MessageInputView(
	context: Context,
	attrs: AttributeSet?,
	defStyleAttr: Int,
) : ConstraintLayout(context, attrs, defStyleAttr), MessageInputViewInterface, ViewRestartInterface, BackButtonListener
{
	// Constructor used when the view is inflated from XML; it passes a default style attribute of
	// 0.
	constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

	constructor(context: Context) : this(context, null, 0)

	// Внедрения зависимостей
	@Inject internal lateinit var presenter: MessageInputPresenterInterface
	@Inject internal lateinit var commonUIHelper: CommonUIHelperInterface

	// Inflating with this view as parent means every findViewById below looks up children of that
	// layout; dependency injection waits for onInit.
	init
	{
		// Inflate layout
		val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
		inflater.inflate(R.layout.chat_screen_chat_input_message_field, this)
	}

	// Состояние
	private var isSendButtonInCancelEditingMode = false
	// True from attachView in onInit until cleanupState runs; it keeps teardown and size
	// notifications from reaching a detached presenter.
	private var isViewAttached = false

	// Ресурсы
	override fun requireContext(): Context = context

	override fun onDetachedFromWindow()
	{
		super.onDetachedFromWindow()
		// Repeated calls are harmless because cleanupState returns early once isViewAttached is
		// false.
		cleanupState()
	}

	// Must run before the presenter or commonUIHelper is used, because both are lateinit and throw
	// if read before injection; args are ignored.
	override fun onInit(vararg args: Any?)
	{
		// Инициализация зависимостей
		App.injections.getComponent(type = ChatViewComponent::class).inject(messageInputView = this)

		// Настройка Presenter
		presenter.attachView(view = this)
		isViewAttached = true

		// Элементы UI
		val inputField = findViewById<EditText>(R.id.text_field)
		// The presenter gets trimmed text, so input of only spaces reaches it as an empty string.
		inputField.setOnTextChangeListener { text -> presenter.onTextChanged(messageText = text.trim()) }  // Обработчик изменения текста

		val sendButton = findViewById<ImageView>(R.id.send_button)
		sendButton.setOneClickListener {  // Обработчик нажатия кнопки "Отправить"

			// In cancel-editing mode a click only cancels the edit, skipping the quote check and
			// sending.
			if (isSendButtonInCancelEditingMode)
			{
				presenter.onCancelEditingClick()
				return@setOneClickListener
			}

			// When the quoted message has been removed, sending is refused with an error, and the
			// text and quote stay as they are.
			if (findViewById<QuoteView>(R.id.quote_view).isQuoteMessageRemoved())
			{
				showMessage(R.string.chat_screen_input_area_quote_message_deleted_error)
			}
			else
			{
				// Setting quotedMessage to null afterwards goes through its setter, which hides
				// the quote and notifies the presenter; the text field is not cleared here.
				presenter.onSendButtonClick(messageText = inputField.text.trim().toString(), quotedMessageId = findViewById<QuoteView>(R.id.quote_view).getMessageId())
				quotedMessage = null
			}
		}

		val addAttachmentButton = findViewById<ImageView>(R.id.add_attachment_button)  // Обработчик нажатия кнопки "Добавить вложение"
		addAttachmentButton.setOneClickListener {
			// The same removed-quote check also blocks adding attachments.
			if (findViewById<QuoteView>(R.id.quote_view).isQuoteMessageRemoved())
			{
				showMessage(R.string.chat_screen_input_area_quote_message_deleted_error)
			}
			else
			{
				presenter.onAddAttachmentButtonPressed()
			}
		}

		val quoteView = findViewById<QuoteView>(R.id.quote_view)
		quoteView.setCancelButtonClickListener { quotedMessage = null }  // Обработчик нажатия кнопки "отменить цитату" в компоненте QuoteView
	}

	override fun onRestart()
	{
		// Закрываем клавиатуру
		if (isViewAttached)
			// The keyboard is hidden only while attached, since injection in onInit is what sets
			// commonUIHelper.
			commonUIHelper.setSoftKeyboardVisibility(context = context, someViewInWindow = findViewById<MessageInputView>(R.id.input_field), isVisible = false)

		// Очищаем состояние
		cleanupState()
		// Clearing comes after cleanupState, so the presenter's onDestroyView still receives the
		// text as typed.
		clearTextField()
	}

	override fun onDetach() = cleanupState()

	override fun onDestroy() = cleanupState()

	override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int)
	{
		if (isViewAttached)
		{
			// Size changes reach the presenter only while it is attached.
			presenter.onInputFieldSizeChanged()
		}
	}

	override var inputText: String
		get() = findViewById<EditText>(R.id.text_field).text.toString()
		set(value)
		{
			findViewById<EditText>(R.id.text_field).setText(value)  // Устанавливаем текст в текстовое поле
			// Puts the cursor at the end, for example at position 5 after setting "hello".
			findViewById<EditText>(R.id.text_field).setSelection(value.length)  // Перемещаем курсор в конец текста
		}

	// The setter always notifies the presenter, even when the presenter assigned the value itself.
	override var quotedMessage: MessageViewInfo?
		get() = findViewById<QuoteView>(R.id.quote_view).getMessage()

		set(value)
		{
			// Показываю или скрываю цитируемое сообщение
			if (value == null)
			{
				findViewById<QuoteView>(R.id.quote_view).setGone()
			}
			else
			{
				findViewById<QuoteView>(R.id.quote_view).setVisible()
			}

			// Передаем цитируемое сообщение в компонент выделенного сообщения
			findViewById<QuoteView>(R.id.quote_view).setMessage(value)

			// Уведомляем presenter об изменении цитируемого сообщения
			presenter.onQuotedMessageChanged(messageViewInfo = value)
		}

	override fun setSendButtonState(isEnabled: Boolean) { findViewById<ImageView>(R.id.send_button).isEnabled = isEnabled }  // Активиует или деактивирует кнопку "Отправить"

	override fun setAttachmentButtonState(isEnabled: Boolean) { findViewById<ImageView>(R.id.add_attachment_button).isEnabled = isEnabled }  // Активиует или деактивирует кнопку "Прикрепить вложение"

	override fun setSendButtonCancelIcon(enabled: Boolean)
	{
		// The send click handler reads this flag to choose between cancelling and sending.
		isSendButtonInCancelEditingMode = enabled  // Сохраняем состояние

		// Меняем иконку
		if (isSendButtonInCancelEditingMode)
		{
			findViewById<ImageView>(R.id.send_button).setImageResource(R.drawable.ic_close_material)
		}
		else
		{
			findViewById<ImageView>(R.id.send_button).setImageResource(R.drawable.ic_send_message)
		}
	}

	override fun onBackPressed() = presenter.onBackPressed()

	override fun clearTextField() = findViewById<EditText>(R.id.text_field).text.clear()

	override fun showMessage(text: String) = commonUIHelper.showMessage(text)

	override fun showMessage(textResId: Int, arg: Any?) = commonUIHelper.showMessage(textResId, arg)

	override fun toggleKeyboard(isVisible: Boolean) = commonUIHelper.setSoftKeyboardVisibility(context = context, someViewInWindow = findViewById<EditText>(R.id.text_field), isVisible = isVisible)

	// Работа с ресурсами

	/** Очищает ресурсы, занятые View, ксли его подготовка была идентифицированна */
	private fun cleanupState()
	{
		// Проверка подготовки View
		if (!::presenter.isInitialized)
			// If presenter was never injected, onInit never ran and there is nothing to release.
			return

		// Если View не было подготовлено, то дальше не пускаем
		if (!isViewAttached)
			// onDestroyView and detachView happen only once per attach.
			return

		// Вызываем метод уничтожения View Presenter
		presenter.onDestroyView(messageText = findViewById<EditText>(R.id.text_field).text.toString())

		// Отключение Presenter от View
		presenter.detachView()
		// Resetting the flag makes later calls return early until onInit attaches again.
		isViewAttached = false
	}
}
