/*
 * Appends buttons to the list the caller passes in, in call order, so the caller sees each
 * addition; calling the same method twice adds two buttons rather than replacing one.
 */
package su.nornetia.ucim.helpers.mvvm.informing

class ButtonsScope(private val buttons: MutableList<Button>) {
    fun positiveButton(text: String, onClick: (() -> Unit)? = null) {
        buttons.add(Button.PositiveButton(text, onClick))
    }

    fun negativeButton(text: String, onClick: (() -> Unit)? = null) {
        buttons.add(Button.NegativeButton(text, onClick))
    }

    fun neutralButton(text: String, onClick: (() -> Unit)? = null) {
        buttons.add(Button.NeutralButton(text, onClick))
    }
}
