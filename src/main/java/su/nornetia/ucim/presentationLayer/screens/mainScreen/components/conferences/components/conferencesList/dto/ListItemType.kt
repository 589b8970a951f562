/*
 * Holds the view-type code that tags conference rows in the list.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.conferences.components.conferencesList.dto

object ListItemType {
    const val CONFERENCE = 1
}
