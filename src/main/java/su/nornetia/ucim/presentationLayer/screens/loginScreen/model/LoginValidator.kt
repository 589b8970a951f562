/*
 * Checks login credentials and reports one ValidationError: user name first, then password, then
 * server address, or NONE when every check passes. Each field has a list of lambdas that return an
 * error or null, and validate keeps only the first non-null result.
 */
package su.nornetia.ucim.presentationLayer.screens.loginScreen.model

import android.util.Patterns
import su.nornetia.ucim.helpers.validators.isValid
import su.nornetia.ucim.modelLayer.entities.UserCredentialsInfo
import su.nornetia.ucim.presentationLayer.screens.loginScreen.dto.ValidationError

class LoginValidator {
    private val userNameValidators = listOf<(String)->ValidationError?>(
        { str -> if (str.isEmpty()) ValidationError.EMPTY_USER_NAME else null }
    )

    private val passwordValidators = listOf<(String)->ValidationError?>(
        { str -> if (str.isEmpty()) ValidationError.EMPTY_PASSWORD else null }
    )

    /**
     * The empty check comes first, so an empty server gives EMPTY_SERVER rather than
     * INVALID_SERVER_FORMAT.
     */
    private val serverValidators = listOf<(String)->ValidationError?>(
        { str -> if (str.isEmpty()) ValidationError.EMPTY_SERVER else null },
        { str ->
            if (!str.isValid(Patterns.WEB_URL, Patterns.IP_ADDRESS))
                ValidationError.INVALID_SERVER_FORMAT
            else null
        }
    )

    // Runs every validator of a group, takes the first error; groups are checked in order
    fun validate(sourceData: UserCredentialsInfo): ValidationError{
        // An empty user name and empty password together give EMPTY_USER_NAME, and the password is
        // never reported.
        return userNameValidators.map { it.invoke(sourceData.userName) }.firstOrNull { it != null }
            ?: passwordValidators.map { it.invoke(sourceData.password) }.firstOrNull { it != null }
            ?: serverValidators.map { it.invoke(sourceData.lastUsedServer) }.firstOrNull { it != null }
            ?: ValidationError.NONE
    }
}
