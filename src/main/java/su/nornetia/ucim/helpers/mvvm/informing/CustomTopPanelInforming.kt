/*
 * Describes a top panel with optional content and click and dismiss callbacks that default to
 * no-ops; only onDismiss goes to Informing.
 */
package su.nornetia.ucim.helpers.mvvm.informing

import java.util.UUID

import su.nornetia.mvvm.informer.informing.Informing

data class CustomTopPanelInforming(
    val content: Content? = null,
    override val onDismiss: () -> Unit = {},
    val onClick: () -> Unit = {}
) : Informing(onDismiss) {
    // The only content kind is a conference panel carrying a UUID, a title and a text.
    sealed class Content {
        data class ConferenceTopPanel(
            val id: UUID,
            val title: String,
            val text: String
        ) : Content()
    }
}
