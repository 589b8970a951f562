/*
 * Forward-screen fragment built on the shared share-screen base, injected from
 * ForwardScreenComponent, with common_forward as its header string.
 */
package su.nornetia.ucim.presentationLayer.screens.forwardScreen.view

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.presentationLayer.common.uiComponents.shareScreen.view.ShareFragmentBase
import su.nornetia.ucim.presentationLayer.screens.forwardScreen.dependencyInjection.ForwardScreenComponent
import su.nornetia.ucim.presentationLayer.screens.forwardScreen.presenter.ForwardScreenFragmentPresenterInterface

class ForwardScreenFragment :
    ShareFragmentBase<ForwardScreenFragmentInterface, ForwardScreenFragmentPresenterInterface>(),
    ForwardScreenFragmentInterface {

    override fun inject() {
        App.injections.getComponent(ForwardScreenComponent::class).inject(this)
    }
    override fun releaseInjection() {}

    override fun closeScreen() {
        (requireActivity() as ForwardScreenActivityInterface).closeScreen()
    }

    // Accessors
    override fun getHeaderTextStringRes() = R.string.common_forward
}
