/*
 * Shows the sender name and creation time of the viewed gallery item, along with back and share
 * buttons. The constructors inflate the header layout into this control and then inject the
 * resources service from the gallery viewer component. `update` fills the two text views. The
 * listener setters attach callbacks to the two image buttons through `setOneClickListener`.
 * `setShareButtonState` only toggles whether the share button is enabled. Every method looks its
 * views up again with `findViewById`, so none of them keeps view references between calls.
 */
package su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.components.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import javax.inject.Inject
import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.modelLayer.types.SafeDate
import su.nornetia.ucim.presentationLayer.common.extensions.setOneClickListener
import su.nornetia.ucim.presentationLayer.common.utilityComponents.formatters.date.DateByTemplateFormatter
import su.nornetia.ucim.presentationLayer.screens.chatScreen.components.galleryViewer.dependencyInjection.ChatGalleryViewerComponent

class ChatGalleryViewerPagerHeaderControl : ConstraintLayout {

    //region inject

    @Inject
    internal lateinit var resourcesService: ResourcesServiceInterface

    //endregion

    //region constructors

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Inflating before injection lets the views exist first. Injection still completes inside
        // the constructor, so `resourcesService` is ready for `update`.
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.chat_gallery_screen_pager_header, this)
        App.injections.getComponent(ChatGalleryViewerComponent::class).inject(this)
    }

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null, 0)

    //endregion

    //region public functions

    fun update(userName: String, createAt: SafeDate) {
        findViewById<TextView>(R.id.user_name)
                .text = userName

        // The date is turned into a local clone before `toDate`. It is then formatted with a full
        // date-and-time template, which is read from resources and used to build a new formatter
        // on every call.
        findViewById<TextView>(R.id.message_create_at)
                .text = DateByTemplateFormatter(resourcesService.getString(R.string.format_date_and_time_full))
                .format(createAt.toLocalClone().toDate())
    }

    fun setOnBackButtonClickListener(clickListener: () -> Unit) {
        val control = findViewById<ImageView>(R.id.back_button)
        // The caller's callback is wrapped in a new lambda and passed to the project's
        // `setOneClickListener` extension on the back button.
        control.setOneClickListener {
            clickListener()
        }
    }

    fun setOnShareButtonClickListener(clickListener: () -> Unit) {
        // The share callback is bound to the view with id `upload_button`. `setShareButtonState`
        // changes the enabled state of this same view.
        val control = findViewById<ImageView>(R.id.upload_button)
        control.setOneClickListener {
            clickListener()
        }
    }

    fun setShareButtonState(buttonIsEnable: Boolean) {
        val control = findViewById<ImageView>(R.id.upload_button)
        // Only the enabled flag changes here; the click listener set by
        // `setOnShareButtonClickListener` remains attached to the view.
        control.isEnabled = buttonIsEnable
    }

    //endregion
}
