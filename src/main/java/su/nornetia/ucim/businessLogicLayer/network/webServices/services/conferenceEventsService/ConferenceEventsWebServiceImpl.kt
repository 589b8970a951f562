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

    /**
     * Sends the date as epoch milliseconds (Date.time) with atLeastOneUnread false. The response's
     * hasNext tells whether more pages exist.
     */
    override suspend fun getPagedEventsBeforeDate(olderThan: Date, pageSize: Int): ServerPagedConferences {
        val response = conferenceSessionApi.findSessions(olderThan = olderThan.time, limit = pageSize, atLeastOneUnread = false)
            .asSuccess().value
        return response.data
            .map { it.map() }
            .let { ServerPagedConferences(it, response.hasNext) }
    }

    override suspend fun getPagedEventsAfterDate(newerThan: Date, pageSize: Int): ServerPagedConferences {
        // The date is also passed as olderThan; this differs from the method above only by
        // atLeastOneUnread = true.
        val response = conferenceSessionApi.findSessions(olderThan = newerThan.time, limit = pageSize, atLeastOneUnread = true)
            .asSuccess().value
        return response.data
            .map { it.map() }
            .let { ServerPagedConferences(it, response.hasNext) }
    }

}
