/*
 * Keeps values in a private SharedPreferences file, one preference per key. Each update object
 * wraps a single Editor whose changes stay pending until commit. Readers return null for a missing
 * key instead of the platform's default value.
 */
package su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.storages.sharedPreferences

import android.content.Context
import android.util.Base64

import javax.inject.Inject

import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.storages.StorageBase
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.storages.StorageCommitOperationsInterface
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.storages.StorageReadOperationsInterface

/**
 * Values kept in the app's private SharedPreferences file, so they outlive a restart. Byte arrays
 * are stored as Base64 text. A commit writes to disk before it returns.
 */
class SharedPreferencesStorage @Inject constructor(context: Context) : StorageBase() {

	private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

	override fun createReadOperationsInstance(): StorageReadOperationsInterface = object : StorageReadOperationsInterface {
		override fun contains(key: String) = preferences.contains(key)
		// Gives null when the key is missing. A stored string that is not valid Base64 makes
		// decode throw IllegalArgumentException.
		override fun readBytes(key: String) = preferences.getString(key, null)?.let { Base64.decode(it, Base64.NO_WRAP) }
		// contains is checked first because getBoolean cannot tell a missing key from a stored
		// false. The number readers check it for the same reason, since a stored 0 looks like the
		// default.
		override fun readBoolean(key: String) = if (contains(key)) preferences.getBoolean(key, false) else null
		override fun readFloat(key: String) = if (contains(key)) preferences.getFloat(key, 0f) else null
		// A key stored under another type makes the platform getter throw ClassCastException. For
		// example, readInt on a key written by writeLong throws.
		override fun readInt(key: String) = if (contains(key)) preferences.getInt(key, 0) else null
		override fun readLong(key: String) = if (contains(key)) preferences.getLong(key, 0L) else null
		override fun readString(key: String) = preferences.getString(key, null)
	}

	override fun createUpdateOperationsInstance(): StorageCommitOperationsInterface = object : StorageCommitOperationsInterface {
		// One editor per update object, so separate update objects do not see each other's pending
		// changes.
		private val editor = preferences.edit()

		override fun writeBytes(key: String, value: ByteArray) { editor.putString(key, Base64.encodeToString(value, Base64.NO_WRAP)) }
		override fun writeBoolean(key: String, value: Boolean) { editor.putBoolean(key, value) }
		override fun writeFloat(key: String, value: Float) { editor.putFloat(key, value) }
		override fun writeInt(key: String, value: Int) { editor.putInt(key, value) }
		override fun writeLong(key: String, value: Long) { editor.putLong(key, value) }
		override fun writeString(key: String, value: String) { editor.putString(key, value) }
		override fun remove(key: String) { editor.remove(key) }

		override fun commit() {
			// The editor's commit returns whether the write succeeded. That result is dropped, so
			// callers cannot tell a failed disk write from a successful one.
			editor.commit()
		}
	}

	private companion object {
		const val PREFERENCES_NAME = "su.nornetia.ucim.keyValueStorage"
	}
}
