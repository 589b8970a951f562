/*
 * Marker type implemented by the success, common-error and field-error validation outcomes.
 */
package su.nornetia.ucim.helpers.validators.result

interface ValidationResult
