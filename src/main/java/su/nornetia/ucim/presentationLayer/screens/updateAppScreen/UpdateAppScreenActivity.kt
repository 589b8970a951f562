/*
 * Shows a prompt to update the app. onCreate stops the update service, injects dependencies from a
 * per-screen Dagger subcomponent, decodes the download URL from the launching intent and wires two
 * buttons: Update opens that URL through the external app actions helper and finishes, while Not
 * now only finishes. A flag in the companion object lets other code ask whether the screen is
 * alive. It is set at the end of onCreate and cleared, together with the component release, when
 * the activity is destroyed while finishing.
 */
package su.nornetia.ucim.presentationLayer.screens.updateAppScreen

import android.os.Bundle
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity

import javax.inject.Inject

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.businessLogicLayer.application.updateAppService.UpdateAppService
import su.nornetia.ucim.presentationLayer.common.extensions.setOneClickListener
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.coding.ScreensRoutingParamsCoder
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.UpdateAppScreenParams
import su.nornetia.ucim.presentationLayer.common.utilityComponents.externalAppActionsHelper.ExternalAppActionsHelperInterface
import su.nornetia.ucim.presentationLayer.screens.updateAppScreen.dependencyInjection.UpdateAppScreenComponent

/**
 * UpdateAppScreenActivity - Update app Activity
 *
 */

class UpdateAppScreenActivity : AppCompatActivity() {

	companion object {

		// Screen is currently working
		private var isRunning: Boolean = false

		fun isRunning(): Boolean {
			return isRunning
		}
	}

	// Dependencies
	@Inject internal lateinit var externalAppActionsHelper: ExternalAppActionsHelperInterface

	private lateinit var screenParams: UpdateAppScreenParams

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Stops app update process
		UpdateAppService.stop(this)

		setContentView(R.layout.update_app_screen)

		// Dependencies
		App.injections.getComponent<UpdateAppScreenComponent>().inject(this)

		// Get params
		screenParams = ScreensRoutingParamsCoder.decoder.decodeUpdateAppScreenParams(getIntent())

		// Update button
		findViewById<Button>(R.id.update_button).setOneClickListener { onUpdateClick() }
		// NotNow button
		findViewById<Button>(R.id.not_now_button).setOneClickListener { finish() }

		isRunning = true
	}

	override fun onDestroy() {
		super.onDestroy()

		// A destroy during a configuration change is not finishing, so the component is kept and
		// the flag stays true for the recreated activity.
		if (isFinishing) {
			App.injections.releaseComponent(UpdateAppScreenComponent::class)
			isRunning = false
		}
	}

	private fun onUpdateClick () {

		externalAppActionsHelper.startOpenUrl(this, screenParams.downloadUrl)

		finish()
	}
}
