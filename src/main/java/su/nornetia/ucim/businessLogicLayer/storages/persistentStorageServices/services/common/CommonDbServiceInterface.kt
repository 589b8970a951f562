/*
 * Contract for wiping every table of the persistent store at once.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.common

interface CommonDbServiceInterface {
    fun clearAll()
}
