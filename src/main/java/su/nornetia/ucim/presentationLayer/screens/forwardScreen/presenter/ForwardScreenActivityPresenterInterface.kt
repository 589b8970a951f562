/*
 * Contract between the forward screen activity and its presenter, declaring nothing beyond the
 * base presenter interface.
 */
package su.nornetia.ucim.presentationLayer.screens.forwardScreen.presenter

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.PresenterBaseInterface
import su.nornetia.ucim.presentationLayer.screens.forwardScreen.view.ForwardScreenActivityInterface

interface ForwardScreenActivityPresenterInterface: PresenterBaseInterface<ForwardScreenActivityInterface> {

}
