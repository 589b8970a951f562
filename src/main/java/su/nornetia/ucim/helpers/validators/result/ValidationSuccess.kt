/*
 * Validation outcome that carries no data and signals that the input passed.
 */
package su.nornetia.ucim.helpers.validators.result

class ValidationSuccess : ValidationResult
