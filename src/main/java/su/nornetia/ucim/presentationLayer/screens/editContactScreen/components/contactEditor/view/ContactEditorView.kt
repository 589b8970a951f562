/*
 * Android view for the contact editor, which inflates its layout into itself and shows one
 * contact's note and tags in two text fields. Tags appear one per line: updateView joins the list
 * with the line separator, and the tags getter splits the text back on it. The presenter reads
 * comment and tags from the fields at save time, and messages go through the injected UI helper.
 */
package su.nornetia.ucim.presentationLayer.screens.editContactScreen.components.contactEditor.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText

import javax.inject.Inject

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.modelLayer.entities.Contact
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpViewBase
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.components.contactEditor.presenter.ContactEditorPresenterInterface
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.dependencyInjection.EditContactScreenComponent

class ContactEditorView constructor(
	context: Context,
	attrs: AttributeSet?,
	defStyleAttr: Int
) : MvpViewBase<ContactEditorViewInterface, ContactEditorPresenterInterface>(context, attrs, defStyleAttr), ContactEditorViewInterface {
	
	
	@Inject internal lateinit var commonUIHelper: CommonUIHelperInterface
	
	
	constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
	
	
	constructor(context: Context) : this(context, null, 0)
	
	
	/**
	 * Inflates with this view as the root, so the comment and tags fields become its children and
	 * findViewById below can find them.
	 */
	init
	{
		(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.edit_contact_screen_edit_view, this)
	}
	
	
	override fun inject()
	{
		App.injections.getComponent(EditContactScreenComponent::class).inject(this)
	}
	
	
	override fun releaseInjectionAndCleanupState()
	{
	}
	
	
	override fun updateView(contact: Contact)
	{
		findViewById<EditText>(R.id.comment_text).setText(contact.note ?: "")
		
		val tags = 
			if (contact.tags.isNotEmpty()) 
			{
				contact.tags.joinToString(System.getProperty("line.separator")!!)
			}
			else
			{
				""
			}
		
		findViewById<EditText>(R.id.tags_text).setText(tags)
	}
	
	
	override fun showMessage(text: String)
	{
		commonUIHelper.showMessage(text)
	}
	
	
	override val comment: String
		get() = findViewById<EditText>(R.id.comment_text).text.toString()
	
	
	override val tags: List<String>
		get()
		{
			val text = findViewById<EditText>(R.id.tags_text).text.toString()
			
			// Needed because splitting an empty string yields one empty element, so "" would
			// become [""] instead of []; text with "work" and "home" on separate lines becomes
			// ["work", "home"].
			if (text.isEmpty()) return listOf()
			
			return text.split(*arrayOf<String>(System.getProperty("line.separator")!!))
		}
}
