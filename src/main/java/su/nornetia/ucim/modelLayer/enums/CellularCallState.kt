/*
 * Whether a cellular call is currently active or inactive.
 */
package su.nornetia.ucim.modelLayer.enums

enum class CellularCallState { ACTIVE, INACTIVE }
