/*
 * Container activity for the group chat info screen. On injection it gets the screen's component
 * from App.injections using parameters decoded from its intent, and it releases that component
 * when told to. It hosts one GroupChatInfoFragment and forwards activity results and back presses
 * to whichever fragment sits in the container.
 */
package su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.view

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.presentationLayer.common.frameworks.BackButtonListener
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpActivityBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.coding.ScreensRoutingParamsCoder
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.components.chatInfo.view.GroupChatInfoFragment
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.dependencyInjection.GroupChatInfoScreenComponent
import su.nornetia.ucim.presentationLayer.screens.chatInfoScreens.groupChatInfoScreen.presenter.GroupChatInfoScreenPresenterInterface

class GroupChatInfoScreenActivity : MvpActivityBase<GroupChatInfoScreenActivityInterface, GroupChatInfoScreenPresenterInterface>(
    R.layout.chat_screen_group_chat_container
), GroupChatInfoScreenActivityInterface {

    override fun inject() {
        // The group chat info parameters come from the launching intent, so the activity must be
        // started through an intent built for this screen.
        App.injections.getComponent(GroupChatInfoScreenComponent::class,
            ScreensRoutingParamsCoder.decoder.decodeGroupChatInfoParams(intent)).inject(this)
    }

    override fun releaseInjectionAndCleanupState() {
        App.injections.releaseComponent(GroupChatInfoScreenComponent::class)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        attachChildComponent()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results are passed on by container id, so the hosted fragment receives results for
        // requests it started.
        supportFragmentManager.findFragmentById(R.id.fragments_container_group_info)?.let {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun attachChildComponent() {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // After the activity is recreated the fragment manager restores the fragment under this
        // tag, and the null check stops a second copy from being added.
        var currentFragment = fragmentManager.findFragmentByTag(KEY_FRAGMENT_GROUP_INFO)
        if (currentFragment == null) {
            currentFragment = GroupChatInfoFragment.create()
            fragmentTransaction.add(R.id.fragments_container_group_info, currentFragment,
                KEY_FRAGMENT_GROUP_INFO)
            fragmentTransaction.commit()
        }
        // Runs the add immediately, so the fragment is attached before onCreate returns.
        fragmentManager.executePendingTransactions()
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.fragments_container_group_info)
        // A fragment that is missing, or that is not a BackButtonListener, or whose onBackPressed
        // returns false, falls through to the default back handling.
        if (!(fragment is BackButtonListener && fragment.onBackPressed())) {
            super.onBackPressed()
        }
    }

    private companion object {

        /**
         * This tag must stay constant across recreation for the restore lookup to match.
         */
        private const val KEY_FRAGMENT_GROUP_INFO = "Group chat info"
    }
}
