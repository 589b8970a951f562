/*
 * Models positive, negative and neutral buttons as a sealed class, so a when over Button can cover
 * every kind; each holds a label and an optional click callback.
 */
package su.nornetia.ucim.helpers.mvvm.informing

sealed class Button {
    data class PositiveButton(
        val text: String,
        val onClick: (() -> Unit)? = null
    ) : Button()

    data class NegativeButton(
        val text: String,
        val onClick: (() -> Unit)? = null
    ) : Button()

    data class NeutralButton(
        val text: String,
        val onClick: (() -> Unit)? = null
    ) : Button()
}
