/*
 * Lists the calls a presenter makes on the conferences tab. It can check visibility, open the
 * join-by-id and passcode dialogs, and show loaders or errors in each of them.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.view

import java.util.UUID

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ViewFragmentInterface

interface ConferencesMainScreenFragmentMvpView : ViewFragmentInterface
{
    fun initChilds()

    fun isViewVisible(): Boolean

    fun showJoinFragmentError(error: String)

    fun showJoinFragmentLoader(visible: Boolean)

    fun showPasscodeFragmentLoader(visible: Boolean)

    fun showJoinPasswordFragmentError(error: String)

    fun showEnterConferenceByIdDialog()

    // The id and token are handed back to the presenter together with the passcode the user
    // enters.
    fun showEnterConferenceByIdPasscodeDialog(conferenceId: UUID, conferenceSystemToken: String)
}
