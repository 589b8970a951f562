/*
 * Maps each setting and each piece of user data to a fixed string key and goes through
 * storage.read for lookups and storage.update for changes. Values that belong together, such as
 * the saved credentials or the current user's fields, are read or written inside one read or
 * update block. Lists are saved as JSON array text, and optional fields are removed rather than
 * stored as null. Several getters turn a missing key into a default (0, empty list, "" or false),
 * while others return null so callers can tell "never saved" from a real value.
 */
package su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService

import javax.inject.Inject

import org.json.JSONArray

import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.storages.StorageInterface
import su.nornetia.ucim.businessLogicLayer.storages.keyValueStorageService.storages.StorageWriteOperationsInterface
import su.nornetia.ucim.businessLogicLayer.storages.keystoreService.KeystoreServiceInterface
import su.nornetia.ucim.modelLayer.entities.CurrentUser
import su.nornetia.ucim.modelLayer.entities.UserCredentialsBriefInfo
import su.nornetia.ucim.modelLayer.entities.UserCredentialsInfo

/**
 * Settings and user data under fixed keys of [storage]. The password is kept only encrypted by
 * [keystoreService]. Getters of values that were never saved throw (!!) unless they return a
 * nullable type or a default.
 */
class KeyValueStorageService @Inject constructor(
	private val keystoreService: KeystoreServiceInterface,
	private val storage: StorageInterface
) : KeyValueStorageServiceInterface {

	/**
	 * Saved through writeString, which opens its own storage.update.
	 */
	override fun saveFCMToken(token: String) = writeString(FCM_TOKEN, token)

	override fun getFCMToken(): String? = readString(FCM_TOKEN)

	override fun removeFCMToken() = remove(FCM_TOKEN)

	/**
	 * Example: listOf("a", "b") is stored as the text ["a","b"]. getLastUsedServers parses it back
	 * into a list of two strings and returns an empty list when nothing was saved.
	 */
	override fun saveLastUsedServers(servers: List<String>) = writeString(LAST_USED_SERVERS, JSONArray(servers).toString())

	/**
	 * JSONArray throws JSONException if the stored text is not a JSON array. List(array.length())
	 * copies the elements in their stored order.
	 */
	override fun getLastUsedServers(): List<String> =
		readString(LAST_USED_SERVERS)?.let { json -> JSONArray(json).let { array -> List(array.length()) { array.getString(it) } } }
			?: emptyList()

	/**
	 * Given a UserCredentialsInfo, its server is saved too; otherwise the saved server stays.
	 */
	override fun saveUserCredentials(userCredentialsInfo: UserCredentialsBriefInfo) = storage.update {
		it.writeString(USER_NAME, userCredentialsInfo.userName)
		it.writeString(USER_PASSWORD, keystoreService.encrypt(userCredentialsInfo.password))
		// A plain UserCredentialsBriefInfo leaves USER_SERVER untouched, so an earlier server
		// still completes getUserCredentials.
		if (userCredentialsInfo is UserCredentialsInfo) it.writeString(USER_SERVER, userCredentialsInfo.lastUsedServer)
	}

	/**
	 * null unless a user name, a password that decrypts and a server are all stored.
	 */
	override fun getUserCredentials(): UserCredentialsInfo? = storage.read {
		// Each missing piece returns null at once, so the later keys are not read.
		val userName = it.readString(USER_NAME) ?: return@read null
		val password = it.readString(USER_PASSWORD)?.let { encrypted -> keystoreService.decrypt(encrypted) } ?: return@read null
		val server = it.readString(USER_SERVER) ?: return@read null
		UserCredentialsInfo(userName, password, server)
	}

	/**
	 * A missing name or removed password reads as "".
	 */
	override fun getBriefUserCredentials(): UserCredentialsBriefInfo = storage.read {
		UserCredentialsBriefInfo(
			it.readString(USER_NAME) ?: "",
			it.readString(USER_PASSWORD)?.let { encrypted -> keystoreService.decrypt(encrypted) } ?: ""
		)
	}

	override fun saveCurrentUserInfo(currentUser: CurrentUser) = storage.update {
		// Profile id and name are written unconditionally; getCurrentUserInfo relies on both being
		// present.
		it.writeString(CURRENT_USER_PROFILE_ID, currentUser.profileId)
		it.writeString(CURRENT_USER_NAME, currentUser.name)
		// A null field removes its key, so a value left by an earlier user does not survive and
		// later reads as null.
		writeOrRemove(it, CURRENT_USER_PHONE, currentUser.phone)
		writeOrRemove(it, CURRENT_USER_EMAIL, currentUser.email)
		writeOrRemove(it, CURRENT_USER_AVATAR_ID, currentUser.avatarId)
	}

	/**
	 * Throws NullPointerException after removeCurrentUserInfo, since profile id and name are
	 * asserted with !!.
	 */
	override fun getCurrentUserInfo(): CurrentUser = storage.read {
		CurrentUser(
			it.readString(CURRENT_USER_PROFILE_ID)!!,
			it.readString(CURRENT_USER_NAME)!!,
			it.readString(CURRENT_USER_PHONE),
			it.readString(CURRENT_USER_EMAIL),
			it.readString(CURRENT_USER_AVATAR_ID)
		)
	}

	/**
	 * All five current-user keys are removed in one update. Afterwards getProfileId returns null.
	 */
	override fun removeCurrentUserInfo() = storage.update {
		listOf(CURRENT_USER_PROFILE_ID, CURRENT_USER_NAME, CURRENT_USER_PHONE, CURRENT_USER_EMAIL, CURRENT_USER_AVATAR_ID)
			.forEach { key -> it.remove(key) }
	}

	/**
	 * startCall in InstantMessagingCallWebService uses this id to find the user's own participant
	 * in group calls and asserts it non-null for p2p calls.
	 */
	override fun getProfileId(): String? = readString(CURRENT_USER_PROFILE_ID)

	override fun saveMinPasswordLength(minLen: Int) = storage.update { it.writeInt(MIN_PASSWORD_LENGTH, minLen) }

	override fun getMinPasswordLength(): Int? = storage.read { it.readInt(MIN_PASSWORD_LENGTH) }

	/**
	 * null when never saved, which is distinct from a saved false.
	 */
	override fun getFullDomainUsersSearch(): Boolean? = storage.read { it.readBoolean(FULL_DOMAIN_USERS_SEARCH) }

	/**
	 * Sets the flag under [key]; returns whether it was already set.
	 */
	override fun setBooleanFlag(key: String): Boolean {
		// Works as a one-time marker. On the first call the key is absent, so it reads as false,
		// then true is written and false is returned. Later calls return true. Only remove(key)
		// resets it. The read and the write are two separate storage calls.
		val wasSet = storage.read { it.readBoolean(key) } ?: false
		storage.update { it.writeBoolean(key, true) }
		return wasSet
	}

	override fun saveFullDomainUsersSearch(value: Boolean) = storage.update { it.writeBoolean(FULL_DOMAIN_USERS_SEARCH, value) }

	override fun saveServerTimestampDelta(delta: Long) = storage.update { it.writeLong(SERVER_TIMESTAMP_DELTA, delta) }

	/**
	 * 0L when never saved.
	 */
	override fun getServerTimestampDelta(): Long = storage.read { it.readLong(SERVER_TIMESTAMP_DELTA) } ?: 0L

	override fun saveIceCandidateGatheringTimeout(millis: Long) = storage.update { it.writeLong(ICE_CANDIDATE_GATHERING_TIMEOUT, millis) }

	/** 0 when never saved. */
	override fun getIceCandidateGatheringTimeout(): Long = storage.read { it.readLong(ICE_CANDIDATE_GATHERING_TIMEOUT) } ?: 0L

	override fun saveMaxUploadFileSize(maxSize: Int) = storage.update { it.writeInt(MAX_UPLOAD_FILE_SIZE, maxSize) }

	override fun getMaxUploadFileSize(): Int? = storage.read { it.readInt(MAX_UPLOAD_FILE_SIZE) }

	override fun remove(key: String) = storage.update { it.remove(key) }

	/**
	 * Stores the given count as is; any counting is done by the caller.
	 */
	override fun updateAppStartsWithUpdateExist(value: Int) = storage.update { it.writeInt(APP_STARTS_WITH_UPDATE_EXIST, value) }

	/** 0 when never saved. */
	override fun getAppStartsWithUpdateExist(): Int = storage.read { it.readInt(APP_STARTS_WITH_UPDATE_EXIST) } ?: 0

	/**
	 * After removal, getAppStartsWithUpdateExist falls back to 0.
	 */
	override fun resetAppStartsWithUpdateExist() = remove(APP_STARTS_WITH_UPDATE_EXIST)

	/**
	 * Checks only that the key exists and does not decrypt, so it can be true when
	 * getUserCredentials still returns null.
	 */
	override fun isUserPasswordStored(): Boolean = storage.read { it.contains(USER_PASSWORD) }

	/**
	 * Name and server stay. getUserCredentials then returns null and getBriefUserCredentials gives
	 * an empty password.
	 */
	override fun removeUserPassword() = remove(USER_PASSWORD)

	private fun readString(key: String): String? = storage.read { it.readString(key) }

	private fun writeString(key: String, value: String) = storage.update { it.writeString(key, value) }

	/**
	 * Takes the operations of an update that is already open, so the change joins the caller's
	 * update instead of starting another.
	 */
	private fun writeOrRemove(operations: StorageWriteOperationsInterface, key: String, value: String?) = if (value == null) operations.remove(key) else operations.writeString(key, value)

	/**
	 * The strings are the stored keys. Renaming one leaves data saved under the old key
	 * unreadable.
	 */
	private companion object {
		const val FCM_TOKEN = "fcmToken"
		const val LAST_USED_SERVERS = "lastUsedServers"
		const val USER_NAME = "userName"
		const val USER_PASSWORD = "userPassword"
		const val USER_SERVER = "userServer"
		const val CURRENT_USER_PROFILE_ID = "currentUser.profileId"
		const val CURRENT_USER_NAME = "currentUser.name"
		const val CURRENT_USER_PHONE = "currentUser.phone"
		const val CURRENT_USER_EMAIL = "currentUser.email"
		const val CURRENT_USER_AVATAR_ID = "currentUser.avatarId"
		const val MIN_PASSWORD_LENGTH = "minPasswordLength"
		const val FULL_DOMAIN_USERS_SEARCH = "fullDomainUsersSearch"
		const val SERVER_TIMESTAMP_DELTA = "serverTimestampDelta"
		const val ICE_CANDIDATE_GATHERING_TIMEOUT = "iceCandidateGatheringTimeout"
		const val MAX_UPLOAD_FILE_SIZE = "maxUploadFileSize"
		const val APP_STARTS_WITH_UPDATE_EXIST = "appStartsWithUpdateExist"
	}
}
