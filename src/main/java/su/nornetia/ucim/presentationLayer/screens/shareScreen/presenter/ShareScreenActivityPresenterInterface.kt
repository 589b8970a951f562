/*
 * Presenter contract for the share activity; it only fixes the base presenter interface's view
 * type to ShareScreenActivityInterface.
 */
package su.nornetia.ucim.presentationLayer.screens.shareScreen.presenter

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.PresenterBaseInterface
import su.nornetia.ucim.presentationLayer.screens.shareScreen.view.ShareScreenActivityInterface

interface ShareScreenActivityPresenterInterface : PresenterBaseInterface<ShareScreenActivityInterface>
