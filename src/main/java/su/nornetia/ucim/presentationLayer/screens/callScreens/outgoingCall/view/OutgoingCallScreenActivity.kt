/*
 * Shows the outgoing-call screen and hands its user actions and lifecycle changes to a presenter.
 * On create it decodes routing params from the launching intent and builds the injection component
 * from them. It then injects the presenter, attaches itself as the view, wires the reject button
 * and starts the fade_in_out animation on the avatar. Resume and stop tell the presenter whether
 * the view is active. Destroy detaches the view, and only when the activity is finishing it stops
 * the sound and releases the component.
 */
package su.nornetia.ucim.presentationLayer.screens.callScreens.outgoingCall.view

import android.os.Bundle
import android.view.animation.AnimationUtils

import by.kirich1409.viewbindingdelegate.viewBinding
import by.kirich1409.viewbindingdelegate.internal.findRootView

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.databinding.OutgoingCallScreenBinding
import su.nornetia.ucim.presentationLayer.common.extensions.setOneClickListener
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.coding.ScreensRoutingParamsCoder
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.params.OutgoingCallScreenParams
import su.nornetia.ucim.presentationLayer.screens.callScreens.common.view.CallScreenActivityBase
import su.nornetia.ucim.presentationLayer.screens.callScreens.outgoingCall.dependencyInjection.OutgoingCallScreenComponent
import su.nornetia.ucim.presentationLayer.screens.callScreens.outgoingCall.presenter.OutgoingCallScreenPresenterInterface

class OutgoingCallScreenActivity :
	CallScreenActivityBase<OutgoingCallScreenActivityInterface, OutgoingCallScreenPresenterInterface>(),
	OutgoingCallScreenActivityInterface {

	//region companion
	companion object {

		//region members

		const val REQUEST_CODE = 6428

		//endregion

		//region logic

		@get:Synchronized
		var isRunning: Boolean = false
			/**
			 * Only this class can write the flag. It is true from onCreate until onDestroy, and
			 * only its getter is synchronized.
			 */
			private set

		//endregion
	}
	//endregion

	//region controls

	private val binding: OutgoingCallScreenBinding by viewBinding { activity: OutgoingCallScreenActivity -> OutgoingCallScreenBinding.bind(findRootView(activity)) }

	//endregion

	//region life cycle

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		OutgoingCallScreenActivity.isRunning = true
		setContentView(R.layout.outgoing_call_screen)

		// The params must be decoded before the component is requested, because the component is
		// built from them.
		val screenParams: OutgoingCallScreenParams = ScreensRoutingParamsCoder.decoder.decodeOutgoingCallScreenParams(intent)
		App.injections.getComponent(OutgoingCallScreenComponent::class, screenParams).inject(this)
		// Attaching has to follow inject, since inject is what fills the presenter used here and
		// in every later callback.
		presenter.attachView(this)

		binding.rejectCallButton.setOneClickListener {
			presenter.onCallRejected()
		}

		binding.avatarIcon.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in_out))
	}

	override fun onResume() {
		super.onResume()
		presenter.onViewActive()
	}

	override fun onStop() {
		super.onStop()
		presenter.onViewInactive()
	}

	override fun onDestroy() {
		super.onDestroy()

		presenter.detachView()

		// A destroy caused by recreation, such as rotation, is not finishing, so the sound keeps
		// playing and the component is not released.
		if (isFinishing) {

			stopSound()

			App.injections.releaseComponent(OutgoingCallScreenComponent::class)
		}

		// The flag is cleared last, after the presenter is detached and any cleanup has run.
		OutgoingCallScreenActivity.isRunning = false
	}
	//endregion
}
