/*
 * Contract for getting the system media info, which can come back as null.
 */
package su.nornetia.ucim.businessLogicLayer.subjectArea.systemMediaInfo

import su.nornetia.ucim.modelLayer.entities.SystemMediaInfo

/**
 * Role: Just a service(bean)
 */
interface SystemMediaInfoService {
    suspend fun systemMediaInfo(): SystemMediaInfo?
}
