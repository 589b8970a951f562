/*
 * Contract for the user card model: two asynchronous operations that report through callbacks,
 * either the loaded UserProfile or a Boolean from inviting the contact.
 */
package su.nornetia.ucim.presentationLayer.screens.userCardScreen.components.userCard.model

import su.nornetia.ucim.modelLayer.entities.UserProfile
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpCoroutinesModelBaseInterface

/**
 * UserCardModelInterface
 */

interface UserCardModelInterface: MvpCoroutinesModelBaseInterface {

	fun getProfile(resultCallback: (UserProfile)->Unit)
	fun inviteContact(resultCallback: (Boolean)->Unit)
}
