/*
 * Joins the two storages bound under the CACHE and PERSISTENT names into one. The read object asks
 * the cache's contains first for each key and then reads from exactly one side. The update object
 * forwards every write, remove and commit to both sides, persistent first. Each read or update
 * object builds its inner objects once and reuses them for all of its calls.
 */
package su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.storages.combined

import javax.inject.Inject
import javax.inject.Named

import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.storages.StorageBase
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.storages.StorageCommitOperationsInterface
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.storages.StorageOperationsInstanceInterface
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.storages.StorageReadOperationsInterface

/**
 * A cache in front of a persistent storage. Reads take the cached value when there is one and
 * otherwise the persistent one; writes go to both, the persistent storage first.
 */
class CombinedStorage @Inject constructor(
	@Named("CACHE") private val cacheStorage: StorageOperationsInstanceInterface,
	@Named("PERSISTENT") private val persistentStorage: StorageOperationsInstanceInterface
) : StorageBase() {

	/**
	 * The inner read objects are created together with this object and held for its lifetime
	 * rather than once per read call.
	 */
	override fun createReadOperationsInstance(): StorageReadOperationsInterface = object : StorageReadOperationsInterface {
		private val cache = cacheStorage.createReadOperationsInstance()
		private val persistent = persistentStorage.createReadOperationsInstance()

		// One source is picked per call and there is no fallback: if the cache reports the key,
		// its answer is returned even when that answer is null, and the persistent storage is not
		// asked.
		private fun <T> read(key: String, reader: StorageReadOperationsInterface.(String) -> T?): T? =
			if (cache.contains(key)) cache.reader(key) else persistent.reader(key)

		// True when either side has the key, so contains can be true while a typed read still
		// returns null.
		override fun contains(key: String) = cache.contains(key) || persistent.contains(key)
		override fun readBytes(key: String) = read(key) { readBytes(it) }
		override fun readBoolean(key: String) = read(key) { readBoolean(it) }
		override fun readFloat(key: String) = read(key) { readFloat(it) }
		override fun readInt(key: String) = read(key) { readInt(it) }
		override fun readLong(key: String) = read(key) { readLong(it) }
		override fun readString(key: String) = read(key) { readString(it) }
	}

	override fun createUpdateOperationsInstance(): StorageCommitOperationsInterface = object : StorageCommitOperationsInterface {
		// List order sets the call order. Persistent comes first, so if a persistent call throws,
		// forEach stops and the cache never receives that change.
		private val targets = listOf(persistentStorage.createUpdateOperationsInstance(), cacheStorage.createUpdateOperationsInstance())

		override fun writeBytes(key: String, value: ByteArray) = targets.forEach { it.writeBytes(key, value) }
		override fun writeBoolean(key: String, value: Boolean) = targets.forEach { it.writeBoolean(key, value) }
		override fun writeFloat(key: String, value: Float) = targets.forEach { it.writeFloat(key, value) }
		override fun writeInt(key: String, value: Int) = targets.forEach { it.writeInt(key, value) }
		override fun writeLong(key: String, value: Long) = targets.forEach { it.writeLong(key, value) }
		override fun writeString(key: String, value: String) = targets.forEach { it.writeString(key, value) }
		override fun remove(key: String) = targets.forEach { it.remove(key) }
		// Two separate commits, persistent then cache. If the persistent commit throws, the cache
		// keeps its uncommitted changes.
		override fun commit() = targets.forEach { it.commit() }
	}
}
