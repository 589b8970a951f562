/*
 * Inflates the incoming-message popup layout for a conference panel. It hides the attachment and
 * avatar icons and fills the header and body with the given title and text.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.popups.conference

import android.view.LayoutInflater
import android.view.View
import su.nornetia.ucim.databinding.PopupIncomingMessageBinding
import su.nornetia.ucim.presentationLayer.common.extensions.setGone
import su.nornetia.ucim.presentationLayer.common.uiComponents.popups.PanelViewCreationInterface

class ConferencePanelViewCreator(private val title: String, private val text: String): PanelViewCreationInterface {
    override fun createView(layoutInflater: LayoutInflater): View {
        val binding = PopupIncomingMessageBinding.inflate(layoutInflater).also {
            initView(it)
        }

        return binding.root
    }

    /**
     * Changes only these four views; all other views in the binding keep their layout defaults.
     */
    fun initView(binding: PopupIncomingMessageBinding) = with(binding) {
        attachmentIcon.setGone()
        avatarIcon.setGone()
        messageHeader.text = title
        messageText.text = text
    }
}
