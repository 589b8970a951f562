/*
 * Declares suspending fetches of one page of conferences on either side of a date, with pageSize
 * as the page limit.
 */
package su.nornetia.ucim.businessLogicLayer.network.webServices.services.conferenceEventsService

import java.util.Date

import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.events.dto.ServerPagedConferences

interface ConferenceEventsWebService {
    suspend fun getPagedEventsBeforeDate(olderThan: Date, pageSize: Int): ServerPagedConferences
    suspend fun getPagedEventsAfterDate(newerThan: Date, pageSize: Int): ServerPagedConferences
}
