/*
 * Enumerates two modes, Main and Search, as plain enum constants.
 */
package su.nornetia.ucim.presentationLayer.common

enum class ModeCode {
    Main,
    Search
}
