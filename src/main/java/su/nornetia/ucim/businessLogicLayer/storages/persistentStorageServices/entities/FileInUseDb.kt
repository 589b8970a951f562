/*
 * Pairs a file name with a count of references to it.
 */
package su.nornetia.ucim.businessLogicLayer.storages.persistentStorageServices.entities

data class FileInUseDb(
    var id: Long,
    var fileName: String,
    var referencesCount: Int
)
