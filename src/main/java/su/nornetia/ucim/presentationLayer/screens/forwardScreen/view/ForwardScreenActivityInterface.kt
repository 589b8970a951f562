/*
 * Lets the forward fragment ask its host activity to close.
 */
package su.nornetia.ucim.presentationLayer.screens.forwardScreen.view

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ViewActivityInterface

interface ForwardScreenActivityInterface: ViewActivityInterface {
    fun closeScreen()
}
