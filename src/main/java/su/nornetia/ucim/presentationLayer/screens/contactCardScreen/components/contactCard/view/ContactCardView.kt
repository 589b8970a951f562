/*
 * Shows one contact's card. The view inflates its own layout into itself and gets its avatar
 * loader and popup helper by injection. Button taps go to the presenter from the MVP base class,
 * and the presenter drives the view back through the interface methods. fillFields sets the
 * avatar, name and presence, and hides each label and value pair whose source is empty. The phone
 * copy handler reads whatever fillFields last wrote into the phone text view.
 */
package su.nornetia.ucim.presentationLayer.screens.contactCardScreen.components.contactCard.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import javax.inject.Inject
import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.AvatarSize
import su.nornetia.ucim.modelLayer.entities.Contact
import su.nornetia.ucim.modelLayer.enums.PresenceStatus
import su.nornetia.ucim.presentationLayer.common.extensions.setOneClickListener
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpViewBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.contactStatusControl.ContactStatusControl
import su.nornetia.ucim.presentationLayer.common.uiComponents.drawableButton.DrawableButton
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.CommonUIHelperInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.commonUIHelper.dto.PopupMessageType
import su.nornetia.ucim.presentationLayer.screens.contactCardScreen.components.contactCard.presenter.ContactCardPresenterInterface
import su.nornetia.ucim.presentationLayer.screens.contactCardScreen.dependencyInjection.ContactCardScreenComponent

@Suppress("unused")
class ContactCardView
    /**
     * The two secondary constructors below pass null attributes and a zero style attribute, so
     * creating the view from code or from XML always ends up here.
     */
    constructor(context : Context, attrs : AttributeSet?, defStyleAttr: Int)
    : MvpViewBase<ContactCardViewInterface, ContactCardPresenterInterface>(context, attrs, defStyleAttr), ContactCardViewInterface {

    @Inject
    internal lateinit var       avatarLoader             : AvatarsLoaderInterface
    @Inject internal lateinit var commonUIHelper         : CommonUIHelperInterface

    // Inflates the card layout with this view as its parent, so every findViewById call below
    // searches the inflated children.
    init {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                                    as LayoutInflater
        layoutInflater.inflate(R.layout.contact_card_screen_card_view, this)
    }

    constructor(context : Context, attrs : AttributeSet) : this(context, attrs, 0)

    constructor(context : Context) : this(context, null, 0)

    // Fills avatarLoader and commonUIHelper from the screen's component; both are lateinit, so
    // fillFields, showError or showMessage before this runs would throw.
    override fun inject() {
        App.injections.getComponent(ContactCardScreenComponent::class).inject(this)
    }

    // Listeners are set each time the view is attached to a window, and each tap is passed on to
    // the presenter with no handling here.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val chatButtonControl = findViewById<DrawableButton>(R.id.chat_button)
        chatButtonControl.setOneClickListener { presenter.onChatButtonClick() }

        val videoCallButtonControl = findViewById<DrawableButton>(R.id.video_call_button)
        videoCallButtonControl.setOneClickListener { presenter.onVideoCallButtonClick() }

        val phoneCopyButtonControl = findViewById<ImageView>(R.id.copy_phone_button)
        // The phone number is read from the displayed text at tap time, not from a stored contact,
        // so it matches the last fillFields call.
        phoneCopyButtonControl.setOneClickListener {
            val phoneTextControl = findViewById<TextView>(R.id.phone_text)
            presenter.onCopyPhoneButtonClick(phoneTextControl.text.toString())
        }
    }

    override fun fillFields(contact: Contact) {
        avatarLoader.loadRoundInto(contact.avatarId, findViewById(R.id.avatar), AvatarSize.MEDIUM, false)
        findViewById<TextView>(R.id.name).text             = contact.name
        findViewById<ContactStatusControl>(R.id.contact_status)
                .setStatus(contact.presenceStatus == PresenceStatus.ONLINE)
        findViewById<ContactStatusControl>(R.id.contact_status)
                .visibility = VISIBLE
        findViewById<ScrollView>(R.id.fields_container).visibility = VISIBLE
        // Each call shows the value together with its label or hides both with GONE; the lambda
        // checks the raw nullable field, while the elvis operator keeps the passed text non-null.
        setTextProperty(findViewById(R.id.email_text),
                        findViewById(R.id.email_label),
                        contact.email?: "") { contact.email.isNullOrEmpty().not()}
        setTextProperty(findViewById(R.id.phone_text),
                        findViewById(R.id.phone_label),
                        contact.phone?: "") { contact.phone.isNullOrEmpty().not()}
        setTextProperty(findViewById(R.id.about_text),
                        findViewById(R.id.about_label),
                        contact.profileNote?: "") { contact.profileNote.isNullOrEmpty().not() }
        setTextProperty(findViewById(R.id.comment_text),
                        findViewById(R.id.comment_label),
                        contact.note?: "") { contact.note.isNullOrEmpty().not() }
        setTextProperty(findViewById(R.id.company_text),
                        findViewById(R.id.company_label),
                        contact.company?: "") { contact.company.isNullOrEmpty().not() }
        // Groups are joined with a bare comma and tags with a comma and space, so groups [A, B]
        // give A,B and tags [x, y] give x, y.
        setTextProperty(findViewById(R.id.groups_text),
                        findViewById(R.id.groups_label),
                        contact.groups.joinToString(",")) { contact.groups.isNotEmpty() }
        setTextProperty(findViewById(R.id.tags_text),
                        findViewById(R.id.tags_label),
                        contact.tags.joinToString(", ")) { contact.tags.isNotEmpty() }
        setTextProperty(findViewById(R.id.additional_contact_text),
                        findViewById(R.id.additional_contact_label),
                        contact.additionalContact?: "") { contact.additionalContact.isNullOrEmpty().not() }
        // INVISIBLE keeps the copy icon's space in the layout when there is no phone, unlike the
        // GONE used for the text rows.
        findViewById<ImageView>(R.id.copy_phone_button).visibility =
            (if (contact.phone.isNullOrEmpty()) INVISIBLE else VISIBLE)
        // Hidden only when both are missing: a set profileId gives VISIBLE whatever the phone, a
        // null profileId with phone 123 gives VISIBLE, and a null profileId with no phone gives
        // GONE.
        findViewById<DrawableButton>(R.id.video_call_button).visibility =
            (if (contact.profileId == null) (if(contact.phone.isNullOrEmpty()) GONE else VISIBLE) else VISIBLE)
        // Always shown here, so hiding it needs setChatButtonVisibility(false) after this call;
        // calling that before fillFields would be undone.
        findViewById<DrawableButton>(R.id.chat_button).visibility = VISIBLE
    }


    override fun showError(textResId: Int) {
        commonUIHelper.showMessage(textResId, PopupMessageType.ERROR)
    }

    override fun showMessage(textResId: Int) {
        commonUIHelper.showMessage(textResId, PopupMessageType.WARNING)
    }

    // Changes only the presence indicator and leaves the other fields as fillFields set them.
    override fun updateOnlineStatus(isOnline: Boolean) {
        findViewById<ContactStatusControl>(R.id.contact_status).setStatus(isOnline)
    }

    override fun setChatButtonVisibility(isVisible: Boolean) {
        findViewById<DrawableButton>(R.id.chat_button).visibility = if (isVisible) VISIBLE else GONE
    }

    // When the predicate is false, only the visibility changes, and the text view keeps whatever
    // text it had before.
    private fun setTextProperty(textControl: TextView, titleControl : TextView, text: String, getIsVisibleFunc: () -> Boolean) {
        if (getIsVisibleFunc.invoke()) {
            textControl.text = text
            textControl.visibility = VISIBLE
            titleControl.visibility = VISIBLE
        } else {
            textControl.visibility = GONE
            titleControl.visibility = GONE
        }
    }
}
