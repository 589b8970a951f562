/*
 * Pages through conference sessions with ConferenceSessionApi.findSessions. Each method unwraps
 * the success value with asSuccess, maps every returned item with map(), and packs the list
 * together with hasNext into ServerPagedConferences. Both methods pass atLeastOneUnread = false.
 */
package su.nornetia.ucim.businessLogicLayer.network.webServices.services.conferenceEventsService

import java.util.Date

import javax.inject.Inject

import su.nornetia.restapi.api.ConferenceSessionApi
import su.nornetia.restapi.infrastructure.asSuccess
import su.nornetia.ucim.modelLayer.rest.map
import su.nornetia.ucim.presentationLayer.screens.mainScreen.components.events.dto.ServerPagedConferences

class ConferenceEventsWebServiceImpl @Inject constructor(
    private val conferenceSessionApi: ConferenceSessionApi
) : ConferenceEventsWebService {

    companion object {
        const val LOG_TAG = "ConferenceEventsWebService"
    }

    override suspend fun getPagedEventsBeforeDate(olderThan: Date, pageSize: Int): ServerPagedConferences {
        // Date.time gives epoch milliseconds, which is the unit sent as olderThan. No orderAsc is
        // passed, so the API's own ordering applies to this page.
        val response = conferenceSessionApi.findSessions(olderThan = olderThan.time, limit = pageSize, atLeastOneUnread = false)
            .asSuccess().value
        // hasNext is forwarded unchanged from the response, so the caller decides whether to
        // request another page. An empty data list gives an empty page.
        return response.data
            .map { it.map() }
            .let { ServerPagedConferences(it, response.hasNext) }
    }

    override suspend fun getPagedEventsAfterDate(newerThan: Date, pageSize: Int): ServerPagedConferences {
        // The date is passed as dateFrom with ascending order, so the page holds the sessions
        // nearest after it.
        val response = conferenceSessionApi.findSessions(dateFrom = newerThan.time, limit = pageSize, orderAsc = true, atLeastOneUnread = false)
            .asSuccess().value
        return response.data
            .map { it.map() }
            .let { ServerPagedConferences(it, response.hasNext) }
    }

}
