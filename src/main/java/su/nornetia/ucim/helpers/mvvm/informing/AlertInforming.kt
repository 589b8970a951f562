package su.nornetia.ucim.helpers.mvvm.informing

import su.nornetia.mvvm.informer.informing.Informing

/**
 * A dialog with an optional title, its content and its buttons; AlertInformingPresentation shows
 * it.
 */
class AlertInforming(
    val title: String?,
    val content: Content,
    val buttons: List<Button>,
    override val onDismiss: () -> Unit = {}
) : Informing(onDismiss) {
    sealed class Content {
        data class Text(val text: String) : Content()
    }
}
