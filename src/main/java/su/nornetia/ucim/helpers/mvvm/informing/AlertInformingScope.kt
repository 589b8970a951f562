/*
 * Provides a small DSL for building an AlertInforming. alertInforming creates a scope, runs the
 * caller's block on it, and copies the title, the content and the collected buttons into a new
 * AlertInforming that keeps the default onDismiss. The buttons list is handed to ButtonsScope, and
 * the copy is taken from that same list, so buttons appear in the order they were added.
 */
package su.nornetia.ucim.helpers.mvvm.informing

import su.nornetia.mvvm.informer.informing.Informing
import su.nornetia.ucim.R
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface

/**
 * Builder of alertInforming: set title and content, add buttons through the ButtonsScope calls or
 * okButton/startCancelButton.
 */
class AlertInformingScope internal constructor() {
    /**
     * Null means the dialog has no title.
     */
    var title: String? = null
    /**
     * A block that never sets content yields an empty text body.
     */
    var content: AlertInforming.Content = AlertInforming.Content.Text("")
    internal val buttons = mutableListOf<Button>()
    /**
     * Built once per scope, around the same list that alertInforming reads.
     */
    private val buttonsScope = ButtonsScope(buttons)

    /**
     * A block can write content = text("...") or content = "...".text(); both give the same
     * Content.
     */
    fun text(text: String): AlertInforming.Content = AlertInforming.Content.Text(text)

    @JvmName("stringText")
    fun String.text(): AlertInforming.Content = text(this)

    fun positiveButton(text: String, onClick: (() -> Unit)? = null) = buttonsScope.positiveButton(text, onClick)

    fun negativeButton(text: String, onClick: (() -> Unit)? = null) = buttonsScope.negativeButton(text, onClick)
}

/**
 * toList copies the buttons, so the AlertInforming does not share the scope's mutable list.
 */
fun alertInforming(block: AlertInformingScope.() -> Unit): Informing =
    AlertInformingScope()
        .apply(block)
        .let { scope -> AlertInforming(scope.title, scope.content, scope.buttons.toList()) }

/** One OK button that runs [onClick]. */
fun AlertInformingScope.okButton(resourcesService: ResourcesServiceInterface, onClick: () -> Unit) {
    // Adds one positive button whose label is read from R.string.common_ok.
    positiveButton(resourcesService.getString(R.string.common_ok), onClick)
}

/** OK starts [onStart]; Cancel only closes the dialog. */
fun AlertInformingScope.startCancelButton(resourcesService: ResourcesServiceInterface, onStart: () -> Unit) {
    positiveButton(resourcesService.getString(R.string.common_ok), onStart)
    // Passes no onClick, so pressing Cancel runs nothing of the caller's.
    negativeButton(resourcesService.getString(R.string.common_cancel))
}
