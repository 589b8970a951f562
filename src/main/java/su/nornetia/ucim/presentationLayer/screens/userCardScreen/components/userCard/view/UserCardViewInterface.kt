/*
 * Operations the presenter performs on the user card view: filling it from a profile and showing
 * error or success messages.
 */
package su.nornetia.ucim.presentationLayer.screens.userCardScreen.components.userCard.view

import su.nornetia.ucim.modelLayer.entities.UserProfile
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ViewInterface

interface UserCardViewInterface: ViewInterface {
  fun updateView(user: UserProfile)
  fun showErrorMessage(text: String)
  fun showSuccessMessage(text: String)
}
