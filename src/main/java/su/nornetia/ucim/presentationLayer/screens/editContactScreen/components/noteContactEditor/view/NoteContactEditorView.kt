/*
 * Shows a note-type contact's fields for editing and connects them to a
 * NoteContactEditorPresenterInterface. Attaching to a window injects the presenter from the
 * edit-contact screen component and attaches this view to it, and detaching detaches it again. The
 * presenter pushes contact data in through fillFields. Each user input change is sent back to the
 * presenter through onUserInputChanged, as read by getUserInput.
 */
package su.nornetia.ucim.presentationLayer.screens.editContactScreen.components.noteContactEditor.view

import android.content.Context
import android.util.AttributeSet

import javax.inject.Inject

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.presentationLayer.common.uiComponents.noteContact.view.NoteContactView
import su.nornetia.ucim.presentationLayer.common.uiComponents.smartEditText.SmartEditText
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.components.noteContactEditor.dto.NoteContactViewInfo
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.components.noteContactEditor.presenter.NoteContactEditorPresenterInterface
import su.nornetia.ucim.presentationLayer.screens.editContactScreen.dependencyInjection.EditContactScreenComponent

class NoteContactEditorView(context: Context,
                            attrs: AttributeSet?,
                            defStyleAttr: Int)
    : NoteContactView(context, attrs, defStyleAttr), NoteContactEditorViewInterface {
    /**
     * Set only in onAttachedToWindow, so any call that reaches the presenter before the view is
     * attached throws UninitializedPropertyAccessException.
     */
    @Inject internal lateinit var presenter: NoteContactEditorPresenterInterface

    /**
     * Two-argument form used for XML inflation; it passes 0 as the default style attribute.
     */
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null, 0)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Must run before attachView on the next line, because presenter is lateinit and stays
        // unset until this injection.
        App.injections.getComponent(EditContactScreenComponent::class).inject(this)
        presenter.attachView(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.detachView()
    }

    /**
     * Copies the five values of contact into the SmartEditText children found by id in this view's
     * layout, one value per id.
     */
    override fun fillFields(contact: NoteContactViewInfo)
    {
        var attrEditText = findViewById<SmartEditText>(R.id.name)
        attrEditText.text = contact.name

        attrEditText = findViewById(R.id.contact_email)
        attrEditText.text = contact.email

        attrEditText = findViewById(R.id.contact_phone)
        attrEditText.text = contact.phone

        attrEditText = findViewById(R.id.contact_tags)
        attrEditText.text = contact.tags

        attrEditText = findViewById(R.id.contact_note)
        attrEditText.text = contact.note
    }

    override fun onUserInputChanged() {
        presenter.onUserInputChanged(getUserInput())
    }
}
