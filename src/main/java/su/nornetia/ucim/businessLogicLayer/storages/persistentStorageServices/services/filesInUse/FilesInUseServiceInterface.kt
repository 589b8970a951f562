/*
 * Contract for per-file reference counting, where both counting methods return the count after the
 * change.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.services.filesInUse

interface FilesInUseServiceInterface {
    fun increaseRefCount(fileName: String): Int
    fun decreaseRefCount(fileName: String): Int
    fun resetRefCount(fileName: String)
}
