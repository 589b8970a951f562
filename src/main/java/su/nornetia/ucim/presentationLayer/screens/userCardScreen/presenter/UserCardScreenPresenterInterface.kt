/*
 * Contract the activity holds for its presenter; it adds nothing to the base presenter contract
 * beyond typing it to this screen's view.
 */
package su.nornetia.ucim.presentationLayer.screens.userCardScreen.presenter

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.PresenterBaseInterface
import su.nornetia.ucim.presentationLayer.screens.userCardScreen.view.UserCardScreenActivityInterface

interface UserCardScreenPresenterInterface :
    PresenterBaseInterface<UserCardScreenActivityInterface> {
}
