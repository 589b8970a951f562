package su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.storages

/**
 *	Интерфейс [StorageCommitOperationsInterface] определяет интерфейс модификации секций пользовательской информации с доступом к транзакционным операциям
 */
interface StorageCommitOperationsInterface : StorageWriteOperationsInterface
{
	/**
	 *	Подтвердить операции записи
	 */
	fun commit()
}
