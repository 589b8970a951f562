/*
 * Drives the user card. Attaching the view starts the model's long-running queries and loads the
 * profile into the view, and detaching cancels them. Invite and video call clicks go to the model
 * or to the parent screen link, which closes the screen or starts the call.
 */
package su.nornetia.ucim.presentationLayer.screens.userCardScreen.components.userCard.presenter

import javax.inject.Inject

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.modelLayer.entities.InterlocutorInfo
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpPresenterBase
import su.nornetia.ucim.presentationLayer.screens.userCardScreen.components.userCard.model.UserCardModelInterface
import su.nornetia.ucim.presentationLayer.screens.userCardScreen.components.userCard.view.UserCardViewInterface
import su.nornetia.ucim.presentationLayer.screens.userCardScreen.presenter.UserCardScreenPresenterLinkToChildInterface

@ActivityScope
class UserCardPresenter @Inject constructor(
  private val model: UserCardModelInterface,
  val resourcesService: ResourcesServiceInterface,
  val screen: UserCardScreenPresenterLinkToChildInterface
): MvpPresenterBase<UserCardViewInterface>(), UserCardPresenterInterface {
  override fun onViewAttached(args: Array<out Any?>, isFirstTime: Boolean) {
    model.initLongRunningQueries()
    // The view is looked up inside the callback, so if none is attached when the profile arrives,
    // nothing is shown and the screen stays open. A null profile shows the not-found message and
    // closes the screen with false.
    model.getProfile { profile ->
      view?.apply {
        if (profile == null) {
          showErrorMessage(resourcesService.getString(R.string.user_card_screen_not_found))
          screen.closeScreen(false)
        }
        else updateView(profile)
      }
    }
  }

  override fun onViewDetached() {
    super.onViewDetached()
    model.cancelLongRunningQueries()
  }

  override fun onInviteUserButtonClick() {
    // With no view attached, no invitation is requested. The callback reports to the view captured
    // at click time and closes the screen with true on success.
    view?.apply {
      model.inviteContact { isInvited ->
        if (isInvited) {
          showSuccessMessage(resourcesService.getString(R.string.user_card_screen_invitation_sent))
          screen.closeScreen(true)
        }
        else showErrorMessage(resourcesService.getString(R.string.common_error_message_brief))
      }
    }
  }

  override fun onVideoCallButtonClick() {
    model.getProfile { profile ->
      profile?.apply {
        screen.startVideoCall(InterlocutorInfo(
          profileId,
          null,
          email,
          phone,
          name,
        ))
      }
    }
  }

}
