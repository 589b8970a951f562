/*
 * Keeps every value in one HashMap, and every access to it synchronizes on that map. Each update
 * object collects its own changes in insertion order and applies them in a single locked pass on
 * commit, so a reader sees all of one commit or none of it.
 */
package su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.storages.inMemory

import javax.inject.Inject

import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.storages.StorageBase
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.storages.StorageCommitOperationsInterface
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.storages.StorageReadOperationsInterface

/**
 * Values kept in this process only; they are gone after a restart. Writes are collected and
 * applied together on commit.
 */
class InMemoryStorage @Inject constructor() : StorageBase() {

	/**
	 * Each value keeps its own boxed type. A read with another type throws ClassCastException, for
	 * example readInt on a key written by writeString.
	 */
	private val values = HashMap<String, Any>()

	override fun createReadOperationsInstance(): StorageReadOperationsInterface = object : StorageReadOperationsInterface {
		override fun contains(key: String) = synchronized(values) { values.containsKey(key) }
		// Returns the stored array itself, not a copy, so changing the returned array changes the
		// stored value.
		override fun readBytes(key: String) = read(key) as ByteArray?
		override fun readBoolean(key: String) = read(key) as Boolean?
		override fun readFloat(key: String) = read(key) as Float?
		override fun readInt(key: String) = read(key) as Int?
		override fun readLong(key: String) = read(key) as Long?
		override fun readString(key: String) = read(key) as String?
	}

	override fun createUpdateOperationsInstance(): StorageCommitOperationsInterface = object : StorageCommitOperationsInterface {
		// null marks a removal
		private val changes = LinkedHashMap<String, Any?>()

		// Stores a copy, so a later change to the caller's array does not reach the stored value.
		override fun writeBytes(key: String, value: ByteArray) { changes[key] = value.copyOf() }
		override fun writeBoolean(key: String, value: Boolean) { changes[key] = value }
		override fun writeFloat(key: String, value: Float) { changes[key] = value }
		override fun writeInt(key: String, value: Int) { changes[key] = value }
		override fun writeLong(key: String, value: Long) { changes[key] = value }
		override fun writeString(key: String, value: String) { changes[key] = value }
		// Only the last action per key in this object counts. A write after a remove replaces the
		// null marker, and a remove after a write replaces the value.
		override fun remove(key: String) { changes[key] = null }

		// The changes map is never cleared, so committing the same object twice applies the same
		// changes again.
		override fun commit() = synchronized(values) {
			changes.forEach { (key, value) -> if (value == null) values.remove(key) else values[key] = value }
		}
	}

	private fun read(key: String): Any? = synchronized(values) { values[key] }
}
