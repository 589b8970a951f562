/*
 * Two-value choice of stub mode for the list when it has no data.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.dto

enum class NoDataStubType {
    NO_STUB,
    NORMAL,
}
