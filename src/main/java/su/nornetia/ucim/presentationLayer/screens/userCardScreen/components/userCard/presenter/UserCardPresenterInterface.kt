/*
 * Actions the user card view forwards from its invite and video call buttons, added to the base
 * presenter contract for attaching and detaching a view.
 */
package su.nornetia.ucim.presentationLayer.screens.userCardScreen.components.userCard.presenter

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.PresenterBaseInterface
import su.nornetia.ucim.presentationLayer.screens.userCardScreen.components.userCard.view.UserCardViewInterface

interface UserCardPresenterInterface: PresenterBaseInterface<UserCardViewInterface> {
  fun onInviteUserButtonClick()
  fun onVideoCallButtonClick()
}
