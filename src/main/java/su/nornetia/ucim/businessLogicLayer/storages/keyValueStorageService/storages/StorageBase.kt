/*
 * Routes reads and transactional updates through operation objects that subclasses create: each
 * call gets a fresh instance, and update commits only after its callback returns.
 */
package su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.storages

import su.nornetia.services.logger.Logger

abstract class StorageBase : StorageInterface, StorageOperationsInstanceInterface
{
	override fun <T> read(readFunc: (StorageReadOperationsInterface) -> T) : T
	{
		return readFunc(createReadOperationsInstance())
	}

	override fun update(updateAction: (StorageWriteOperationsInterface) -> Unit)
	{
		try
		{
			val scoi = createUpdateOperationsInstance()
			updateAction(scoi)
			// Skipped when the action throws; the exception is then logged and rethrown
			// uncommitted.
			scoi.commit()
		} catch (e: Exception)
		{
			Logger.logException(e)
			throw e
		}
	}

	// region >>>>>> Служебные методы
	abstract override fun createReadOperationsInstance(): StorageReadOperationsInterface
	abstract override fun createUpdateOperationsInstance(): StorageCommitOperationsInterface
	//endregion
}
