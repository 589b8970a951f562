/*
 * One page of conferences plus a flag telling whether another page follows.
 */
package su.nornetia.ucim.presentationLayer.screens.mainScreen.components.events.dto

import su.nornetia.ucim.modelLayer.entities.conferenceEvents.Conference

data class ServerPagedConferences(
    val listOfConferences: List<Conference>,
    val hasNextPage: Boolean,
)
