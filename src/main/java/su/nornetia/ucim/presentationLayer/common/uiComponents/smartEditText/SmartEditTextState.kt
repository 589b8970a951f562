/*
 * Lists the three visual states of a smart edit text.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.smartEditText

enum class SmartEditTextState {
    NEUTRAL,
    FOCUSED,
    ERROR
}
