/*
 * Fetches system media info through SystemApi and maps the response body to the entity. The first
 * successful result is kept in memory, so later calls skip the network. Because the class is
 * application-scoped, one instance and its cache serve every caller.
 */
package su.nornetia.ucim.businessLogicLayer.subjectArea.systemMediaInfo

import javax.inject.Inject

import su.nornetia.restapi.api.SystemApi
import su.nornetia.restapi.infrastructure.asSuccess
import su.nornetia.restapi.infrastructure.isSuccess
import su.nornetia.ucim.applicationLayer.dependencyInjection.scopes.ApplicationScope
import su.nornetia.ucim.modelLayer.entities.SystemMediaInfo
import su.nornetia.ucim.modelLayer.rest.map

@ApplicationScope
class SystemMediaInfoServiceImpl @Inject constructor(private val systemApi: SystemApi) :
    SystemMediaInfoService {

    /**
     * Stays null until a call succeeds. Once set, it is never cleared, so later changes on the
     * server are not picked up.
     */
    private var systemMedia: SystemMediaInfo? = null

    // Only a successful response is cached; a failed request yields null and is retried next time
    override suspend fun systemMediaInfo(): SystemMediaInfo? = systemMedia ?: systemApi.getSystemMediaInfo()
        .let {
            if (it.isSuccess()) {
                // map() turns the REST model into the entity, which is stored and then returned.
                it.asSuccess().value.map()
                    .also { dto -> systemMedia = dto }
            } else {
                null
            }
        }
}
