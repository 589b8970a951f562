/*
 * Enum with two constants, AFTER and BEFORE, and no fields or methods.
 */
package su.nornetia.ucim.modelLayer.entities

enum class DateDirection {
    AFTER,
    BEFORE
}
