/*
 * Holds a login outcome with optional session info and pre-login timestamp; the one-argument
 * constructor leaves both null.
 */
package su.nornetia.ucim.businessLogicLayer.subjectArea.userSessionService

import java.util.Date

import su.nornetia.ucim.modelLayer.enums.LoginOperationResult
import su.nornetia.ucim.soap.lowLevel.generated.login.dto.UserSessionInfoDTO

data class LoginResult(
        val operationResult: LoginOperationResult,
        val sessionInfo: UserSessionInfoDTO?,
        val timestampBeforeLogin: Date?
) {
    constructor(operationResult: LoginOperationResult) : this(operationResult, null, null)
}
