/*
 * Mutable scope that collects top-panel content and its click and dismiss callbacks; only code in
 * the same module can construct it.
 */
package su.nornetia.ucim.helpers.mvvm.informing

import java.util.UUID

class CustomTopPanelInformingScope internal constructor() {
    var content: CustomTopPanelInforming.Content? = null

    var onClick: (() -> Unit) = {}

    var onDismiss: (() -> Unit) = {}

    /**
     * This only returns the value; the caller must still assign it to content.
     */
    fun conferenceTopPanel(
        id: UUID,
        title: String,
        text: String
    ): CustomTopPanelInforming.Content = CustomTopPanelInforming.Content.ConferenceTopPanel(id, title, text)
}
