/*
 * Presenter contract for call screens: the view calls onCallRejected when the user rejects, for
 * example by pressing back.
 */
package su.nornetia.ucim.presentationLayer.screens.callScreens.common.presenter

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.PresenterBaseInterface
import su.nornetia.ucim.presentationLayer.screens.callScreens.common.view.CallScreenActivityBaseInterface

interface CallScreenPresenterBaseInterface<out T : CallScreenActivityBaseInterface> : PresenterBaseInterface<@UnsafeVariance T> {
    fun onCallRejected()
}
