/*
 * Sign-up screen view in an MVP split. On creation it inflates the layout, injects a presenter
 * from a component chosen by parameters decoded from the launching intent, and attaches itself to
 * that presenter. Each of the four text fields sends a full UserRegistrationInfo to the presenter
 * on every change; the edited field's value comes from the listener argument and the other three
 * are read from their fields. The presenter then drives the screen back through the interface
 * methods: button state, version text, field errors, the success dialog and closing.
 */
package su.nornetia.ucim.presentationLayer.screens.signUpScreen.view

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import javax.inject.Inject

import kotlinx.android.synthetic.main.sign_up_screen.*

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.modelLayer.entities.UserRegistrationInfo
import su.nornetia.ucim.presentationLayer.common.extensions.setOneClickListener
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ActivityBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.coding.ScreensRoutingParamsCoder
import su.nornetia.ucim.presentationLayer.common.uiComponents.smartEditText.SmartEditText
import su.nornetia.ucim.presentationLayer.screens.signUpScreen.dependencyInjection.SignUpScreenComponent
import su.nornetia.ucim.presentationLayer.screens.signUpScreen.presenter.SignUpScreenPresenterInterface

class SignUpScreenActivity : ActivityBase(), SignUpScreenActivityInterface {

    @Inject internal lateinit var presenter: SignUpScreenPresenterInterface


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.sign_up_screen)

        App.injections.getComponent<SignUpScreenComponent>(
                ScreensRoutingParamsCoder.decoder.decodeSignUpScreenParams(intent))
                .inject(this)

        presenter.attachView(this)

        email_text.setOnTextChangeListener {
            presenter.onUserInputChanged(
                    UserRegistrationInfo(it, name_text.text,
                            phone_text.text, company_name_text.text))
        }
        name_text.setOnTextChangeListener {
            presenter.onUserInputChanged(
                    UserRegistrationInfo(email_text.text, it,
                            phone_text.text, company_name_text.text))
        }
        phone_text.setOnTextChangeListener {
            presenter.onUserInputChanged(
                    UserRegistrationInfo(email_text.text, name_text.text,
                            it, company_name_text.text))
        }
        company_name_text.setOnTextChangeListener {
            presenter.onUserInputChanged(
                    UserRegistrationInfo(email_text.text, name_text.text,
                            phone_text.text, it))
        }

        accept_button.setOneClickListener {
            trimAll()
            presenter.onAcceptButtonPressed(
                    UserRegistrationInfo(email_text.text, name_text.text,
                            phone_text.text, company_name_text.text))
        }

        cancel_button.setOneClickListener {
            presenter.onCancelButtonPressed()
        }
    }


    override fun onDestroy() {
        super.onDestroy()

        presenter.detachView()

        // When the activity is only being recreated, for example on rotation, isFinishing is false
        // and the component is kept. It is released only when the screen is leaving for good.
        if (isFinishing) {
            App.injections.releaseComponent(SignUpScreenComponent::class)
        }
    }


    override fun setVersion(version: String) {
        // Commas are shown as spaces, so "1.2,345" appears as "1.2 345".
        version_text.text = version.replace(",", " ")
    }

    override fun setAcceptButtonState(isEnabled: Boolean) {
        accept_button.isEnabled = isEnabled
    }


    override fun showSuccessText(text: String) {
        // Closing the dialog reports back to the presenter, which decides what the screen does
        // next.
        commonUIHelper.showMessageDialog(this, text,
                callback = {presenter.onSuccessMessageClosed()})
    }


    override fun showErrorForEmailField(errorResId: Int) {
        showErrorForInputField(errorResId, null, email_text)
    }


    override fun showErrorForPhoneField(errorResId: Int, arg: Any?) {
        showErrorForInputField(errorResId, arg, phone_text)
    }


    override fun closeScreen() {
        finish()
    }


    /**
     * Shows the message, passing the optional format argument, and then puts the given field into
     * its error state.
     */
    private fun showErrorForInputField(errorResId: Int, arg: Any?, inputField: SmartEditText) {
        showError(errorResId, arg)
        inputField.setErrorState()
    }


    private fun trimAll() {
        email_text.text = email_text.text.trim()
        name_text.text = name_text.text.trim()
        phone_text.text = phone_text.text.trim()
        company_name_text.text = company_name_text.text.trim()
    }
}
