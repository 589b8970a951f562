/*
 * Factory for the read and committable write operation objects that StorageBase uses per call.
 */
package su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.storages

interface StorageOperationsInstanceInterface
{
	fun createReadOperationsInstance() : StorageReadOperationsInterface
	fun createUpdateOperationsInstance() : StorageCommitOperationsInterface
}
