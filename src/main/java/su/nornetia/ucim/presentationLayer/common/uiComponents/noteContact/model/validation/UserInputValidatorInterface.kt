/*
 * Separates a presence check from full validation, which needs server domain info and returns a
 * result object instead of throwing.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.noteContact.model.validation

import su.nornetia.ucim.helpers.validators.result.ValidationResult
import su.nornetia.ucim.modelLayer.entities.ServerDomainInfo
import su.nornetia.ucim.presentationLayer.common.uiComponents.noteContact.viewModel.UserInput

interface UserInputValidatorInterface {

    fun validate(userInput: UserInput, domainInfo: ServerDomainInfo?): ValidationResult

    fun isMandatoryFilled(userInput: UserInput): Boolean
}
