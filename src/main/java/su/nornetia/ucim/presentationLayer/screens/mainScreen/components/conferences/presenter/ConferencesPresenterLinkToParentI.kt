/*
 * Callback the parent screen uses when the enter-conference button is pressed.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.presenter

interface ConferencesPresenterLinkToParentI {
    fun onEnterConferenceButtonPressed()
}
