/*
 * View contract for the user card activity, adding nothing to ViewActivityInterface.
 */
package su.nornetia.ucim.presentationLayer.screens.userCardScreen.view

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ViewActivityInterface

interface UserCardScreenActivityInterface :
ViewActivityInterface {
}
