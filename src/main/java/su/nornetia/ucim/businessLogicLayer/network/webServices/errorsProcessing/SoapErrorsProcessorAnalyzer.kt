/*
 * Turns an exception from a SOAP call into what the app reports. A SoapException carries a reason
 * code, which becomes a ServerCommunicationException with an internal code. Any other throwable
 * passes through untouched. The class also tells the caller whether the error means the session is
 * gone. Each instance wraps one exception, and both members read only that exception.
 */
package su.nornetia.ucim.businessLogicLayer.network.webServices.errorsProcessing

import su.nornetia.services.logger.Logger
import su.nornetia.ucim.modelLayer.soap.ServerCommunicationException
import su.nornetia.ucim.modelLayer.soap.ServerCommunicationExceptionCode
import su.nornetia.ucim.soap.lowLevel.SoapErrorReasonCode
import su.nornetia.ucim.soap.lowLevel.SoapErrorReasonCode.*
import su.nornetia.ucim.soap.lowLevel.SoapException

class SoapErrorsProcessorAnalyzer constructor(private val exception: Throwable) {

    /**
     * Computed on each read from the wrapped exception. It is false for anything that is not a
     * SoapException.
     */
    val mustStopComet: Boolean
        get() {
            return exception is SoapException &&
                    (exception.soapError.reasonCode == SESSION_IS_EXPIRED
                            || exception.soapError.reasonCode == SESSION_INVALID_ID)
        }

    /**
     * Logs the reason code of every SoapException before mapping it.
     */
    fun mapToInternal(): Throwable {
        if (exception is SoapException) {
            val reasonCode = exception.soapError.reasonCode
            Logger.log("SOAP_EXCEPTION", "soapError.reasonCode is: $reasonCode")
            return when (reasonCode) {
                // Codes listed here keep the exception's own message. Every other reason code
                // takes the fault message from soapError instead. For example, SESSION_IS_EXPIRED
                // yields INVALID_SESSION_TOKEN with exception.message, while an unlisted code
                // yields INTERNAL_SERVER with faultMessage.
                SERVER_NOT_RESPONDING,
                SESSION_IS_EXPIRED,
                SESSION_INVALID_ID,
                LOGIN_GENERAL_ERROR,
                LOGIN_WRONG_PASSWORD,
                LOGIN_EXCEEDED_MAX_COUNT_WEB_SESSION,
                LOGIN_NUMBER_OF_ATTEMPTS_EXCEEDED,
                LOGIN_ACCOUNT_LOCKED,
                LOGIN_LDAP_SAME_EMAIL_COLLISION,
                SERVER_INVALID_LICENSE,
                RECOVERY_USER_NOT_FOUND,
                REGISTRATION_USER_ALREADY_EXIST,
                RECOVERY_USER_LOCKED,
                RELATED_MESSAGE_DELETED ->
                    ServerCommunicationException(toInternalCode(reasonCode), exception.message)
                else -> ServerCommunicationException(toInternalCode(reasonCode), exception.soapError?.faultMessage)
            }
        } else {
            // A non-SOAP exception is returned as the same object, so its type and stack trace
            // reach the caller intact.
            return exception
        }
    }

    /**
     * Several server codes collapse into one internal code. Both session codes give
     * INVALID_SESSION_TOKEN, both login-failure codes give INVALID_USER_NAME_OR_PASSWORD, and both
     * locked codes give USER_LOCKED. Every code not named here maps to INTERNAL_SERVER, so a new
     * server code is reported as a server fault until it is added.
     */
    private fun toInternalCode(reasonCode: SoapErrorReasonCode): ServerCommunicationExceptionCode =
        when (reasonCode) {
            SERVER_NOT_RESPONDING -> ServerCommunicationExceptionCode.NETWORK
            SESSION_IS_EXPIRED,
            SESSION_INVALID_ID -> ServerCommunicationExceptionCode.INVALID_SESSION_TOKEN
            LOGIN_GENERAL_ERROR,
            LOGIN_WRONG_PASSWORD -> ServerCommunicationExceptionCode.INVALID_USER_NAME_OR_PASSWORD
            LOGIN_EXCEEDED_MAX_COUNT_WEB_SESSION ->
                ServerCommunicationExceptionCode.EXCEEDED_MAX_COUNT_WEB_SESSION
            LOGIN_NUMBER_OF_ATTEMPTS_EXCEEDED ->
                ServerCommunicationExceptionCode.NUMBER_OF_ATTEMPTS_EXCEEDED
            LOGIN_ACCOUNT_LOCKED,
            RECOVERY_USER_LOCKED ->
                ServerCommunicationExceptionCode.USER_LOCKED
            LOGIN_LDAP_SAME_EMAIL_COLLISION ->
                ServerCommunicationExceptionCode.SAME_EMAIL_COLLISION
            SERVER_INVALID_LICENSE ->
                ServerCommunicationExceptionCode.INVALID_SERVER_LICENSE
            RECOVERY_USER_NOT_FOUND ->
                ServerCommunicationExceptionCode.USER_NOT_FOUND
            REGISTRATION_USER_ALREADY_EXIST ->
                ServerCommunicationExceptionCode.USER_ALREADY_EXIST
            RELATED_MESSAGE_DELETED ->
                ServerCommunicationExceptionCode.RELATED_MESSAGE_DELETED
            else -> ServerCommunicationExceptionCode.INTERNAL_SERVER
        }
}
