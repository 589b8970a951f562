/*
 * Failed sign-up outcome holding the reason and any known domain info.
 */
package su.nornetia.ucim.presentationLayer.screens.signUpScreen.dto

import su.nornetia.ucim.modelLayer.entities.ServerDomainInfo

data class RegistrationFail (
    val errorCode: RegistrationErrorCode,
    val domainInfo: ServerDomainInfo?
): RegistrationResult
