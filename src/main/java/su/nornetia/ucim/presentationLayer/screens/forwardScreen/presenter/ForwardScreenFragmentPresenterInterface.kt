/*
 * Contract for the forward screen fragment presenter, inheriting all of its operations from the
 * shared share-screen presenter interface.
 */
package su.nornetia.ucim.presentationLayer.screens.forwardScreen.presenter

import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.presenter.SharePresenterBaseInterface
import su.nornetia.ucim.presentationLayer.screens.forwardScreen.view.ForwardScreenFragmentInterface

interface ForwardScreenFragmentPresenterInterface:
    SharePresenterBaseInterface<ForwardScreenFragmentInterface> {

}
