/*
 * Declares two enum constants, EMAIL and PHONE, with no extra state.
 */
package su.nornetia.ucim.presentationLayer.common.uiComponents.noteContact.viewModel

enum class ValidatedFieldCode {
    EMAIL,
    PHONE,
}
