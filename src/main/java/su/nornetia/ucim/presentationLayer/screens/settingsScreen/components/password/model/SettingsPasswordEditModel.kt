/*
 * Validates a password-change form and, if it passes, asks the user web service to change the
 * password inside a coroutine, then stores the new password next to the locally saved user name.
 * The outcome reaches the caller only through resultCallback. It receives a ValidationFieldError
 * with the offending field codes, a ValidationSuccess, or the exception with a null result.
 * Validation reads both the stored credentials and the minimum password length from the key-value
 * storage.
 */
package su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.password.model

import javax.inject.Inject

import su.nornetia.services.coroutines.CoroutinesUIManagerInterface
import su.nornetia.services.logger.Logger
import su.nornetia.ucim.R
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ActivityScope
import su.nornetia.ucim.businessLogicLayer.application.resourcesService.ResourcesServiceInterface
import su.nornetia.ucim.businessLogicLayer.network.webServices.services.userService.UserWebServiceInterface
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.KeyValueStorageServiceInterface
import su.nornetia.ucim.helpers.validators.result.ValidationFieldError
import su.nornetia.ucim.helpers.validators.result.ValidationResult
import su.nornetia.ucim.helpers.validators.result.ValidationSuccess
import su.nornetia.ucim.modelLayer.entities.UserCredentialsBriefInfo
import su.nornetia.ucim.presentationLayer.common.frameworks.mvp.MvpCoroutinesModelBase
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.password.viewModel.EnteredPasswords
import su.nornetia.ucim.presentationLayer.screens.settingsScreen.components.password.viewModel.ValidatedFieldCode

@ActivityScope
class SettingsPasswordEditModel @Inject constructor(private val resourcesService: ResourcesServiceInterface,
                                                    private val keyValueStorageService: KeyValueStorageServiceInterface,
                                                    private val userService: UserWebServiceInterface,
                                                    coroutinesUIManager: CoroutinesUIManagerInterface) :
                                              MvpCoroutinesModelBase(coroutinesUIManager), SettingsPasswordEditModelInterface {


    override fun save(passwords: EnteredPasswords, resultCallback: (ValidationResult?, Exception?) -> Unit) {
        val validationResult = validatePassword(passwords)
        // Any failed validation is returned to the caller at once, without starting a coroutine or
        // making a network call.
        if (validationResult !is ValidationSuccess) {
            resultCallback(validationResult, null)
        }
        else {
            // The first lambda handles the outcome and treats a null exception as success, while
            // the second lambda performs the web call.
            coroutinesManager.launchFromUIWithException({e->
                when {
                    (e == null) -> {
                        // The local copy is updated only after the server call succeeds. A later
                        // validatePassword then compares the old-password field against the new
                        // password.
                        keyValueStorageService.getBriefUserCredentials().let {credentials->
                            keyValueStorageService.saveUserCredentials(UserCredentialsBriefInfo(credentials.userName, passwords.newPassword));
                        }
                        resultCallback(ValidationSuccess(), null)
                    }
                    else -> {
                        Logger.logException(e)
                        // On failure the stored credentials stay as they were, and the result
                        // argument is null.
                        resultCallback(null, e)
                    }
                }
            }, {
                // The new password is passed first and the old one second.
                userService.changePassword(passwords.newPassword, passwords.oldPassword);
            })
        }
    }

    /**
     * Валидация формы
     */
    private fun validatePassword(passwords: EnteredPasswords): ValidationResult {

        // The checks run in a fixed order and the first one that fails is returned. An empty old
        // password is reported even when the other fields are also wrong.
        if (passwords.oldPassword.isEmpty()) {
            return  ValidationFieldError( R.string.settings_old_password_error,
                                          listOf(ValidatedFieldCode.OLD_PASS))
        }
        else if (passwords.newPassword.isEmpty()) {
            return  ValidationFieldError( R.string.settings_new_password_error,
                                          listOf(ValidatedFieldCode.NEW_PASS))
        }
        else if (passwords.newPassword != passwords.newPasswordConfirmation) {
            // A mismatch flags both the new-password and confirmation fields.
            return  ValidationFieldError( R.string.settings_password_not_match_error,
                                          listOf(ValidatedFieldCode.NEW_PASS, ValidatedFieldCode.CONFIRMATION_PASS))
        }
        else {
            // Falls back to 6 when storage has no minimum. For example, a five-character new
            // password with no stored value fails here, and minPassLen goes along as the extra
            // argument for the message.
            val minPassLen = keyValueStorageService.getMinPasswordLength() ?: 6;
            if (passwords.newPassword.length < minPassLen) {
                return  ValidationFieldError( R.string.settings_password_min_len_error,
                                              listOf(ValidatedFieldCode.NEW_PASS, ValidatedFieldCode.CONFIRMATION_PASS),
                                              minPassLen
                                            )
            }
        }

        // The old password is compared with the stored one only after all field checks pass. A
        // wrong old password therefore never reaches the network call.
        if (keyValueStorageService.getBriefUserCredentials().password != passwords.oldPassword) {
            return  ValidationFieldError( R.string.settings_password_invalid_old_error,
                                          listOf(ValidatedFieldCode.OLD_PASS))
        }

        return ValidationSuccess();
    }
}
