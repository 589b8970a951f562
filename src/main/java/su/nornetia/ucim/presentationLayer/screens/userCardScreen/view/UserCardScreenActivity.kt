/*
 * Activity that hosts the user card and builds its injection graph from the profile id carried in
 * the launching intent. It gives that graph up again when the base class asks for cleanup.
 */
package su.nornetia.ucim.presentationLayer.screens.userCardScreen.view

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpActivityBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.coding.ScreensRoutingParamsCoder
import su.nornetia.ucim.presentationLayer.screens.userCardScreen.components.header.UserCardScreenHeader
import su.nornetia.ucim.presentationLayer.screens.userCardScreen.dependencyInjection.UserCardScreenComponent
import su.nornetia.ucim.presentationLayer.screens.userCardScreen.presenter.UserCardScreenPresenterInterface

class UserCardScreenActivity :
    MvpActivityBase<UserCardScreenActivityInterface, UserCardScreenPresenterInterface>(R.layout.user_card_screen),
    UserCardScreenActivityInterface {

    ///// Init methods /////

    override fun inject() {
        // The params must be decoded first, since their profile id is the argument used to get the
        // component.
        val userCardParams = ScreensRoutingParamsCoder.decoder.decodeUserCardScreenParams(intent)
        App.injections
            .getComponent(UserCardScreenComponent::class, userCardParams.profileId)
            .inject(this)
    }

    override fun releaseInjectionAndCleanupState() {
        // Pairs with getComponent in inject, and both use the UserCardScreenComponent class as the
        // key.
        App.injections.releaseComponent(UserCardScreenComponent::class)
    }

    override fun setupView() {
        // The header's back button calls onBackPressed, so it acts the same as the system back
        // key.
        findViewById<UserCardScreenHeader>(R.id.screen_header).setOnBackButtonClickListener { onBackPressed() }
    }


}
