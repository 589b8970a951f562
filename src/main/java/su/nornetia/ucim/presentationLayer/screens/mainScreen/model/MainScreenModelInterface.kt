package su.nornetia.ucim.presentationLayer.screens.mainScreen.model

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpCoroutinesModelBaseInterface

/**
 * Counts shown on the main screen's tab badges.
 */
interface MainScreenModelInterface : MvpCoroutinesModelBaseInterface {
    fun getRoomsWithUnreadMessagesCount(resultCallback: (Int) -> Unit)
    fun getInvitationsCount(resultCallback: (Int) -> Unit)
}
