/*
 * Contract for the screen model: contact removal whose Boolean outcome goes to a callback.
 */
package su.nornetia.ucim.presentationLayer.screens.contactCardScreen.model

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpCoroutinesModelBaseInterface

interface ContactCardScreenModelInterface : MvpCoroutinesModelBaseInterface {
    fun removeContact(resultCallback: (Boolean) -> Unit)
}
