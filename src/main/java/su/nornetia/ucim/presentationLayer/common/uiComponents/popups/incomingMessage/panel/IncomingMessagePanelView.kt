/*
 * Inflates and fills the incoming-message popup layout. createView inflates it and fills it with
 * the info given at construction. initView is public so the panel can refill an existing view with
 * newer info without inflating again. Filling sets header and text, shows or hides the attachment
 * icon by document type, and loads a round large avatar.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.popups.incomingMessage.panel

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import su.nornetia.ucim.R
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.serverUrlService.AvatarSize
import su.nornetia.ucim.modelLayer.enums.DocumentType
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.PanelViewCreationInterface
import su.nornetia.ucim.presentationLayer.common.utilityComponents.avatarsLoader.AvatarsLoaderInterface

class IncomingMessagePanelView(
    private val viewInfo: IncomingMessagePanelViewInfo,
    private val avatarsLoader: AvatarsLoaderInterface,
    private val resourcesService: ResourcesServiceInterface
) : PanelViewCreationInterface {


    override fun createView(layoutInflater: LayoutInflater): View {

        val view = this.inflateView(layoutInflater)
        this.initView(view, this.viewInfo)

        return view
    }

    fun initView(view: View, viewInfo: IncomingMessagePanelViewInfo) {
        val text = view.findViewById<TextView>(R.id.message_text)
        text.text = viewInfo.text

        val header = view.findViewById<TextView>(R.id.message_header)
        header.text = viewInfo.header

        // The icon is made visible for an attachment and hidden when attachmentType is null.
        if (viewInfo.attachmentType != null) {
            view.findViewById<ImageView>(R.id.attachment_icon).visibility = View.VISIBLE
            // IMAGE, AUDIO and VIDEO each get their own icon; any other document type falls back
            // to the generic file icon.
            val drawable = when (viewInfo.attachmentType.type) {
                DocumentType.IMAGE -> this.resourcesService.getDrawable(R.drawable.ic_camera2)
                DocumentType.AUDIO -> this.resourcesService.getDrawable(R.drawable.ic_video_call_loudspeaker)
                DocumentType.VIDEO -> this.resourcesService.getDrawable(R.drawable.ic_video_call)
                else -> this.resourcesService.getDrawable(R.drawable.ic_file)
            }

            view.findViewById<ImageView>(R.id.attachment_icon).setImageDrawable(drawable)
        } else {
            // Needed because initView can refill a view that showed an icon for an earlier
            // message; GONE also frees the icon's space.
            view.findViewById<ImageView>(R.id.attachment_icon).visibility = View.GONE
        }

        // Runs even when avatarId is null; how a missing id is drawn is left to the avatar loader.
        this.avatarsLoader.loadRoundInto(
            viewInfo.avatarId,
            view.findViewById<ImageView>(R.id.avatar_icon),
            AvatarSize.LARGE,
            false
        )
    }

    private fun inflateView(layoutInflater: LayoutInflater): View {
        // With no parent given, the layout's root layout parameters are not applied at inflation.
        return layoutInflater.inflate(R.layout.popup_incoming_message, null)
    }


}
