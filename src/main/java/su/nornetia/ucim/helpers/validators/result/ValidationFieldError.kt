/*
 * Validation failure with a string-resource id, the field codes it concerns and an optional
 * argument.
 */
package su.nornetia.ucim.helpers.validators.result

class ValidationFieldError<T>(
    val errorResId: Int,
    val fieldCodes: List<T>,
    val errorArg: Any? = null
) : ValidationResult {
    constructor(errorResId: Int, fieldCode: T) : this(errorResId, listOf(fieldCode))
}
