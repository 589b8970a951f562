/*
 * Hosts the add-participant fragment in a blank container and owns the lifetime of the screen's
 * dependency-injection component. The already-added users come from the launch Intent. They are
 * decoded once to build the component and again for the fragment's arguments. The component is
 * released when the activity is destroyed, and back presses go to the fragment first.
 */
package su.nornetia.ucim.presentationLayer.screens.addParticipantToActiveCallScreen.view

import android.os.Bundle
import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.presentationLayer.common.frameworks.BackButtonListener
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ActivityBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.coding.ScreensRoutingParamsCoder
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.AlreadyAddedUsersParams
import su.nornetia.ucim.presentationLayer.screens.addParticipantToActiveCallScreen.di.AddParticipantToActiveCallComponent

class AddParticipantToActiveCallActivity
    : ActivityBase(), AddParticipantToActiveCallActivityInterface {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Builds the component from the already-added users before the fragment is added, because
        // the fragment's inject fetches it without arguments.
        App.injections.getComponent<AddParticipantToActiveCallComponent>(getAlreadyAddedUsers()).inject(this)

        setContentView(R.layout.blank_container)

        //add fragment
        if (supportFragmentManager.findFragmentById(R.id.container) == null) {
            supportFragmentManager.beginTransaction().apply {
                add(R.id.container, AddParticipantToActiveCallFragment.newInstance(alreadyAddedUserProfileId = getAlreadyAddedUsers()))
                commit()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        App.injections.releaseComponent(AddParticipantToActiveCallComponent::class)
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        // Super runs only when the container holds no BackButtonListener or its onBackPressed
        // returns false; this screen's fragment always returns true.
        if (fragment is BackButtonListener && fragment.onBackPressed()) {
            return
        } else {
            super.onBackPressed()
        }
    }

    private fun getAlreadyAddedUsers(): AlreadyAddedUsersParams {
        return ScreensRoutingParamsCoder.decoder.decodeAlreadyAddedUserProfiles(intent)
    }
}
