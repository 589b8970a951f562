/*
 * Login screen view: it inflates the layout and gets its presenter by injection, using parameters
 * decoded from the launching intent. It forwards each button press and each text edit to that
 * presenter. Every edit builds a full UserCredentialsInfo from the email, password and server
 * fields, so the presenter gets all three together. The presenter updates the screen through the
 * interface methods below, which mostly write to views or show messages and dialogs. Injection and
 * attachView must happen before any listener can fire. onDestroy detaches every time but releases
 * the component only when the activity is finishing.
 */
package su.nornetia.ucim.presentationLayer.screens.loginScreen.view

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView

import javax.inject.Inject

import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.App
import su.nornetia.ucim.modelLayer.entities.UserCredentialsInfo
import su.nornetia.ucim.modelLayer.enums.LoginOperationResult
import su.nornetia.ucim.presentationLayer.common.extensions.setOneClickListener
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.ActivityBase
import su.nornetia.ucim.presentationLayer.common.uiComponents.screensRouter.screensRoutingParams.coding.ScreensRoutingParamsCoder
import su.nornetia.ucim.presentationLayer.common.uiComponents.smartEditText.SmartEditText
import su.nornetia.ucim.presentationLayer.screens.loginScreen.dependencyInjection.LoginScreenComponent
import su.nornetia.ucim.presentationLayer.screens.loginScreen.presenter.LoginScreenPresenterInterface

class LoginScreenActivity : ActivityBase(), LoginScreenActivityInterface {

    /**
     * Set by inject(this) in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var presenter: LoginScreenPresenterInterface

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.login_screen)
        // The component is keyed by LoginScreenComponent::class, the same key onDestroy releases.
        App.injections.getComponent(
            LoginScreenComponent::class,
            ScreensRoutingParamsCoder.decoder.decodeLoginScreenParams(intent),
        ).inject(this)
        presenter.attachView(this)
        // sign_id_button is the same id that setSignInButtonState enables and disables.
        findViewById<Button>(R.id.sign_id_button).setOneClickListener {
            presenter.onSignInPressed(
                userInput = UserCredentialsInfo(
                    userName = findViewById<SmartEditText>(R.id.email_text).text,
                    password = findViewById<SmartEditText>(R.id.password_text).text,
                    lastUsedServer = findViewById<SmartEditText>(R.id.servers_text).text.let {
                        // Only this submit path and the sign-up and forgot-password paths clean
                        // the server URL; onUserInputChanged receives the raw field text.
                        presenter.cleanUpServerUrl(inputUrl = it)
                    },
                ),
            )
        }
        val serversButton = findViewById<ImageButton>(R.id.servers_button)
        serversButton.setOneClickListener {
            presenter.onSelectServersPressed()
        }
        // Each of the three edit listeners takes newText for its own field and reads the other two
        // back from the views.
        findViewById<SmartEditText>(R.id.email_text).setOnTextChangeListener { newText ->
            presenter.onUserInputChanged(
                UserCredentialsInfo(
                    userName = newText,
                    password = findViewById<SmartEditText>(R.id.password_text).text,
                    lastUsedServer = findViewById<SmartEditText>(R.id.servers_text).text,
                ),
            )
        }
        findViewById<SmartEditText>(R.id.password_text).setOnTextChangeListener { newText ->
            presenter.onUserInputChanged(
                UserCredentialsInfo(
                    userName = findViewById<SmartEditText>(R.id.email_text).text,
                    password = newText,
                    lastUsedServer = findViewById<SmartEditText>(R.id.servers_text).text,
                ),
            )
        }
        findViewById<SmartEditText>(R.id.servers_text).setOnTextChangeListener { newText ->
            presenter.onUserInputChanged(
                UserCredentialsInfo(
                    userName = findViewById<SmartEditText>(R.id.email_text).text,
                    password = findViewById<SmartEditText>(R.id.password_text).text,
                    lastUsedServer = newText,
                ),
            )
        }
        // Sign-up needs only the cleaned server, not the email or password.
        val signUpButton = findViewById<Button>(R.id.sign_up_button)
        signUpButton.setOneClickListener {
            presenter.onSignUpPressed(
                presenter.cleanUpServerUrl(
                    inputUrl = findViewById<SmartEditText>(R.id.servers_text).text,
                ),
            )
        }
        // The email is passed as typed, while the server goes through cleanUpServerUrl.
        val forgotPasswordButton = findViewById<Button>(R.id.forgot_password_button)
        forgotPasswordButton.setOneClickListener {
            presenter.onForgotPasswordPressed(
                email = findViewById<SmartEditText>(R.id.email_text).text,
                server = presenter.cleanUpServerUrl(
                    inputUrl = findViewById<SmartEditText>(R.id.servers_text).text,
                ),
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detached on every destroy, including configuration changes, so the presenter does not
        // keep a reference to a dead activity.
        presenter.detachView()
        // isFinishing is false when destruction comes from a configuration change, so the
        // component is released only when the screen is really leaving.
        if (isFinishing) App.injections.releaseComponent(LoginScreenComponent::class)
    }

    //---LoginScreenActivityInterface---//
    override fun setVersion(version: String) {
        val text = findViewById<TextView>(R.id.version_text)
        // Each comma becomes a space, so "1.2,345" is shown as "1.2 345".
        text.text = version.replace(",", " ")
    }

    override fun setUserInput(userInput: UserCredentialsInfo) {
        // Only the user name and server are restored; the password field is left as it is.
        findViewById<SmartEditText>(R.id.email_text).text = userInput.userName
        findViewById<SmartEditText>(R.id.servers_text).text = userInput.lastUsedServer
    }

    override fun showError(operationResult: LoginOperationResult) {
        // The error text comes from resourcesService's mapping of the LoginOperationResult.
        commonUIHelper.showMessage(resourcesService.getLoginErrorMessage(operationResult))
    }

    override fun startChoosingServer(source: List<String>, title: String, okButtonText: String) {
        // A null position is ignored, so serverSelected is called only with an index.
        commonUIHelper.showOneOptionRadioDialog(this, source, title, okButtonText) { position ->
            if (position != null) presenter.serverSelected(position)
        }
    }

    override fun setServer(server: String) {
        findViewById<SmartEditText>(R.id.servers_text).text = server
    }

    override fun hideKeyboard() {
        // The keyboard is hidden by way of the password field.
        commonUIHelper.setSoftKeyboardVisibility(this, findViewById<SmartEditText>(R.id.password_text), false)
    }

    override fun setSignUpButtonVisibility(isVisible: Boolean) {
        // INVISIBLE keeps the button's space in the layout, so the other views do not shift.
        findViewById<Button>(R.id.sign_up_button).visibility =
            if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    override fun setForgotPasswordButtonVisibility(isVisible: Boolean) {
        findViewById<Button>(R.id.forgot_password_button).visibility =
            if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    override fun setSignInButtonState(isEnabled: Boolean) {
        findViewById<Button>(R.id.sign_id_button).isEnabled = isEnabled
    }

    override fun setSignUpButtonState(isEnabled: Boolean) {
        findViewById<Button>(R.id.sign_up_button).isEnabled = isEnabled
    }

    override fun setForgotPasswordButtonState(isEnabled: Boolean) {
        findViewById<Button>(R.id.forgot_password_button).isEnabled = isEnabled
    }
}
