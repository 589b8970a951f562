/*
 * Shows the incoming call, including over the lock screen, and forwards lifecycle steps and button
 * taps to the presenter. Its DI component is built from screen params decoded from the launching
 * intent, and injection must finish before the presenter is attached. The component is released
 * and the sound stopped only when the activity is finishing. That way an instance destroyed for
 * recreation keeps both. The isRunning flag is true from onCreate until onDestroy, and other code
 * can read it.
 */
package su.nornetia.ucim.presentationLayer.screens.callScreens.incomingCall.view

import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.databinding.IncomingCallScreenBinding
import su.nornetia.ucim.presentationLayer.common.extensions.setOneClickListener
import su.nornetia.ucim.presentationLayer.common.extensions.setShowOnLockScreen
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.coding.ScreensRoutingParamsCoder
import su.nornetia.ucim.presentationLayer.screens.callScreens.common.view.CallScreenActivityBase
import su.nornetia.ucim.presentationLayer.screens.callScreens.incomingCall.dependencyInjection.IncomingCallScreenComponent
import su.nornetia.ucim.presentationLayer.screens.callScreens.incomingCall.presenter.IncomingCallScreenPresenterInterface

class IncomingCallScreenActivity : CallScreenActivityBase<IncomingCallScreenActivityInterface, IncomingCallScreenPresenterInterface>(), IncomingCallScreenActivityInterface {
    private val binding by viewBinding(IncomingCallScreenBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before setup so the flag already reads true while this instance is being built.
        isRunning = true
        setContentView(R.layout.incoming_call_screen)
        setShowOnLockScreen(true)
        // The intent must carry incoming-call params; decoding null throws here, before anything
        // is injected.
        ScreensRoutingParamsCoder.decoder.decodeIncomingCallScreenParams(intent)!!.also {
            App.injections.getComponent(IncomingCallScreenComponent::class, it).inject(this)
        }
        // Only after inject, which fills the presenter field used here and by the listeners below.
        presenter.attachView(this)
        binding.acceptCallButton.setOneClickListener { presenter.onCallAccepted() }
        binding.rejectCallButton.setOneClickListener { presenter.onCallRejected() }
    }

    override fun onResume() {
        super.onResume()
        // Lets the presenter re-check on each resume that the call still exists.
        presenter.onViewActive()
    }

    override fun onStop() {
        super.onStop()
        // Paired with onResume on the other side, so the presenter is told when the screen stops,
        // not when it pauses.
        presenter.onViewInactive()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
        // isFinishing is false when Android destroys the activity only to recreate it, so the
        // component and sound survive that case.
        if (isFinishing) { // мы закрыли экран звонка, освобождаем компонент
            stopSound()
            App.injections.releaseComponent(IncomingCallScreenComponent::class)
        }
        isRunning = false
    }

    override fun setAcceptButtonState(isEnabled: Boolean) {
        binding.acceptCallButton.isEnabled = isEnabled
    }

    companion object {
        /**
         * Getter and setter are synchronized so other threads read a consistent value; only this
         * class can change it.
         */
        var isRunning = false
            @Synchronized get
            @Synchronized private set
    }
}
