package su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.storages

/**
 *	Интерфейс [StorageWriteOperationsInterface] определяет интерфейс записи секций пользовательской информации.
 *	Записи видны после commit() (см. [StorageCommitOperationsInterface]).
 */
interface StorageWriteOperationsInterface
{
	fun writeBytes(key: String, value: ByteArray)
	fun writeBoolean(key: String, value: Boolean)
	fun writeFloat(key: String, value: Float)
	fun writeInt(key: String, value: Int)
	fun writeLong(key: String, value: Long)
	fun writeString(key: String, value: String)
	/**
	 *	Удалить секцию пользовательской информации
	 */
	fun remove(key: String)
}
