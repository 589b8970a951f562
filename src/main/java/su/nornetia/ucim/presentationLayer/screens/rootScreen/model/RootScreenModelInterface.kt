/*
 * Root screen model contract: reports through a callback whether a user password is stored.
 */
package su.nornetia.ucim.presentationLayer.screens.rootScreen.model

import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpCoroutinesModelBaseInterface

interface RootScreenModelInterface : MvpCoroutinesModelBaseInterface {
    fun isUserPasswordStored(resultCallback: (Boolean) -> Unit)
}
