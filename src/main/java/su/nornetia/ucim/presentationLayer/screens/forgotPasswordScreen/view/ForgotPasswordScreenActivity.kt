/*
 * Hosts the forgot-password screen as a passive view. onCreate inflates the layout, injects the
 * presenter through a component built from params decoded from the intent, attaches itself, and
 * wires the email field and buttons to presenter events. The presenter then calls back through the
 * view methods to set texts, toggle the accept button, show dialogs and finish. onDestroy
 * detaches, and the component is released only when the activity is finishing.
 */
package su.nornetia.ucim.presentationLayer.screens.forgotPasswordScreen.view

import android.os.Bundle
import android.widget.Button
import android.widget.TextView

import javax.inject.Inject

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.presentationLayer.common.extensions.setOneClickListener
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ActivityBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.coding.ScreensRoutingParamsCoder
import su.nornetia.ucim.presentationLayer.common.uiComponents.smartEditText.SmartEditText
import su.nornetia.ucim.presentationLayer.screens.forgotPasswordScreen.dependencyInjection.ForgotPasswordScreenComponent
import su.nornetia.ucim.presentationLayer.screens.forgotPasswordScreen.presenter.ForgotPasswordScreenPresenterInterface

class ForgotPasswordScreenActivity : ActivityBase(), ForgotPasswordScreenActivityInterface {
    @Inject
    internal lateinit var presenter: ForgotPasswordScreenPresenterInterface

    /**
     * Lifecycle.
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.forgot_password_screen)
        // The decoded params go into the component, and the presenter receives them as its
        // screenParams; inject must run before presenter is touched, since it is lateinit.
        App.injections.getComponent(
                ForgotPasswordScreenComponent::class,
                ScreensRoutingParamsCoder.decoder.decodeForgotPasswordScreenParams(intent)
        ).inject(this)
        presenter.attachView(this)
        findViewById<SmartEditText>(R.id.email_text).setOnTextChangeListener { text ->
            presenter.onUserInputChanged(text)
        }
        findViewById<Button>(R.id.accept_button).setOneClickListener {
            // The field is trimmed in place, so the user sees the value that is sent.
            findViewById<SmartEditText>(R.id.email_text).text = findViewById<SmartEditText>(R.id.email_text).text.trim()
            presenter.onAcceptButtonPressed(findViewById<SmartEditText>(R.id.email_text).text)
        }
        findViewById<Button>(R.id.cancel_button).setOneClickListener {
            presenter.onCancelButtonPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
        // On a configuration change isFinishing is false, so the component is kept rather than
        // released.
        if (isFinishing)
            App.injections.releaseComponent(ForgotPasswordScreenComponent::class)
    }

    /**
     * MVP.
     */

    override fun setVersion(version: String) {
        // Every comma in the formatted version becomes a space, e.g. "a,b" becomes "a b".
        findViewById<TextView>(R.id.version_text).text = version.replace(",", " ")
    }

    override fun updateEmailField(email: String) {
        findViewById<SmartEditText>(R.id.email_text).text = email
    }

    override fun setAcceptButtonState(isEnabled: Boolean) {
        findViewById<Button>(R.id.accept_button).isEnabled = isEnabled
    }

    override fun showSuccessText(text: String) {
        commonUIHelper.showMessageDialog(
                context = this,
                text = text,
                callback = {
                    presenter.onSuccessMessageClosed()
                }
        )
    }

    override fun showErrorForEmailField(errorResId: Int) {
        showError(errorResId)
        findViewById<SmartEditText>(R.id.email_text).setErrorState()
    }

    override fun closeScreen() {
        finish()
    }
}
