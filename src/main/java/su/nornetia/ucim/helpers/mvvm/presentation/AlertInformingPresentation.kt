/*
 * Renders an AlertInforming as an AndroidX AlertDialog. canPresent accepts only that type, and
 * present threads one AlertDialog.Builder through applyContent and applyButtons before showing it.
 * Each button press and each cancel calls dismiss on the informing. present returns right after
 * show and does not wait for the user.
 */
package su.nornetia.ucim.helpers.mvvm.presentation

import android.content.Context

import androidx.appcompat.app.AlertDialog

import su.nornetia.mvvm.informer.informing.Informing
import su.nornetia.mvvm.informer.presentation.InformingPresentation
import su.nornetia.ucim.helpers.mvvm.informing.AlertInforming
import su.nornetia.ucim.helpers.mvvm.informing.Button

class AlertInformingPresentation(val context: Context) : InformingPresentation {

    override fun canPresent(informing: Informing): Boolean = informing is AlertInforming

    override suspend fun present(informing: Informing) {
        // The cast throws ClassCastException for any other type, so callers must check canPresent
        // first.
        informing as AlertInforming

        val builder = AlertDialog.Builder(context)
        informing.title?.let { builder.setTitle(it) }
        applyContent(builder, informing.content)
        // applyButtons returns the same builder, so the cancel listener and show chain onto it.
        // setCancelable(true) lets back or an outside tap cancel the dialog, and that cancel is
        // routed to dismiss.
        applyButtons(builder, informing)
            .setOnCancelListener { informing.dismiss() }
            .setCancelable(true)
            .show()
    }

    private fun applyContent(
        builder: AlertDialog.Builder,
        content: AlertInforming.Content
    ): AlertDialog.Builder {
        // Text is the only Content case handled here, and it becomes the dialog message.
        when (content) {
            is AlertInforming.Content.Text -> builder.setMessage(content.text)
        }

        return builder
    }

    private fun applyButtons(
        builder: AlertDialog.Builder,
        alertInforming: AlertInforming
    ): AlertDialog.Builder {
        // The builder holds one slot per button kind, so a later button of the same kind replaces
        // an earlier one.
        alertInforming.buttons.forEach { button ->
            when (button) {
                is Button.NeutralButton -> {
                    // dismiss runs before the optional onClick, so a button with a null onClick
                    // only closes the dialog.
                    builder.setNeutralButton(button.text) { _, _ ->
                        alertInforming.dismiss()
                        button.onClick?.invoke()
                    }
                }
                is Button.NegativeButton -> {
                    builder.setNegativeButton(button.text) { _, _ ->
                        alertInforming.dismiss()
                        button.onClick?.invoke()
                    }

                }
                is Button.PositiveButton -> {
                    builder.setPositiveButton(button.text) { _, _ ->
                        alertInforming.dismiss()
                        button.onClick?.invoke()
                    }
                }
            }
        }

        return builder
    }
}
