/*
 * Supplies the user card screen with data for a single profile, whose id is injected under the
 * PROFILE_ID name. It loads that profile through the user web service and invites it through the
 * invitations facade. Both calls run as blocks inside the coroutines manager inherited from
 * MvpCoroutinesModelBase, and each block's result goes to the caller's callback.
 */
package su.nornetia.ucim.presentationLayer.screens.userCardScreen.components.userCard.model

import javax.inject.Inject
import javax.inject.Named

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.userService.UserWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.subjectArea.invitationsFacadeService.InvitationsFacadeServiceInterface
import su.nornetia.ucim.modelLayer.entities.UserProfile
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpCoroutinesModelBase

/**
 * UserCardModel
 */

@ActivityScope
class UserCardModel @Inject constructor(
		@Named("PROFILE_ID") private val profileId: String,
		private val userService: UserWebServiceInterface,
		private val invitationsFacadeService: InvitationsFacadeServiceInterface,
		coroutinesManager: CoroutinesUIManagerInterface
): MvpCoroutinesModelBase(coroutinesManager), UserCardModelInterface {

	override fun getProfile(resultCallback: (UserProfile)->Unit) {
		coroutinesManager.launchFromUI(resultCallback) {

			userService.getUserProfile(profileId)
		}
	}

	override fun inviteContact(resultCallback: (Boolean)->Unit) {
		// Unlike getProfile, this passes false next to the callback; the block yields true only
		// after inviteContact has returned without throwing.
		coroutinesManager.launchFromUI(resultCallback, false) {

			invitationsFacadeService.inviteContact(profileId)

			true
		}
	}

}
