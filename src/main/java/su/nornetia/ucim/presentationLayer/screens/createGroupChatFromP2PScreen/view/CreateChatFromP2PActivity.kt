/*
 * Hosts the contact picker. The activity reads the already added user's profile params from its
 * launch intent and uses them twice: to obtain the dependency component and to build the one
 * fragment it puts in its container. Back presses go to that fragment first. The component is
 * released here, since the fragment's releaseInjection is empty.
 */
package su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.view

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.presentationLayer.common.frameworks.BackButtonListener
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpActivityBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.coding.ScreensRoutingParamsCoder
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.AlreadyAddedUserParams
import su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.di.CreateChatFromP2PComponent
import su.nornetia.ucim.presentationLayer.screens.createGroupChatFromP2PScreen.presenter.CreateChatFromP2PPresenterInterface

class CreateChatFromP2PActivity : MvpActivityBase<
        CreateChatFromP2PActivityInterface,
        CreateChatFromP2PPresenterInterface
        >(R.layout.blank_container), CreateChatFromP2PActivityInterface {

    override fun inject() {
        App.injections.getComponent(
            CreateChatFromP2PComponent::class,
            getProfileIdFromIntent()
        ).inject(this)
    }

    override fun releaseInjectionAndCleanupState() {
        App.injections.releaseComponent(CreateChatFromP2PComponent::class)
    }

    override fun setupView() {
        // Added only when the container is empty, because after recreation the fragment manager
        // restores the earlier fragment and adding again would stack a second one.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            supportFragmentManager.beginTransaction().apply {
                add(
                    R.id.fragment_container,
                    CreateChatFromP2PFragment.newInstance(alreadyAddedUserProfileId = getProfileIdFromIntent())
                )
            }.commit()
            // Runs the add now rather than later, so the fragment is already in place when
            // setupView returns.
            supportFragmentManager.executePendingTransactions()
        }
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container)
        // A true return means the fragment handled the press. CreateChatFromP2PFragment always
        // returns true, so super.onBackPressed is skipped while it is shown.
        if (fragment is BackButtonListener && fragment.onBackPressed()) {
            return
        } else {
            super.onBackPressed()
        }
    }

    // Decoded anew on each call, so inject and setupView each read the intent on their own.
    private fun getProfileIdFromIntent(): AlreadyAddedUserParams =
        ScreensRoutingParamsCoder.decoder.decodeAlreadyAddedToNewChatUserProfile(intent)
}
