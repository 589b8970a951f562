/*
 * Call states, each built with a string equal to its own name.
 */
package su.nornetia.ucim.modelLayer.enums

enum class CallState (value: String) { ACTIVE("ACTIVE"), DIALING("DIALING"), INACTIVE("INACTIVE") }
