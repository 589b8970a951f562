/*
 * Hosts the forward screen. In inject, the activity reads ForwardScreenParams from its launching
 * intent, gets ForwardScreenComponent with them and injects itself. In setupView, it adds a
 * ForwardScreenFragment to the container. That fragment then calls getComponent for the same class
 * without params and closes the screen through this activity. releaseComponent drops the component
 * by its class when the activity cleans up.
 */
package su.nornetia.ucim.presentationLayer.screens.forwardScreen.view

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpActivityBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.coding.ScreensRoutingParamsCoder
import su.nornetia.ucim.presentationLayer.screens.forwardScreen.dependencyInjection.ForwardScreenComponent
import su.nornetia.ucim.presentationLayer.screens.forwardScreen.presenter.ForwardScreenActivityPresenterInterface

/*
* Presentation layer
* Screens
* ForwardScreen
*
* ForwardScreenActivity
*/
class ForwardScreenActivity :
    MvpActivityBase<ForwardScreenActivityInterface, ForwardScreenActivityPresenterInterface>(R.layout.forward_screen),
    ForwardScreenActivityInterface
{
    override fun setupView() {
        super.setupView()
        // Set up the fragment.
        val fragmentManager = supportFragmentManager
        fragmentManager.beginTransaction()
            .add(R.id.container, ForwardScreenFragment())
            .commit()
        // Runs the queued add right away, so the fragment is attached before setupView returns
        // rather than on a later main-loop pass.
        fragmentManager.executePendingTransactions()
    }

    override fun inject() {
        val forwardScreenParams = ScreensRoutingParamsCoder.decoder.decodeForwardScreenParams(intent)
        App.injections.getComponent(ForwardScreenComponent::class, forwardScreenParams)
            .inject(this)
    }

    override fun releaseInjectionAndCleanupState() {
        App.injections.releaseComponent(ForwardScreenComponent::class)
    }

    override fun closeScreen() {
        finish()
    }

}
