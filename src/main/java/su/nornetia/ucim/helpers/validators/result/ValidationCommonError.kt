/*
 * Holds a string-resource id for a validation error that is not tied to any field.
 */
package su.nornetia.ucim.helpers.validators.result

class ValidationCommonError(
    val errorResId: Int
) : ValidationResult
