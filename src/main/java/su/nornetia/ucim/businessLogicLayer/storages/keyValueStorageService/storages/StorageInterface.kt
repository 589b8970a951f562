package su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.storages

/**
 *	Интерфейс [StorageInterface] определяет хранилище секций пользовательской информации с управлением транзакцией
 */
interface StorageInterface
{
	/**
	 *	Выполнить операции чтения пользовательской информации
	 *	Параметры:
	 *		[readFunc] функция чтения пользовательской информации
	 */
	fun <T> read(readFunc: (StorageReadOperationsInterface) -> T) : T

	/**
	 *	Выполнить операции модификации пользовательской информации в транзакции
	 *	Параметры:
	 *		[updateAction] функция модификации пользовательской информации в транзакции
	 */
	fun update(updateAction: (StorageWriteOperationsInterface) -> Unit)
}
